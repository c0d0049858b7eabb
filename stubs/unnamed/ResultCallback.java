// Kotlin Function1 under the name ResultCallback (invoke(Object) -> Object).
package unnamed;

public interface ResultCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
