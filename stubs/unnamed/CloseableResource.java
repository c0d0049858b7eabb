// AutoCloseable without a checked exception.
package unnamed;

public interface CloseableResource {
    void close();
}
