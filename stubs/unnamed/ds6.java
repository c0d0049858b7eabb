// Stands in for kotlinx.serialization's Encoder and CompositeEncoder under their R8 name: a
// beginStructure, p/w/d/n encode a Long/String/Boolean/Int element (n takes the index first), s/r
// a (nullable) serializable one, A shouldEncodeElementDefault, y endStructure. A is called
// without an index, so it asks the format about element 0 (Json answers alike for every index).
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ds6 {
    public final Encoder encoder;
    public final CompositeEncoder composite;

    public ds6(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private ds6(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    public final ds6 a(tn4 descriptor) {
        return new ds6(encoder.beginStructure(descriptor));
    }

    public final boolean A(tn4 descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void p(tn4 descriptor, int index, long value) {
        composite.encodeLongElement(descriptor, index, value);
    }

    public final void w(tn4 descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    public final void d(tn4 descriptor, int index, boolean value) {
        composite.encodeBooleanElement(descriptor, index, value);
    }

    public final void n(int index, int value, tn4 descriptor) {
        composite.encodeIntElement(descriptor, index, value);
    }

    public final void s(tn4 descriptor, int index, rq2 serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void r(tn4 descriptor, int index, rq2 serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void y(tn4 descriptor) {
        composite.endStructure(descriptor);
    }
}
