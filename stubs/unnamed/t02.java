// Stands in for kotlinx.serialization's GeneratedSerializer under its R8 name: a is
// childSerializers, b deserialize, d serialize, e the descriptor; the library's own methods call
// them.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface t02 extends GeneratedSerializer {
    rq2[] a();

    Object b(m21 decoder);

    void d(ds6 encoder, Object value);

    tn4 e();

    @Override
    default KSerializer[] childSerializers() {
        return a();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new m21(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(new ds6(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return e();
    }
}
