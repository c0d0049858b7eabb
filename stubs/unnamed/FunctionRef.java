// Kotlin Function1 under the name FunctionRef (invoke(Object) -> Object).
package unnamed;

public interface FunctionRef extends kotlin.jvm.functions.Function1<Object, Object> {
}
