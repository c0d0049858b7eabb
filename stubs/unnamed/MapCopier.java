// Stands in for Kotlin's Map.toMap as DependencyFactory's navigation saver calls it (a raw map).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCopier {
    public static Map copy(Map map) {
        return new LinkedHashMap(map);
    }
}
