/*
 * Holds one shared mutable list, created empty when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListHolder {

    public static final ArrayList values = new ArrayList();

}
