package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * AppConfigDto.Companion (nk): gives the serializer, as the plugin's companion does.
 */
public final class nk {
    public final KSerializer serializer() {
        return AppConfigDtoSerializer.INSTANCE;
    }
}
