// Kotlin CollectionsKt helpers under the name CollectionOps.
package unnamed;

import java.util.List;

public final class CollectionOps {
    public static <T> List<T> minus(Iterable<? extends T> list, T element) {
        return kotlin.collections.CollectionsKt.minus(list, element);
    }
}
