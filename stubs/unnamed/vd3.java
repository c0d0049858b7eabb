// Stands in for Kotlin's MutablePropertyReference1Impl under its R8 name: m is get, r is set.
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public abstract class vd3 extends MutablePropertyReference1Impl {
    public vd3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public abstract Object m(Object receiver);

    public abstract void r(Object receiver, Object value);

    @Override
    public Object get(Object receiver) {
        return m(receiver);
    }

    @Override
    public void set(Object receiver, Object value) {
        r(receiver, value);
    }
}
