/*
 * Gives OptionalFieldsSerializer AppConfigDto's serial name and six field names, the child
 * serializers, and two conversions between an AppConfigDto and its values. Both conversions use
 * the order of the names passed to super.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of AppConfigDto: six optional, nullable strings, in the order of its deserializing
 * constructor.
 */
public final class AppConfigDtoSerializer extends OptionalFieldsSerializer {
    public static final AppConfigDtoSerializer INSTANCE = new AppConfigDtoSerializer();

    private AppConfigDtoSerializer() {
        super("edu.branevia.gicitc.app.data.api.AppConfigDto", "minVersionAndroid", "minVersionIos", "latestVersion",
                "latestVersionAndroid", "storeUrlAndroid", "storeUrlIos");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{text, text, text, text, text, text};
    }

    @Override
    final Object create(int mask, Object[] v) {
        // v holds the six strings in the order of the names given to super: index 0 is
        // minVersionAndroid and index 5 is storeUrlIos. mask is passed through to the constructor
        // unchanged.
        return new AppConfigDto(mask, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (String) v[5]);
    }

    @Override
    final Object[] values(Object value) {
        AppConfigDto config = (AppConfigDto) value;
        // Uses the same order create reads, so a config written and read back keeps every string
        // in its own field.
        return new Object[]{config.minVersionAndroid, config.minVersionIos, config.latestVersion, config.latestVersionAndroid, config.storeUrlAndroid, config.storeUrlIos};
    }
}
