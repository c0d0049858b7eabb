// Kotlin Lazy under the name LazyHolder (getValue, isInitialized).
package unnamed;

public interface LazyHolder extends kotlin.Lazy<Object> {
}
