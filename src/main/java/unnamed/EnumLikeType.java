package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumLikeType extends xx3 {
    public final xn4 kind;
    public final y25 elements;

    public EnumLikeType(String name, int values) {
        super(name, null, values);
        this.kind = xn4.b;

        nj1 initializer = new nj1(values, name, this);

        this.elements = new y25(initializer);
    }

    @Override
    public final vy5 c() {
        return kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || !(other instanceof tn4 descriptor)) {
            return false;
        }

        if (descriptor.c() != xn4.b) {
            return false;
        }

        if (!a.equals(descriptor.b())) {
            return false;
        }

        if (!Intrinsics.areEqual(bi6.a(this), bi6.a(
                descriptor))) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = a.hashCode();
        int elements = 1;

        j0 elementNames = new j0(this);

        while (elementNames.hasNext()) {
            String elementName = (String) elementNames.next();

            elements = elements * 31 + (elementName != null ? elementName.hashCode() : 0);
        }

        return result * 31 + elements;
    }

    @Override
    public final tn4 j(int index) {
        return ((tn4[]) elements.getValue())[index];
    }

    @Override
    public final String toString() {
        return gk0.F(new mi2(this, (byte) 2), ", ", a.concat("("), ")", null, 56);
    }
}
