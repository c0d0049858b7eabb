/*
 * Enum-kind serial descriptor built from a name and an element count. Element descriptors come
 * from a y25 that wraps an nj1 initializer, which is given the count, the name and this
 * descriptor. getElementDescriptor reads an array from the y25 by index. equals accepts any
 * enum-kind descriptor with the same serial name and the same cached serial names. hashCode
 * combines the name with the element names in order.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class EnumLikeType extends PluginGeneratedSerialDescriptor {
    public final SerialKind kind;
    public final y25 elements;

    public EnumLikeType(String name, int values) {
        super(name, null, values);
        this.kind = SerialKind.ENUM.INSTANCE;

        nj1 initializer = new nj1(values, name, this);

        this.elements = new y25(initializer);
    }

    @Override
    public final SerialKind getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any SerialDescriptor can pass, not only EnumLikeType, as long as the checks below hold.
        if (other == null || !(other instanceof SerialDescriptor descriptor)) {
            return false;
        }

        // A reference comparison works because SerialKind.ENUM.INSTANCE is a single shared object.
        if (descriptor.getKind() != SerialKind.ENUM.INSTANCE) {
            return false;
        }

        if (!getSerialName().equals(descriptor.getSerialName())) {
            return false;
        }

        // cachedSerialNames returns each descriptor's set of element names, and the two sets are
        // compared by value.
        if (!Intrinsics.areEqual(Platform_commonKt.cachedSerialNames(this), Platform_commonKt.cachedSerialNames(
                descriptor))) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = getSerialName().hashCode();
        // The fold over names starts at 1. For example, a single name "A" gives 31 + 65 = 96, and
        // the method returns the name hash * 31 + 96.
        int elements = 1;

        Iterator elementNames = SerialDescriptorKt.getElementNames(this).iterator();

        while (elementNames.hasNext()) {
            String elementName = (String) elementNames.next();

            elements = elements * 31 + (elementName != null ? elementName.hashCode() : 0);
        }

        return result * 31 + elements;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        // getValue is read on every call, and an index past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) elements.getValue())[index];
    }

    @Override
    public final String toString() {
        // gk0.F receives the element names, ", ", the serial name followed by "(", ")", null and
        // 56.
        return gk0.F(SerialDescriptorKt.getElementNames(this), ", ", getSerialName().concat("("), ")", null, 56);
    }
}
