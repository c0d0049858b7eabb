/*
 * Serial descriptor that passes its name and generated serializer to the plugin descriptor base
 * with an element count of 1. It sets isNullable to true on every instance. equals compares the
 * serial name, the type parameter descriptors and each element's serial name and kind. hashCode
 * depends only on the base class hash.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayTypeImpl extends PluginGeneratedSerialDescriptor {
    public final boolean isNullable;

    public ArrayTypeImpl(String name, GeneratedSerializer generatedFactory) {
        super(name, generatedFactory, 1);

        // This is the only assignment of the final field, so isInline returns true and the
        // isNullable check in equals passes for every instance.
        this.isNullable = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ArrayTypeImpl)) {
            return false;
        }

        // The instanceof test above has already excluded null and any non-ArrayTypeImpl value, so
        // both casts succeed.
        SerialDescriptor descriptor = (SerialDescriptor) other;

        if (!getSerialName().equals(descriptor.getSerialName())) {
            return false;
        }

        ArrayTypeImpl that = (ArrayTypeImpl) other;

        if (!that.isNullable) {
            return false;
        }

        // Arrays.equals compares the arrays element by element and counts two null arrays as
        // equal.
        if (!Arrays.equals(getTypeParameterDescriptors$kotlinx_serialization_core(), that.getTypeParameterDescriptors$kotlinx_serialization_core())) {
            return false;
        }

        if (descriptor.getElementsCount() != getElementsCount()) {
            return false;
        }

        // The loop runs only once the counts match, so index i is valid on both sides. For
        // example, two counts of 1 check element 0 only.
        for (int i = 0; i < getElementsCount(); i++) {
            if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(), descriptor.getElementDescriptor(i).getSerialName())
                    || !Intrinsics.areEqual(getElementDescriptor(i).getKind(), descriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isInline() {
        return this.isNullable;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 changes the value, but the result still depends only on the base class
        // hash.
        return super.hashCode() * 31;
    }
}
