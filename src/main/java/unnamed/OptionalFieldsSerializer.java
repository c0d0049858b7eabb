/*
 * Shared deserialize and serialize for generated serializers of classes whose elements are all
 * optional. A subclass supplies the element names, childSerializers, create and values, all
 * indexed in the same element order. deserialize collects the decoded values into an array, plus a
 * bit mask of the elements that appeared. serialize walks values() with the same indices. Example:
 * reading {"status":404} in ProblemDetails' element order leaves only values[2] set, with mask 4.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The plugin's serializer for a class whose elements are all optional and nullable: read into an
 * array with one mask bit per element seen, for the class's deserializing constructor; written
 * when not null or when the format encodes defaults.
 */
abstract class OptionalFieldsSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;

    OptionalFieldsSerializer(String serialName, String... elementNames) {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, this, elementNames.length);
        for (String name : elementNames) {
            // Passing true marks every element optional, so a missing key is not a decoding error.
            generated.addElement(name, true);
        }
        descriptor = generated;
    }

    /** The object from the deserializing constructor. */
    abstract Object create(int mask, Object[] values);

    /** The object's element values, in element order. */
    abstract Object[] values(Object value);

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] children = childSerializers();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Object[] values = new Object[children.length];
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // DECODE_DONE is handled above. Any other negative code, such as the unknown-name
            // code, or an index past the elements, throws UnknownFieldException.
            if (index < 0 || index >= values.length) {
                throw new UnknownFieldException(index);
            }
            // A repeated key passes its earlier value as the previous value, and values[index]
            // takes whatever the decoder returns for the later key. Setting the mask bit again
            // changes nothing.
            values[index] = composite.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            // Bit 1 << index marks element index as seen: element 0 is 1, element 5 is 32. An
            // element absent from the input keeps null and a clear bit.
            mask |= 1 << index;
        }
        composite.endStructure(descriptor);
        return create(mask, values);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KSerializer[] children = childSerializers();
        Object[] values = values(value);
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int index = 0; index < values.length; index++) {
            // A null element is written only if the format encodes defaults. Otherwise it is left
            // out and reads back as absent: null, with its mask bit clear.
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
