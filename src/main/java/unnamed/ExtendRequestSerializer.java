/*
 * Converts ExtendRequest values to and from a structure holding one required int field, minutes.
 * The static block builds the descriptor that getDescriptor returns and that both directions use.
 * Decoding reads element indices until -1, and encoding writes minutes every time.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ExtendRequestSerializer implements GeneratedSerializer {
    public static final ExtendRequestSerializer INSTANCE = new ExtendRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ExtendRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The loop continues until the decoder signals the end of the structure with index -1.
        boolean reading = true;
        int minutes = 0;
        // Becomes 1 once minutes is read; when the input holds no fields, both mask and minutes
        // stay 0 and are passed to the constructor as such.
        int mask = 0;

        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                // Any index other than 0 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                minutes = composite.decodeIntElement(descriptor, 0);
                mask = 1;
            } else {
                reading = false;
            }
        }

        composite.endStructure(descriptor);
        return new ExtendRequest(mask, minutes);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExtendRequest request = (ExtendRequest) value;
        // Throws NullPointerException when value is null.
        request.getClass();
        SerialDescriptor descriptor = ExtendRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // minutes is written even when it is 0, because the element is not optional.
        output.encodeIntElement(descriptor, 0, request.minutes);
        output.endStructure(descriptor);
    }

    static {
        // Only one element is registered, and it is marked required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.ExtendRequest", INSTANCE, 1);
        generated.addElement("minutes", false);
        descriptor = generated;
    }
}
