// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor under its R8 name; l is
// addElement, a the serial name, c the element count, j the lazy type-parameter descriptors; a
// subclass's kind (c()), element descriptors (j(i)) and inline flag (f()) are what the library sees.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class xx3 extends PluginGeneratedSerialDescriptor implements tn4 {
    public final String a;
    public final int c;
    public final Lazy j;

    public xx3(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
        this.a = serialName;
        this.c = elementsCount;
        this.j = LazyKt.lazy(() -> {
            KSerializer[] parameters = serializer == null ? new KSerializer[0] : serializer.typeParametersSerializers();
            tn4[] descriptors = new tn4[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                descriptors[i] = tn4.of(parameters[i].getDescriptor());
            }
            return descriptors;
        });
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }

    @Override
    public Object c() {
        return super.getKind();
    }

    @Override
    public SerialKind getKind() {
        Object kind = c();
        return kind instanceof vy5 ? ((vy5) kind).kind : (SerialKind) kind;
    }

    @Override
    public tn4 j(int index) {
        return tn4.of(super.getElementDescriptor(index));
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        tn4 descriptor = j(index);
        return descriptor instanceof SerialDescriptorRef ? ((SerialDescriptorRef) descriptor).descriptor : descriptor;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public boolean isInline() {
        return f();
    }
}
