// Kotlin Function1 under the name ValueCallback (invoke(Object) -> Object).
package unnamed;

public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
