// Stand-ins for the library names DefaultLocalProvider's kinds call: Compose's missing-local error
// (iq0, up0, fm0), kotlinx.serialization's descriptor builder (ii0, vn4),
// Kotlin reflection and text helpers (x94, hi0, dz4), kotlinx-datetime's DateTimeUnit classes and
// serializers (w11, p11, r11, t11, v11; y11, ya3, eb5); over the real
// libraries where they are served. CourseDetail's element serializers are DefaultLocalProvider's
// kinds 16 to 20; the other kinds are the library's and nothing in the app asks them.
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Compose's noLocalProvidedFor. */
object iq0 { @JvmStatic fun b(name: String): Nothing = error("CompositionLocal $name not present") }

/** Compose's composeImmediateRuntimeError. */
object up0 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
    @JvmField val e = Any() // the composition-context reference key (ColorUtils)
}

/** Kotlin's KotlinNothingValueException. */
class fm0 : RuntimeException()

/** Kotlin's Reflection.getOrCreateKotlinClass, and a KClass. */
object x94 { @JvmStatic fun a(type: Class<*>) = hi0(type) }

/** Reflection.getOrCreateKotlinClass: the class by its Java class; d() = simpleName. */
class hi0(@JvmField val jClass: Class<*>) {
    @JvmField val kClass: KClass<*> = jClass.kotlin
    fun d(): String = jClass.simpleName
}

/** kotlinx.serialization's ClassSerialDescriptorBuilder: the element names (c) and descriptors. */
class ii0(@JvmField val serialName: String) {
    @JvmField val c = ArrayList<String>()
    @JvmField val descriptors = ArrayList<SerialDescriptor>()
    fun a(name: String, descriptor: SerialDescriptor) { c += name; descriptors += descriptor }
}

/** kotlinx.serialization's SerialDescriptorImpl over a builder's elements. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class vn4(override val serialName: String, override val kind: SerialKind, override val elementsCount: Int, typeParameters: List<*>, private val builder: ii0) : SerialDescriptor {
    override fun getElementName(index: Int) = builder.c[index]
    override fun getElementIndex(name: String) = builder.c.indexOf(name)
    override fun getElementDescriptor(index: Int) = builder.descriptors[index]
    /**
     * Every element reports no annotations and counts as required; kotlinx.serialization's built
     * descriptors keep the annotations and optional flags given to the builder.
     */
    override fun getElementAnnotations(index: Int) = emptyList<Annotation>()
    override fun isElementOptional(index: Int) = false
}

/** kotlinx-datetime's DateTimeUnit: time-based, and date-based by days or by months. */
abstract class w11
class v11(@JvmField val nanoseconds: Long) : w11()
abstract class p11 : w11()
class r11(@JvmField val days: Int) : p11()
class t11(@JvmField val months: Int) : p11()

/** The serializers of the three units: one Int or Long element. */
private class UnitSerializer<T : Any>(name: String, private val element: String, private val read: (Long) -> T, private val value: (T) -> Long) : KSerializer<T> {
    /**
     * Each unit is one Long element here; kotlinx-datetime declares days and months as Int
     * elements.
     */
    override val descriptor = buildClassSerialDescriptor(name) { element(element, Long.serializer().descriptor) }
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) { encodeLongElement(descriptor, 0, value(value)) }
    /**
     * Element 0 is read after one decodeElementIndex call whose result is not checked;
     * kotlinx-datetime loops over the indices and throws when the field is missing.
     */
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) { decodeElementIndex(descriptor); read(decodeLongElement(descriptor, 0)) }
}

object y11 { @JvmField val a: KSerializer<r11> = UnitSerializer("kotlinx.datetime.DayBased", "days", { r11(it.toInt()) }, { it.days.toLong() }) }
object ya3 { @JvmField val a: KSerializer<t11> = UnitSerializer("kotlinx.datetime.MonthBased", "months", { t11(it.toInt()) }, { it.months.toLong() }) }
object eb5 { @JvmField val a: KSerializer<v11> = UnitSerializer("kotlinx.datetime.TimeBased", "nanoseconds", { v11(it) }, { it.nanoseconds }) }
