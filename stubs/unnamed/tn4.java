// Stands in for kotlinx.serialization's SerialDescriptor under its R8 name.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface tn4 extends SerialDescriptor {
}
