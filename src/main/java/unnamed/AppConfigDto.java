/*
 * Holds six nullable strings named for app versions and store links. The constructor takes a bit
 * mask that says which arguments count, and it stores null for each field whose bit is clear.
 * After construction, an absent value and a passed null look the same. equals, hashCode and
 * toString all read the six fields in one fixed order and treat null as an ordinary value.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

// App config
@Serializable
public final class AppConfigDto {
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final AppConfigDtoCompanion Companion = new AppConfigDtoCompanion();
    public final String latestVersion;
    public final String latestVersionAndroid;
    public final String minVersionAndroid;
    public final String minVersionIos;
    public final String storeUrlAndroid;
    public final String storeUrlIos;
    

    /**
     * The bits follow the parameter order, which differs from the field order: 1 is
     * minVersionAndroid, 2 is minVersionIos, 4 is latestVersion, 8 is latestVersionAndroid, 16 is
     * storeUrlAndroid and 32 is storeUrlIos. For example, mask 5 keeps minVersionAndroid and
     * latestVersion and nulls the other four, whatever was passed for them. Bits above 32 are
     * ignored.
     */
    public AppConfigDto(int mask,
                        String minVersionAndroid,
                        String minVersionIos,
                        String latestVersion,
                        String latestVersionAndroid,
                        String storeUrlAndroid,
                        String storeUrlIos) {

        // A field keeps its value only if its bit in mask is set
        if ((mask & 1) == 0) {
            this.minVersionAndroid = null;
        } else {
            this.minVersionAndroid = minVersionAndroid;
        }
        if ((mask & 2) == 0) {
            this.minVersionIos = null;
        } else {
            this.minVersionIos = minVersionIos;
        }
        if ((mask & 4) == 0) {
            this.latestVersion = null;
        } else {
            this.latestVersion = latestVersion;
        }
        if ((mask & 8) == 0) {
            this.latestVersionAndroid = null;
        } else {
            this.latestVersionAndroid = latestVersionAndroid;
        }
        if ((mask & 16) == 0) {
            this.storeUrlAndroid = null;
        } else {
            this.storeUrlAndroid = storeUrlAndroid;
        }

        if ((mask & 32) == 0) {
            this.storeUrlIos = null;
        } else {
            this.storeUrlIos = storeUrlIos;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // The pattern binds other only for AppConfigDto instances, so null also returns false
        // here.
        if (!(object instanceof AppConfigDto other)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
        // is compared by value.
        if (!Intrinsics.areEqual(minVersionAndroid, other.minVersionAndroid)) {
            return false;
        }

        if (!Intrinsics.areEqual(minVersionIos, other.minVersionIos)) {
            return false;
        }

        if (!Intrinsics.areEqual(latestVersion, other.latestVersion)) {
            return false;
        }

        if (!Intrinsics.areEqual(latestVersionAndroid, other.latestVersionAndroid)) {
            return false;
        }

        if (!Intrinsics.areEqual(storeUrlAndroid, other.storeUrlAndroid)) {
            return false;
        }

        if (!Intrinsics.areEqual(storeUrlIos, other.storeUrlIos)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, and a null field adds 0. For example, if only
        // storeUrlIos is set, every earlier step gives 0*31+0, so the result is just
        // storeUrlIos.hashCode().
        int result = minVersionAndroid == null ? 0 : minVersionAndroid.hashCode();

        result = result * 31 + (minVersionIos == null ? 0 : minVersionIos.hashCode());
        result = result * 31 + (latestVersion == null ? 0 : latestVersion.hashCode());
        result = result * 31 + (latestVersionAndroid == null ? 0 : latestVersionAndroid.hashCode());
        result = result * 31 + (storeUrlAndroid == null ? 0 : storeUrlAndroid.hashCode());
        result = result * 31 + (storeUrlIos == null ? 0 : storeUrlIos.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null field as "null", so absent fields still appear by
        // name.
        StringBuilder builder = new StringBuilder("AppConfigDto(minVersionAndroid=").append(minVersionAndroid).append(", minVersionIos=").append(minVersionIos).append(", latestVersion=");
        builder.append(latestVersion).append(", latestVersionAndroid=").append(latestVersionAndroid).append(", storeUrlAndroid=");

        return builder.append(storeUrlAndroid).append(", storeUrlIos=").append(storeUrlIos).append(")").toString();
    }
}
