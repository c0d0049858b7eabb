// Stands in for Kotlin's CollectionToArray under its R8 name, forwarding to the real one.
package unnamed;

import java.util.Collection;

public final class yp4 {
    public static Object[] h(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] i(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
