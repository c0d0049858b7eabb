/*
 * Provides one shared Serializable instance with no state, reached through INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SerialSingleton implements Serializable {
   public static final SerialSingleton INSTANCE = new SerialSingleton();
}
