/*
 * Reads and writes InboxRoute through kotlinx.serialization as a structure with one optional
 * boolean element, "notifications". The shared descriptor built in the static block drives both
 * directions. deserialize reads element indices until the decoder reports the end, then builds
 * InboxRoute from the value and a bitmask of the elements it saw. serialize writes the element
 * only when it is true or when the encoder asks for defaults, so a false value can be left out of
 * the output.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InboxRouteSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor below refers back to it, so it is created before
     * the static block runs.
     */
    public static final InboxRouteSerializer INSTANCE = new InboxRouteSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Declares exactly one element; the true passed to addElement marks it optional, so input
        // that lacks it still decodes.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.ui.navigation.InboxRoute", INSTANCE, 1);
        serialDescriptor.addElement("notifications", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = InboxRouteSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 0 records whether "notifications" was present; it stays 0 when the input omits the
        // element.
        int seenMask = 0;
        boolean notifications = false;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                notifications = composite.decodeBooleanElement(descriptor, 0);
                seenMask = 1;
            } else {
                // Any index other than 0 is not in the descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Passes the mask along with the value, for example mask 1 with true after reading the
        // element, or mask 0 with false when it was absent.
        return new InboxRoute(seenMask, notifications);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InboxRoute route = (InboxRoute) value;
        boolean notifications = route.notifications;
        SerialDescriptor descriptor = InboxRouteSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The element is written only when it differs from its default or defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || notifications) {
            composite.encodeBooleanElement(descriptor, 0, notifications);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
