/*
 * Passes the authenticator flags straight to BiometricManager.canAuthenticate and returns its
 * status code.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuthenticator {
   public static int canAuthenticate(BiometricManager obj, int i) {
      return obj.canAuthenticate(i);
   }
}
