package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of AppConfigDto: six optional, nullable strings, in the order of its deserializing
 * constructor.
 */
public final class AppConfigDtoSerializer implements GeneratedSerializer {
    public static final AppConfigDtoSerializer INSTANCE = new AppConfigDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.AppConfigDto", INSTANCE, 6);
        generated.addElement("minVersionAndroid", true);
        generated.addElement("minVersionIos", true);
        generated.addElement("latestVersion", true);
        generated.addElement("latestVersionAndroid", true);
        generated.addElement("storeUrlAndroid", true);
        generated.addElement("storeUrlIos", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{text, text, text, text, text, text};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String[] values = new String[6];
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index < 0 || index > 5) {
                throw new UnknownFieldException(index);
            }
            values[index] = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            mask |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new AppConfigDto(mask, values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AppConfigDto config = (AppConfigDto) value;
        String[] values = {config.minVersionAndroid, config.minVersionIos, config.latestVersion, config.latestVersionAndroid, config.storeUrlAndroid, config.storeUrlIos};
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int index = 0; index < 6; index++) {
            if (composite.shouldEncodeElementDefault(descriptor, index) || values[index] != null) {
                composite.encodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
