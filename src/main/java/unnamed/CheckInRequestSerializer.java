/*
 * Reads and writes CheckInRequest by hand against a fixed six-element descriptor. deserialize
 * fills a slot per index and builds a bit mask of the indices it saw; the mask goes with the
 * values to CheckInRequest's constructor. serialize always writes the three identifier fields. It
 * writes each coordinate only when it is non-null or when the format encodes defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of CheckInRequest: token, code (both nullable) and deviceId (indices 0 to 2) are
 * required; latitude, longitude and accuracyMeters (3 to 5) are optional and left out while null.
 */
public final class CheckInRequestSerializer implements GeneratedSerializer {
    public static final CheckInRequestSerializer INSTANCE = new CheckInRequestSerializer();

    /**
     * Built in the static block after INSTANCE is set, because the descriptor takes INSTANCE as
     * its serializer. The true flags mark indices 3 to 5 as optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.CheckInRequest", INSTANCE, 6);
        generated.addElement("token", false);
        generated.addElement("code", false);
        generated.addElement("deviceId", false);
        generated.addElement("latitude", true);
        generated.addElement("longitude", true);
        generated.addElement("accuracyMeters", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor's indices: 0 and 1 are nullable strings, 2 is a
        // non-null string, and 3 to 5 are nullable doubles.
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer number = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        return new KSerializer[]{text, text, StringSerializer.INSTANCE, number, number, number};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // texts holds indices 0 to 2 and numbers holds 3 to 5 shifted down by 3; a slot stays null
        // when its element never appears.
        String[] texts = new String[3];
        Double[] numbers = new Double[3];
        int seenMask = 0;
        while (true) {
            // Elements may come in any order. The current slot is passed as the previous value, so
            // a repeated key replaces the earlier one.
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index >= 0 && index < 2) {
                texts[index] = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, texts[index]);
            } else if (index == 2) {
                texts[index] = composite.decodeStringElement(descriptor, index);
            } else if (index >= 3 && index < 6) {
                numbers[index - 3] = (Double) composite.decodeNullableSerializableElement(descriptor, index, DoubleSerializer.INSTANCE, numbers[index - 3]);
            } else {
                // Any other index, including a negative one, fails the decode.
                throw new UnknownFieldException(index);
            }
            // Each seen index sets its bit. For example, token, deviceId and latitude present give
            // 1 + 4 + 8 = 13.
            seenMask |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new CheckInRequest(seenMask, texts[0], texts[1], texts[2], numbers[0], numbers[1], numbers[2]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckInRequest request = (CheckInRequest) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, request.token);
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, request.code);
        // deviceId is written as a plain string; token and code are always written as required
        // elements, even when null.
        composite.encodeStringElement(descriptor, 2, request.deviceId);
        Double[] numbers = {request.latitude, request.longitude, request.accuracyMeters};
        for (int index = 3; index < 6; index++) {
            // A null coordinate is skipped when defaults are not encoded, so the key is absent
            // rather than null. When defaults are encoded it is written as null.
            if (composite.shouldEncodeElementDefault(descriptor, index) || numbers[index - 3] != null) {
                composite.encodeNullableSerializableElement(descriptor, index, DoubleSerializer.INSTANCE, numbers[index - 3]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
