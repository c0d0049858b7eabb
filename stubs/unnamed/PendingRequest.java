// Firebase Messaging WithinAppServiceConnection.BindRequest: its result promise.
package unnamed;

public class PendingRequest {
    public final Promise promise = new Promise();

    /** Play services TaskCompletionSource, holding the value it was given. */
    public static final class Promise {
        public Object value;

        public void setValue(Object value) {
            // A second value overwrites the first, while TaskCompletionSource throws.
            this.value = value;
        }
    }
}
