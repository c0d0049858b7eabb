/*
 * Writes JsonNull as a null value, and reads it back only when the decoder reports a null mark,
 * throwing JsonDecodingException otherwise. Checks through JsonNulls run first in both directions.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;

public final class JsonNullSerializer implements KSerializer {

    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonNull obj = (JsonNull) value;
        obj.getClass();
        JsonNulls.encodeJsonNull(encoder);
        encoder.encodeNull();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonNulls.verifyJsonNull(decoder);
        // decodeNotNullMark returns false for a null literal, which is the only accepted input;
        // anything else is rejected.
        if (!decoder.decodeNotNullMark()) {
            return JsonNull.INSTANCE;
        } else {
            String msg = "Expected 'null' literal";
            throw new JsonDecodingException(JsonExceptions.create(-1, msg, null, null, null));
        }
    }

    static {
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        // The descriptor has ENUM kind and no elements, since the builder adds nothing.
        descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM.INSTANCE, typeParameters, builder -> Unit.INSTANCE);
    }
}
