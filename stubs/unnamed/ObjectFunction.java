// Kotlin Function1 under the name ObjectFunction (invoke(Object) -> Object). Its implementers name
// the one method invoke, handle or apply (handleUri in UriRouter is mended to invoke): each default
// calls the next name round the ring invoke -> handle -> apply -> invoke, so a class overriding
// any one of them answers under all three.
package unnamed;

public interface ObjectFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return handle(value);
    }

    default Object handle(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
