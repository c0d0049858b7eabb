// Stands in for Kotlin's EmptyList under its R8 name (V is the instance).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class zh1 {
    public static final List V = CollectionsKt.emptyList();
}
