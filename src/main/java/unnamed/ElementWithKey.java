/*
 * Element holding an am2 key and a qi2 provider, compared and hashed on both. g builds a new pi2
 * node from the provider's value for the key. h updates an existing pi2 node by calling Q0 with
 * its old value and then P0 with the new one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ElementWithKey extends ma3 {
    public final am2 key;
    public final qi2 provider;

    public ElementWithKey(am2 key, qi2 provider) {
        this.key = key;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ElementWithKey other)) {
            return false;
        }

        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }

        if (!Intrinsics.areEqual(provider, other.provider)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal elements hash alike.
        return provider.hashCode() + key.hashCode() * 31;
    }

    @Override
    public final ga3 g() {
        // provider.a is called on every g and every h; nothing here caches its result.
        d61 provided = provider.a(key);
        pi2 node = new pi2();

        node.l0 = provided;
        node.P0(provided);

        return node;
    }

    @Override
    public final void h(ga3 value) {
        // Throws ClassCastException if the node passed in is not a pi2.
        pi2 node = (pi2) value;

        d61 provided = provider.a(key);

        // Q0 has to get the old l0 before the next line overwrites it. Swapping the steps would
        // hand Q0 the new value.
        node.Q0(node.l0);

        node.l0 = provided;
        node.P0(provided);
    }
}
