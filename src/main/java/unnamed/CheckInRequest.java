/*
 * Holds a check-in as a serializable value: an optional token and code, a required device id, and
 * an optional location with its accuracy. The direct constructor sets every field as given. The
 * serializer's constructor requires the first three fields and nulls any coordinate whose presence
 * bit is clear. Equality, hashing and the text form cover all six fields in declaration order.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CheckInRequest {
    public static final CheckInRequestCompanion Companion = new CheckInRequestCompanion();
    public final String token;
    public final String code;
    public final String deviceId;
    /**
     * These three may be null, and equals, hashCode and toString each handle a null value in them.
     */
    public final Double latitude;
    public final Double longitude;
    public final Double accuracyMeters;

    public CheckInRequest(String token, String code, String deviceId, Double latitude, Double longitude, Double accuracyMeters) {
        // Throws NullPointerException for a null deviceId before any field is set; hashCode relies
        // on deviceId being non-null.
        deviceId.getClass();
        this.token = token;
        this.code = code;
        this.deviceId = deviceId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyMeters = accuracyMeters;
    }

    // Deserialization constructor; bits of seenMask mark the fields that were present.
    public CheckInRequest(int seenMask, String token, String code, String deviceId, Double latitude, Double longitude,
            Double accuracyMeters) {
        // Bits 1, 2 and 4 mark token, code and deviceId, and all three must be present. For
        // example, seenMask 5 lacks code. If throwMissingFieldException returns, throw null still fails
        // construction.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, CheckInRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.code = code;
        this.deviceId = deviceId;
        // Bits 8, 0x10 and 0x20 mark latitude, longitude and accuracyMeters, and a clear bit
        // leaves that field null whatever was passed. For example, seenMask 15 keeps latitude and
        // nulls the other two.
        if ((seenMask & 8) == 0) {
            this.latitude = null;
        } else {
            this.latitude = latitude;
        }
        if ((seenMask & 0x10) == 0) {
            this.longitude = null;
        } else {
            this.longitude = longitude;
        }
        if ((seenMask & 0x20) == 0) {
            this.accuracyMeters = null;
            // The early return makes sure the final field is assigned exactly once.
            return;
        }
        this.accuracyMeters = accuracyMeters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckInRequest)) {
            return false;
        }
        CheckInRequest other = (CheckInRequest) o;
        // Intrinsics.areEqual counts two nulls as equal. Doubles compare with Double.equals, so
        // NaN equals NaN but 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, other.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(accuracyMeters, other.accuracyMeters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // Uses the usual multiply-by-31 hash over all six fields in order, with 0 for a null
        // field.
        int result = (token == null ? 0 : token.hashCode()) * 31;
        String code = this.code;
        // Example: with only deviceId d set, the running values are 0, then d*31, then d*961, then
        // d*29791, so the result is d.hashCode() times 31 cubed.
        int withDevice = (((result + (code == null ? 0 : code.hashCode())) * 31) + deviceId.hashCode()) * 31;
        Double latitude = this.latitude;
        int withLatitude = (withDevice + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int withLongitude = (withLatitude + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Double accuracyMeters = this.accuracyMeters;
        return withLongitude + (accuracyMeters != null ? accuracyMeters.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; a null field prints as null.
        return new StringBuilder("CheckInRequest(token=").append(token).append(", code=").append(code).append(", deviceId=").append(deviceId)
                .append(", latitude=").append(latitude).append(", longitude=").append(longitude).append(", accuracyMeters=")
                .append(accuracyMeters).append(")").toString();
    }
}
