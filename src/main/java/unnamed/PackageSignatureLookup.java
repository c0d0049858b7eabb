/*
 * Looks up the signing signatures of an installed package through PackageManager.getPackageInfo
 * with GET_SIGNATURES. It throws NameNotFoundException when the package is absent.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureLookup extends Arrangement {

    @Override
    public final Signature[] getSignatures(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureLookup(byte kind) {
        super(kind);
    }
}
