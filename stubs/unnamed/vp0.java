// Stands in for kotlinx.serialization's CompositeDecoder under its R8 name: h decodeElementIndex,
// B/n/x/s decode a Long/String/Int/Boolean element, w/g a (nullable) serializable one, q
// endStructure.
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

public final class vp0 {
    public final CompositeDecoder decoder;

    public vp0(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public final int h(tn4 descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public final long B(tn4 descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public final String n(tn4 descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public final int x(tn4 descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public final boolean s(tn4 descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public final Object w(tn4 descriptor, int index, rq2 serializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public final Object g(tn4 descriptor, int index, rq2 serializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    public final void q(tn4 descriptor) {
        decoder.endStructure(descriptor);
    }
}
