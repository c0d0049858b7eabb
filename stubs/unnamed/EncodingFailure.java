// firebase-encoders EncodingException (unchecked).
package unnamed;

/**
 * Takes no message, unlike EncodingException.
 */
public class EncodingFailure extends RuntimeException {
}
