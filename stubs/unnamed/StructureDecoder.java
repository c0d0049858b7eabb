// Stands in for kotlinx.serialization's CompositeDecoder under the name StructureDecoder, whose
// element calls drop the word Element (decodeLong is decodeLongElement, decodeNullable is
// decodeNullableSerializableElement ...).
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

public final class StructureDecoder {
    public final CompositeDecoder decoder;

    public StructureDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public final int decodeElementIndex(TypeDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public final long decodeLong(TypeDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public final String decodeString(TypeDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public final int decodeInt(TypeDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public final Object decodeNullable(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    public final Object decodeSerializable(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public final void endStructure(TypeDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
