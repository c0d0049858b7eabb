// Kotlin Function1 under the name ObjectFunction (invoke(Object) -> Object).
package unnamed;

public interface ObjectFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
