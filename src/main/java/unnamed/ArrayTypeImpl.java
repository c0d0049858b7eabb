package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayTypeImpl extends xx3 {
    public final boolean isNullable;

    public ArrayTypeImpl(String name, pj2 generatedFactory) {
        super(name, generatedFactory, 1);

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

        tn4 descriptor = (tn4) other;

        if (!a.equals(descriptor.b())) {
            return false;
        }

        ArrayTypeImpl that = (ArrayTypeImpl) other;

        if (!that.isNullable) {
            return false;
        }

        if (!Arrays.equals((tn4[]) j.getValue(), (tn4[]) that.j.getValue())) {
            return false;
        }

        if (descriptor.d() != this.c) {
            return false;
        }

        for (int i = 0; i < this.c; i++) {
            if (!Intrinsics.areEqual(j(i).b(), descriptor.j(i).b())
                    || !Intrinsics.areEqual(j(i).c(), descriptor.j(i).c())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean f() {
        return this.isNullable;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}
