// Stands in for kotlinx.serialization's Decoder under its R8 name: C is beginStructure.
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public final class m21 {
    public final Decoder decoder;

    public m21(Decoder decoder) {
        this.decoder = decoder;
    }

    public final vp0 C(tn4 descriptor) {
        return new vp0(decoder.beginStructure(descriptor));
    }
}
