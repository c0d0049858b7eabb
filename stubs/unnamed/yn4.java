// Stands in for kotlinx.serialization's @Serializable (R8 name yn4) as written on a Java class,
// where the compiler plugin does nothing; the class's Companion.serializer() gives its serializer.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface yn4 {
}
