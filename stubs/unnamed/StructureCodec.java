// Stands in for kotlinx.serialization's GeneratedSerializer in the form LiveQuizSerializer writes
// it: deserialize and serialize take the R8-named decoder and encoder.
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface StructureCodec extends GeneratedSerializer {
    Object deserialize(m21 decoder);

    void serialize(ds6 encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new m21(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new ds6(encoder), value);
    }
}
