/*
 * Stores strings in SharedPreferences encrypted with AES-GCM under a 256-bit key held in the
 * Android keystore. putEncrypted fetches or creates that key, encrypts the value with a fresh IV
 * and stores the IV and ciphertext as Base64. decrypt reverses the steps, and on a decoding or
 * crypto failure deletes the entry and returns null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.text.Charsets;

public final class SecureSharedPreferences {
    public final SharedPreferences preferences;
    public final KeyStore keyStore;

    /**
     * Any failure while opening the preferences or loading the keystore is rethrown unchanged
     * through sneakyThrow, so callers see checked exceptions that are not declared.
     */
    public SecureSharedPreferences(Context context) {
        try {
            this.preferences = context.getSharedPreferences("gicitc.secure", 0);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            this.keyStore = keyStore;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The key is created only when the alias has no secret-key entry; after generation the
     * keystore keeps it under that alias, so later calls return the same key. Being synchronized
     * on this instance keeps two first calls from each generating one.
     */
    public final synchronized SecretKey getOrCreateSecretKey() throws UnrecoverableEntryException, NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException, KeyStoreException {
        KeyStore keyStore = this.keyStore;
        KeyStore.Entry entry = keyStore.getEntry("gicitc.secure.v1", null);
        KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
        if (secretKeyEntry != null) {
            return secretKeyEntry.getSecretKey();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines encryption and decryption, and the GCM block mode and NoPadding match
        // the cipher string used in both encrypt and decrypt.
        keyGenerator.init(new KeyGenParameterSpec.Builder("gicitc.secure.v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        return keyGenerator.generateKey();
    }

    public final String decrypt(String key) {
        String stored = this.preferences.getString(key, null);
        if (stored != null) {
            try {
                byte[] decoded = Base64.decode(stored, 2);
                // The first byte gives the IV length, the IV starts at offset 1, and the
                // ciphertext with its 128-bit tag fills the rest of the array.
                int ivLength = decoded[0];
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(2, getOrCreateSecretKey(), new GCMParameterSpec(128, decoded, 1, ivLength));
                byte[] plain = cipher.doFinal(decoded, ivLength + 1, decoded.length - (ivLength + 1));
                Charset charset = Charsets.UTF_8;
                return new String(plain, charset);
            } catch (IllegalArgumentException e) {
                // A value that is not valid Base64 or fails authentication is removed, so the next
                // read of this key returns null without trying again.
                this.preferences.edit().remove(key).apply();
                return null;
            } catch (GeneralSecurityException e2) {
                this.preferences.edit().remove(key).apply();
                return null;
            }
        }
        return null;
    }

    public final void putEncrypted(String key, String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher makes a new one on each call, and getIV reads it back
            // to be stored with the ciphertext.
            cipher.init(1, getOrCreateSecretKey());
            byte[] iv = cipher.getIV();
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            byte[] encrypted = cipher.doFinal(bytes);
            // stored layout: IV length, IV, ciphertext
            byte[] combined = new byte[iv.length + 1 + encrypted.length];
            combined[0] = (byte) iv.length;
            CollectionUtils.copyRange(iv, combined, 1, 0, 0, 12);
            CollectionUtils.copyRange(encrypted, combined, iv.length + 1, 0, 0, 12);
            // Base64 flag 2 is NO_WRAP, which matches the flag decrypt uses to decode.
            this.preferences.edit().putString(key, Base64.encodeToString(combined, 2)).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
