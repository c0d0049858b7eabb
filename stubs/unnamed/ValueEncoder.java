// Stands in for kotlinx.serialization's Encoder and CompositeEncoder under the name ValueEncoder,
// whose element calls drop the word Element, and
// shouldEncodeDefaults, called without an index, asks the format about element 0 (Json answers
// alike for every index).
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ValueEncoder {
    public final Encoder encoder;
    public final CompositeEncoder composite;

    public ValueEncoder(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private ValueEncoder(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    public final ValueEncoder beginStructure(TypeDescriptor descriptor) {
        return new ValueEncoder(encoder.beginStructure(descriptor));
    }

    public final boolean shouldEncodeDefaults(TypeDescriptor descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void encodeLong(TypeDescriptor descriptor, int index, long value) {
        composite.encodeLongElement(descriptor, index, value);
    }

    public final void encodeString(TypeDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    public final void encodeInt(TypeDescriptor descriptor, int index, int value) {
        composite.encodeIntElement(descriptor, index, value);
    }

    public final void encodeNullable(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void encodeSerializable(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void endStructure(TypeDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
