// Stand-ins for the Kotlin standard-library helpers that the inlined code calls under renamed
// holders (CollectionsKt, Intrinsics, Reflection); each forwards to the real stdlib.
package unnamed

import kotlin.reflect.KClass

object CollectionUtils2 {
    @JvmStatic fun g(source: ValueSource): Any? = source // LazyValue's value (not identified): the source itself
}

/** The throwing helpers; an instance is the merged lambda class (kind 3: spacedBy's alignment, qk1 in R8). */
open class Errors(@JvmField val kind: Byte) { companion object {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun s(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun raise(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException() // ColorSpaceMapping
    @JvmStatic fun r(): Nothing = throw IllegalStateException() // after a call that never returns (MovableContentOp, MeasurePolicyImpl)
    @JvmStatic fun throw_(value: Any?) = EncoderChains.noEncoder(value)
} }

/** A Kotlin class reference (KClass) as the inlined code names it. */
class ClassKey(@JvmField val kClass: KClass<*>) {
    fun getCanonicalName(): String? = kClass.qualifiedName
    override fun equals(other: Any?) = other is ClassKey && other.kClass == kClass
    override fun hashCode() = kClass.hashCode()
}

object KotlinClasses {
    @JvmStatic fun kotlinClass(type: Class<*>) = ClassKey(type.kotlin)
}

object CollectionUtils {
    /** copyInto with defaults: mask bit 4 starts at 0, bit 8 ends at the source's end. */
    @JvmStatic fun copyRange(source: ByteArray, destination: ByteArray, destinationOffset: Int, start: Int, end: Int, mask: Int) =
        source.copyInto(destination, destinationOffset, if (mask and 4 != 0) 0 else start, if (mask and 8 != 0) source.size else end)

    @JvmStatic fun checkElementIndex(index: Int, list: List<*>): Int =
        if (index in list.indices) index else throw IndexOutOfBoundsException("index: $index, size: ${list.size}")

    @JvmStatic fun checkPositionIndex(index: Int, list: List<*>): Int =
        if (index in 0..list.size) index else throw IndexOutOfBoundsException("index: $index, size: ${list.size}")
}

object Encoding {
    /** One data-class hash step: (hash + the boolean's hash) times the multiplier. */
    @JvmStatic fun hashStep(hash: Int, multiplier: Int, value: Boolean) = (hash + value.hashCode()) * multiplier

    /** The telemetry encoders' descriptor chains (EncoderChains), under this holder's names. */
    @JvmStatic fun build(chain: EncoderChain) = EncoderChains.register(chain)
    @JvmStatic fun nodeOf(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun nested(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
}
