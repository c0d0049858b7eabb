// Kotlin Function1 under the name ObjectFunction (invoke(Object) -> Object). Implementers that
// named the method otherwise (handleUri in UriRouter) are mended to invoke.
package unnamed;

public interface ObjectFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
