/*
 * Supplies a default value, or a failure, for one of many callers chosen by the byte given at
 * construction. invoke switches on kind: it throws with a named local, returns null or Unit,
 * builds a kotlinx.serialization serializer or descriptor, or returns a new LinkedHashMap. The
 * instance holds no state besides kind, so one object per kind can be reused.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DefaultLocalProvider implements Function0<Object> {
    /**
     * Picks the invoke branch; 0 to 28 have their own cases, and any other value, such as -1 or
     * 29, yields a new empty LinkedHashMap.
     */
    public final byte kind;

    public DefaultLocalProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Stays null unless case 28 builds a descriptor, so that case returns null when the name
        // check rejects the name and qk1.q returns.
        vn4 descriptor = null;
        switch (i) {
            case 0:
                // None of the named-local cases return normally: if iq0.b returns, throw null
                // raises a NullPointerException.
                iq0.b("LocalClipboard");
                throw null;
            case 1:
                iq0.b("LocalGraphicsContext");
                throw null;
            case 2:
                iq0.b("LocalFontFamilyResolver");
                throw null;
            case 3:
                iq0.b("LocalDensity");
                throw null;
            case 4:
                iq0.b("LocalFocusManager");
                throw null;
            case 5:
                iq0.b("LocalFontLoader");
                throw null;
            case 6:
                iq0.b("LocalHapticFeedback");
                throw null;
            case 7:
                iq0.b("LocalInputManager");
                throw null;
            case 8:
                iq0.b("LocalLayoutDirection");
                throw null;
            case 9:
                iq0.b("LocalProvidableLocaleList");
                throw null;
            case 10:
            // Kinds 10 and 11 share this branch and yield null instead of failing.
            case 11:
                return null;
            case 12:
                iq0.b("LocalTextToolbar");
                throw null;
            case 13:
                iq0.b("LocalUriHandler");
                throw null;
            case 14:
                up0.b("Unexpected call to default provider");
                throw new fm0();
            case 15:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(Chapter.Companion.serializer());
            case 19:
                return new ArrayListSerializer(Material.Companion.serializer());
            case 20:
                return CourseRole.Companion.serializer();
            case 21:
                CourseRole[] roles = CourseRole.values();
                // getClass() only forces a NullPointerException on null; the array itself becomes
                // the enum's constants.
                roles.getClass();
                return new EnumSerializer("edu.branevia.gicitc.app.data.api.CourseRole", roles);
            case 22:
                return l06.b(Boolean.FALSE);
            case 23:
                return unit;
            case 24:
                return new ObjectSerializer("edu.branevia.gicitc.app.ui.navigation.CoursesRoute", CoursesRoute.INSTANCE, new Annotation[0]);
            case 25:
                return unit;
            case 26:
                // The subclass and serializer arrays pair by index: r11 is handled by y11.a and
                // t11 by ya3.a.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", x94.a(p11.class).kClass, new KClass[]{x94.a(r11.class).kClass, x94.a(t11.class).kClass}, new KSerializer[]{y11.a, ya3.a});
            case 27:
                // Same pairing as kind 26 plus a third subclass, v11, handled by eb5.a.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", x94.a(w11.class).kClass, new KClass[]{x94.a(r11.class).kClass, x94.a(t11.class).kClass, x94.a(v11.class).kClass}, new KSerializer[]{y11.a, ya3.a, eb5.a});
            case 28:
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // When dz4.D accepts the name, qk1.q gets the blank-name message and no descriptor
                // is built.
                if (!dz4.D("kotlinx.datetime.DayBased")) {
                    ii0 builder = new ii0("kotlinx.datetime.DayBased");
                    IntSerializer instance = IntSerializer.INSTANCE;
                    // Adds the single element days with the Int descriptor before the element
                    // count is read from builder.c.
                    builder.a("days", IntSerializer.INSTANCE.getDescriptor());
                    descriptor = new vn4("kotlinx.datetime.DayBased", StructureKind.CLASS.INSTANCE, builder.c.size(), cm.C(typeParameters), builder);
                } else {
                    qk1.q("Blank serial names are prohibited");
                }
                return descriptor;
            default:
                return new LinkedHashMap();
        }
    }
}
