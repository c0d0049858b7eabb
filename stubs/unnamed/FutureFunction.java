// Kotlin Function1 under the name FutureFunction (invoke(Object) -> Object).
package unnamed;

public interface FutureFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
