// Kotlin CollectionsKt helpers under the name CollectionOps.
package unnamed;

import java.util.List;

public final class CollectionOps {
    public static <T> List<T> minus(Iterable<? extends T> list, T element) {
        return kotlin.collections.CollectionsKt.minus(list, element);
    }

    public static <T> List<T> listOf(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static int sizeOrDefault(Iterable<?> items, int otherwise) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : otherwise;
    }
}
