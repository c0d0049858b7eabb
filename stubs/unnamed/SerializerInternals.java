// Stand-ins for kotlinx.serialization's internal EnumSerializer, ObjectSerializer and
// SealedClassSerializer under their R8 names (rj1, rl3, ek4), over the library's own classes,
// which Java can construct. DefaultLocalProvider builds them.
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

final class rj1 extends KSerializerRef {
    @SuppressWarnings({"unchecked", "rawtypes"})
    rj1(String serialName, Enum[] values) {
        super(new EnumSerializer(serialName, values));
    }
}

final class rl3 extends KSerializerRef {
    @SuppressWarnings("unchecked")
    rl3(String serialName, Object instance, Annotation[] annotations) {
        super(new ObjectSerializer(serialName, instance, annotations));
    }
}

final class ek4 extends KSerializerRef {
    @SuppressWarnings({"unchecked", "rawtypes"})
    ek4(String serialName, hi0 base, hi0[] subclasses, rq2[] serializers) {
        super(new SealedClassSerializer(serialName, base.kClass, classes(subclasses), serializers));
    }

    private static KClass[] classes(hi0[] types) {
        KClass[] classes = new KClass[types.length];
        for (int i = 0; i < types.length; i++) classes[i] = types[i].kClass;
        return classes;
    }
}
