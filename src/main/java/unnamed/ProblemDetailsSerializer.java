package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ProblemDetails ("edu.branevia.gicitc.app.data.api.Problem"); every element is
 * optional, and the indices follow the field order of ProblemDetails.
 */
public final class ProblemDetailsSerializer implements GeneratedSerializer {
    public static final ProblemDetailsSerializer INSTANCE = new ProblemDetailsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.Problem", INSTANCE, 6);
        generated.addElement("type", true);
        generated.addElement("title", true);
        generated.addElement("status", true);
        generated.addElement("detail", true);
        generated.addElement("code", true);
        generated.addElement("errors", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{text, text, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), text, text, (KSerializer) ProblemDetails.childSerializers[5].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] children = childSerializers();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Object[] values = new Object[6];
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index < 0 || index > 5) {
                throw new UnknownFieldException(index);
            }
            values[index] = composite.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            mask |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new ProblemDetails(mask, (String) values[0], (String) values[1], (Integer) values[2], (String) values[3], (String) values[4], (List) values[5]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProblemDetails problem = (ProblemDetails) value;
        KSerializer[] children = childSerializers();
        Object[] values = {problem.type, problem.title, problem.status, problem.detail, problem.code, problem.errors};
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int index = 0; index < 6; index++) {
            if (values[index] != null || composite.shouldEncodeElementDefault(descriptor, index)) {
                composite.encodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
