// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor under its R8 name; l is
// addElement.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class xx3 extends PluginGeneratedSerialDescriptor implements tn4 {
    public xx3(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
