// Stands in for protobuf-lite (GeneratedMessageLite, MessageLiteOrBuilder, Protobuf's schemas,
// RawMessageInfo) under the names the app config message and its builder call: a message is
// mutable until marked immutable, a schema copies a message's fields, and nothing encodes or parses
// (the first commit's AppConfigProto has its schema blanked). a66 and m86 are the R8 names.
package unnamed

interface MessageMarker { fun isInitialized(): Boolean }
interface m86 : MessageMarker
interface MessageView

abstract class GeneratedMessageLite : MessageView, MessageMarker {
    private var mutable = true

    fun isMutable() = mutable
    fun markImmutable() { mutable = false }

    /** The dynamic method: 1 the initialized byte, 3 the message info, 4 a new instance, 5 a builder, 6 the default instance. */
    abstract fun m(method: Int, arg: a66?): Any?

    override fun isInitialized() = isInitialized(this, true)

    companion object {
        @JvmStatic fun isInitialized(message: GeneratedMessageLite, memoize: Boolean) = message.m(1, null) == 1.toByte()
    }
}

abstract class a66 : GeneratedMessageLite() {
    companion object {
        private val defaults = mutableMapOf<Class<*>, a66>()

        /** registerDefaultInstance. */
        @JvmStatic fun h(type: Class<*>, instance: a66) {
            instance.markImmutable()
            defaults[type] = instance
        }
    }
}

class UninitializedMessageException : RuntimeException("Message was missing required fields.")

/** Protobuf.getInstance().schemaFor(type): copies fields between messages of the type. */
class Schema(private val type: Class<*>) {
    fun makeImmutable(message: Any) {}

    /**
     * Every instance field is overwritten, even unset ones, while protobuf's merge copies only
     * fields set in from, appends repeated fields and merges submessages.
     */
    fun mergeFrom(to: Any, from: Any) {
        for (field in type.declaredFields) if (!java.lang.reflect.Modifier.isStatic(field.modifiers)) {
            field.isAccessible = true
            field.set(to, field.get(from))
        }
    }
}

object Schemas {
    fun schemaFor(type: Class<*>) = Schema(type)
}

/** RawMessageInfo(defaultInstance, info, objects). */
class h96(@JvmField val defaultInstance: a66, @JvmField val info: String, @JvmField val objects: Array<Any?>)

/** The app config message's builder. */
class eh6(message: a66) : AbstractMessageBuilder(message), MessageMarker

/** The builders of the telemetry messages (DoublePairMessage's, ProtoMessage's). */
class MessageBuilder(message: a66) : AbstractMessageBuilder(message), MessageMarker
class aj6(message: a66, kind: Byte) : AbstractMessageBuilder(message), MessageMarker

/** Internal.ProtobufList (n66) and the empty one; ProtoFieldType is a repeated field's message type. */
interface n66
object ProtoStorage { @JvmField val EMPTY: n66 = object : n66 {} }
class ProtoFieldType

/** The enum verifiers the message infos name. */
object xw5 { @JvmField val k: Any = Any(); @JvmField val x: Any = Any() }

// The app config message's nested message types.
class ai6
class ge6
class yf6
class ji6
class sf6
class kg6
class vi6
class zd6
class sd6
class nd6
class ug6
class qg6
class lf6
