// Stands in for the firebase-encoders pieces of ML Kit's bundled telemetry encoders (the
// Throwing*/ExceptionThrower*/StrictAdapter/UnsupportedSetter/ProtoRegistrar files): each encoder's
// static block builds its fields' descriptor chain (a property type wrapping a protobuf tag, nested
// per field, R8-outlined under several helper names) and registers it; its one method throws the
// "no encoder for this type" error. The chain is kept in EncoderChains; nothing else reads it.
package unnamed

/** One link of a descriptor chain: the property's type (or null) around a tag and what it wraps. */
open class EncoderChain(@JvmField val type: Class<*>?, @JvmField val tag: Int, @JvmField val inner: EncoderChain?) {
    constructor(tag: Int) : this(null, tag, null)
}

/** The innermost tag (1) of each encoder's chain, under the names each file builds it by. */
class IntegerEncoder(tag: Int) : EncoderChain(tag)
class ErrorConfigFactory(tag: Int) : EncoderChain(tag)
class NodeRoot(tag: Int) : EncoderChain(tag)
class k76(tag: Int) : EncoderChain(tag)
class Limiter(tag: Int) : EncoderChain(tag)
class StartNode(tag: Int) : EncoderChain(tag)
class Rule(tag: Int) : EncoderChain(tag)
class LeafNode(tag: Int) : EncoderChain(tag)
class TypeChain(tag: Int) : EncoderChain(tag)
class OrderTag(tag: Int) : EncoderChain(tag)

/** The property types (the @Protobuf annotation's class under each file's name). */
class AppErrorConfig
class ValueNode
class w76
class ThrowingType
class RegisteredType
class ErrorSource
class TagNode
class EntityKey

/** The chains registered so far, and the helpers that build them. */
object EncoderChains {
    @JvmField val registered = ArrayList<EncoderChain>()

    @JvmStatic fun typed(type: Class<*>, inner: EncoderChain) = EncoderChain(type, inner.tag, inner)
    @JvmStatic fun tagged(inner: EncoderChain, tag: Int) = EncoderChain(inner.type, tag, inner)
    @JvmStatic fun register(chain: EncoderChain) { synchronized(registered) { registered += chain } }

    /** The error of an encoder that has none for [value]'s type. */
    @JvmStatic fun noEncoder(value: Any?) = EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
}

/** firebase-encoders' EncodingException. */
class EncodingException(message: String) : RuntimeException(message)

/** A telemetry encoder under its R8 interface name (kl3, one method a). */
interface kl3 {
    fun a(value: Any?, context: Any?)
}


object PluginHandler {
    @JvmStatic fun register(chain: EncoderChain) = EncoderChains.register(chain)
    @JvmStatic fun chainOrder(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun withOrder(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
}

object StringConcat {
    @JvmStatic fun wrap(value: Any?) = EncoderChains.noEncoder(value)
    @JvmStatic fun illegalState(items: Iterator<*>) = IllegalStateException(items.next().toString()) // ConverterRegistry(Set)
    @JvmStatic fun unsupported(value: Any?) = EncoderChains.noEncoder(value)
    @JvmStatic fun unexpected(value: Any?) = EncoderChains.noEncoder(value)
    @JvmStatic fun errorFor(value: Any?) = EncoderChains.noEncoder(value)
    @JvmStatic fun createException(value: Any?) = EncoderChains.noEncoder(value)
    @JvmStatic fun g(value: Any?) = EncoderChains.noEncoder(value)
    /** Appends the number and the suffix and returns the text (EventStoreConfig's toString). */
    @JvmStatic fun finish(builder: StringBuilder, number: Int, suffix: String) = builder.append(number).append(suffix).toString()
}

object jv0 {
    @JvmStatic fun b(hash: Int, factor: Int, value: Long) = (hash + value.hashCode()) * factor // a data class hashCode step
    @JvmStatic fun m(builder: StringBuilder, last: String, end: String) = builder.append(last).append(end).toString()
    @JvmStatic fun g(value: Any?) = EncoderChains.noEncoder(value)
    @JvmStatic fun u(hash: Int, composer: Composer, key: Int, setter: NodeSetter) = setter.set(composer, hash) // updateCompositeKeyHash (ComposableHelpers)
}

object CommonHelpers {
    @JvmStatic fun encodingError(value: Any?) = EncoderChains.noEncoder(value)
}

object Exceptions {
    @JvmStatic fun forValue(value: Any?) = EncoderChains.noEncoder(value)
}
