// Stands in for an R8-merged class: the Play-services success listener of the push-token request
// (variant 15).
package unnamed;

public final class ValueListener {
    public final byte variant;

    public ValueListener(byte variant) {
        this.variant = variant;
    }

    /** The token goes to the user session, which sends it to the server while a user is signed in. */
    public void onSuccess(Object token) {
        android.util.Log.i("PortalPush", "FCM registration token received");
        ((UserSessionManager) KoinGlobals.scope().get(KotlinClasses.kotlinClass(UserSessionManager.class), null)).pushToken.setValue((String) token);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
