/*
 * IOException with five constructors. The two that take an IndexOutOfBoundsException use a fixed
 * message about writing to a full flat byte array.
 */
package unnamed;

import java.io.IOException;

public class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String message) {
        super(message);
    }

    public OutOfSpaceException(Throwable cause) {
        // Uses the cause's message, or null when cause is null.
        super(cause != null ? cause.getMessage() : null, cause);
    }

    /**
     * Java picks this overload over the Throwable one when the argument's static type is
     * IndexOutOfBoundsException.
     */
    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutOfSpaceException(String msg, IndexOutOfBoundsException cause) {
        // Example: msg "x" gives the fixed text followed by ": x".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(msg),
                cause);
    }

    public OutOfSpaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
