/*
 * Five constants from PENDING to CLOSED; ordinal() follows this declaration order.
 */
package unnamed;

public enum ResourceState {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED;

    ResourceState() {
    }
}
