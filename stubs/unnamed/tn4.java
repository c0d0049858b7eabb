// Stands in for kotlinx.serialization's SerialDescriptor under its R8 name: b is serialName, c the
// kind, d elementsCount, f isInline, j(i) the element descriptor (any descriptor seen as tn4 by of).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface tn4 extends SerialDescriptor {
    static tn4 of(SerialDescriptor descriptor) {
        return descriptor instanceof tn4 ? (tn4) descriptor : new SerialDescriptorRef(descriptor);
    }

    default String b() {
        return getSerialName();
    }

    default Object c() {
        return getKind();
    }

    default int d() {
        return getElementsCount();
    }

    default boolean f() {
        return isInline();
    }

    default tn4 j(int index) {
        return of(getElementDescriptor(index));
    }
}
