// Stands in for kotlinx.serialization's SerialDescriptor under the name TypeDescriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface TypeDescriptor extends SerialDescriptor {
}
