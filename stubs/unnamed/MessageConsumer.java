// androidx.core Consumer / Play services success callback: accept(value).
package unnamed;

public interface MessageConsumer {
    void accept(Object value);
}
