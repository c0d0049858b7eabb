// Kotlin Function2 under the name TwoArgFunction (invoke(Object, Object) -> Object).
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
