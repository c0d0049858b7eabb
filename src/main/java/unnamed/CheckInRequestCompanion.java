/*
 * Returns CheckInRequestSerializer's single instance, giving Java callers CheckInRequest's
 * serializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * CheckInRequest.Companion: gives the serializer, as the plugin's companion does.
 */
public final class CheckInRequestCompanion {
    public final KSerializer serializer() {
        return CheckInRequestSerializer.INSTANCE;
    }
}
