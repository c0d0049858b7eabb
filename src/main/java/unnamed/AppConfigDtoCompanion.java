/*
 * Returns AppConfigDtoSerializer's single instance, so Java callers reach AppConfigDto's
 * serializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * AppConfigDto.Companion: gives the serializer, as the plugin's companion does.
 */
public final class AppConfigDtoCompanion {
    public final KSerializer serializer() {
        return AppConfigDtoSerializer.INSTANCE;
    }
}
