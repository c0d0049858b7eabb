// androidx.core Consumer / Play services success callback: accept(value). Its implementers name the
// one method accept or invoke (ExecutorCallback): each defaults to the other, so the one written closes the ring.
package unnamed;

public interface MessageConsumer {
    default void accept(Object value) {
        invoke(value);
    }

    default void invoke(Object value) {
        accept(value);
    }
}
