// Stands in for the library internals that the API client's inlined files call under renamed
// holders: kotlinx.serialization descriptors and serializers, kotlinx-datetime parse fields, Ktor
// (JSON streaming, query parameters, attribute keys, the pipeline's continuation stack), Okio
// sinks and timeouts, SLF4J's substitute loggers. Each forwards to the real library where it can;
// the owners of suspend functions whose bodies are not in this program are interfaces.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.modules.SerializersModule
import okio.Buffer
import okio.Sink
import okio.Timeout
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.SubstituteLogger
import java.nio.charset.Charset
import java.util.Queue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.reflect.KClass
import kotlin.reflect.KType

// ---- kotlinx.serialization descriptors (EnumLikeType, the serializers) ----

/** kotlin.Lazy over its initializer. */
class y25(initializer: nj1) : Lazy<Any?> by lazy(initializer)

/** EnumDescriptor's element descriptors: one object descriptor per element, named "enum.element". */
class nj1(private val count: Int, private val name: String, private val owner: SerialDescriptor) : () -> Any? {
    override fun invoke(): Any? = Array(count) { buildSerialDescriptor(name + "." + owner.getElementName(it), StructureKind.OBJECT) }
}

/** An iterator (j0). */
class j0 private constructor(iterator: Iterator<Any?>) : Iterator<Any?> by iterator {
    /** Kind 6: a ULongArray's iterator, each element boxed. */
    constructor(values: LongArray, kind: Byte) : this(values.map(::pg5).iterator())
}

/** joinToString$default (no limit, no transform). */
object gk0 {
    /**
     * The transform and the defaults mask are ignored here, unlike Kotlin's joinToString, which
     * applies a given transform to each element and uses its own defaults for the parameters the
     * mask marks.
     */
    @JvmStatic
    fun F(items: Any?, separator: String, prefix: String?, postfix: String?, transform: Any?, defaults: Int) =
        (items as Iterable<*>).joinToString(separator, prefix ?: "", postfix ?: "")
}

/** The JSON-only check of JsonNullSerializer (the library's internal verify). */
object JsonNulls {
    @JvmStatic
    fun encodeJsonNull(encoder: Encoder) {
        encoder as? JsonEncoder ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${encoder::class}")
    }

    @JvmStatic
    fun verifyJsonNull(decoder: Decoder) {
        decoder as? JsonDecoder ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${decoder::class}")
    }
}

class JsonDecodingException(message: Any?) : SerializationException(message.toString())

object JsonExceptions {
    /**
     * The input, path and hint are dropped here, while kotlinx.serialization's message also gives
     * the JSON path and a part of the input.
     */
    @JvmStatic
    fun create(offset: Int, message: String, input: Any?, path: Any?, hint: Any?): String =
        if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message
}

// ---- serializers of models this program does not hold: each serializes Unit ----

object ObjectSerializer : KSerializer<Unit> by Unit.serializer()
object ProviderSerializer : KSerializer<Unit> by Unit.serializer()
object PreviewSerializer : KSerializer<Unit> by Unit.serializer()
object PreviewSerializer24 : KSerializer<Unit> by Unit.serializer()

/** A lazily built serializer (V). */
object fz2 {
    @JvmField val V: Lazy<KSerializer<Unit>> = lazy { Unit.serializer() }
}

// ---- a SerializersModule (Serializers) ----

/** KClass of a Java class. */
object ClassRefs {
    @JvmStatic fun of(type: Class<*>): KClass<*> = type.kotlin
}

/** The model the module registers (only its class is named). */
@Serializable
class SerializedModel

/** A built SerializersModule. */
class SerializerModule(@JvmField val module: SerializersModule)

/** SerializersModuleBuilder: register is contextual(kClass) { factory(typeArguments) }. */
class ConfigBuilder(@JvmField val kind: Byte) {
    private val registrations = mutableListOf<Pair<KClass<*>, SerializerFactory>>()
    @JvmField var value: Any? = null

    constructor(kind: Byte, flag: Boolean) : this(kind)

    fun create(): Any = build()

    fun register(kClass: Any, factory: SerializerFactory) {
        registrations += (kClass as KClass<*>) to factory
    }

    @Suppress("UNCHECKED_CAST")
    fun build() = SerializerModule(SerializersModule {
        for ((kClass, factory) in registrations) contextual(kClass as KClass<Any>) { factory(it) as KSerializer<Any> }
    })
}

/** The contextual provider: SerializedModel's serializer whatever the type arguments. */
class SerializerFactory(@JvmField val kind: Byte) : (List<KSerializer<*>>) -> KSerializer<*> {
    override fun invoke(typeArguments: List<KSerializer<*>>): KSerializer<*> = SerializedModel.serializer()
}

// ---- kotlinx-datetime (DayPropertyReference, OffsetHoursProperty, DecimalFraction) ----

/** The parser's incomplete date: its day field. */
class DateParts {
    var day: Int? = null
}

/** The parser's incomplete UTC offset: its hours field. */
class hi2 {
    @JvmField var offsetHours: Int? = null
}

object PowerTable {
    @JvmField val powersOfTen = intArrayOf(1, 10, 100, 1_000, 10_000, 100_000, 1_000_000, 10_000_000, 100_000_000, 1_000_000_000)
}

// ---- Ktor: streaming a Flow as a JSON array (ChunkSender, JsonDelimiters) ----

typealias TextEncoding = TextCodec

/** The Json format the kotlinx-json converter encodes with. */
class ChunkCodec(@JvmField val json: Json)

object TextCodec {
    @JvmStatic fun encode(text: String, charset: Charset): ByteArray = text.toByteArray(charset)
}

// ---- Ktor http: header parameters, query strings, attribute keys ----

object StringsJvm {
    @JvmStatic fun equals(first: String?, second: String?, ignoreCase: Boolean) = first.equals(second, ignoreCase)
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun toLongOrNull(text: String) = text.toLongOrNull()
}

/** Char.isWhitespace (d). */
object by6 {
    @JvmStatic fun d(char: Char) = char.isWhitespace()
}

/** A KClass and a KType as Reflection hands them out. */
class ClassReference(private val kClass: KClass<Any>) : KClass<Any> by kClass {
    override fun equals(other: Any?) = kClass == (if (other is ClassReference) other.kClass else other)
    override fun hashCode() = kClass.hashCode()
    override fun toString() = kClass.toString()
    fun simpleName() = kClass.simpleName
}

class TypeReference(private val kType: KType) : KType by kType {
    override fun equals(other: Any?) = kType == (if (other is TypeReference) other.kType else other)
    override fun hashCode() = kType.hashCode()
    override fun toString() = kType.toString()
}

object Reflection {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun classOf(type: Class<*>) = ClassReference(type.kotlin as KClass<Any>)

    @JvmStatic fun typeOf(type: Class<*>) = TypeReference(kotlin.jvm.internal.Reflection.typeOf(type))

    @JvmStatic fun getOrCreateKotlinClass(type: Class<*>): KClass<*> = type.kotlin
    @JvmField val factory = kotlin.jvm.internal.ReflectionFactory() // FunctionReference.toString
}

/** A merged object built with a kind (DefaultRequestHolder.EMPTY_HOLDER). */
class IdCounter(@JvmField val kind: Byte)

// ---- Ktor utils: the pipeline's continuation stack (ContinuationFrameWalker) ----

/** CoroutineStackFrame whose caller is again a CoroutineFrame. */
interface CoroutineFrame : CoroutineStackFrame {
    override val callerFrame: CoroutineFrame?
    override fun getStackTraceElement(): StackTraceElement? = null
}

/** The frame shown when the stack cannot be walked. */
object NoOpContinuation : Continuation<Any?>, CoroutineFrame {
    override val context = EmptyCoroutineContext
    override val callerFrame: CoroutineFrame? = null
    override fun resumeWith(result: Result<Any?>) = error("This continuation is never resumed")
}

/**
 * SuspendFunctionGun's suspensions: frames up to top; completeWith resumes the first frame with
 * the failure, advance (no interceptors left) resumes it with the subject.
 */
class ContinuationStack(size: Int, @JvmField var subject: Any?) {
    @JvmField var top = -1
    @JvmField val frames = arrayOfNulls<Continuation<Any?>>(size)

    fun push(frame: Continuation<Any?>) {
        frames[++top] = frame
    }

    fun completeWith(failure: FailureResult) = popRoot()?.resumeWith(Result.failure(failure.exception))

    fun advance(direct: Boolean) = popRoot()?.resumeWith(Result.success(subject))

    private fun popRoot(): Continuation<Any?>? {
        val root = if (top >= 0) frames[0] else null
        frames.fill(null)
        top = -1
        return root
    }
}

// ---- Okio / OkHttp sinks (FaultTolerantSink) ----

/** Okio Sink: M is write, h timeout. */
interface is4 : Sink {
    fun M(byteCount: Long, source: fz)
    fun h(): rb5
    override fun write(source: Buffer, byteCount: Long) = M(byteCount, fz(source))
    override fun timeout(): Timeout = h()
}

/** Okio Buffer: W is its size, G skip. */
class fz(@JvmField val buffer: Buffer) {
    @JvmField var W: Long = buffer.size

    fun G(byteCount: Long) {
        buffer.skip(byteCount)
        W = buffer.size
    }
}

/** Okio Timeout: a is clearDeadline, b clearTimeout, d the timeout that never fires. */
open class rb5 : Timeout() {
    fun a(): Timeout = clearDeadline()
    fun b(): Timeout = clearTimeout()

    companion object {
        // This d is a plain Timeout, so a timeout or deadline set on it is kept and throwIfReached
        // can throw; Okio's Timeout.NONE ignores those setters and never throws.
        @JvmField val d = rb5()
    }
}

/** Okio ForwardingTimeout over e. */
class tw1(@JvmField var e: rb5) : rb5() {
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = e.timeout(timeout, unit)
    override fun timeoutNanos() = e.timeoutNanos()
    override fun hasDeadline() = e.hasDeadline()
    override fun deadlineNanoTime() = e.deadlineNanoTime()
    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = e.deadlineNanoTime(deadlineNanoTime)
    override fun clearTimeout(): Timeout = e.clearTimeout()
    override fun clearDeadline(): Timeout = e.clearDeadline()
    override fun throwIfReached() = e.throwIfReached()
}

/** Okio BufferedSink over the sink V: M writes, flush flushes. */
class x74(@JvmField val V: is4) {
    /**
     * Writes go straight to V with no buffer of their own, unlike Okio's real buffered sink, which
     * gathers bytes before it emits them.
     */
    fun M(byteCount: Long, source: fz) = V.M(byteCount, source)
    fun flush() = V.flush()
}

/** OkHttp Http1ExchangeCodec: c.Y is its sink, d its state. */
class j92(@JvmField val c: Connection) {
    @JvmField var d = 0

    class Connection(@JvmField val Y: Any?)
}

/** checkOffsetAndCount (a). */
object du5 {
    @JvmStatic
    fun a(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}

// ---- SLF4J (ChannelRegistry) ----

/** ILoggerFactory: getChannel is getLogger. */
interface ChannelFactory : ILoggerFactory {
    fun getChannel(name: String): Channel
    override fun getLogger(name: String): Logger = getChannel(name)
}

interface Channel : Logger

class ChannelImpl(name: String, queue: Queue<SubstituteLoggingEvent>, createdPostInitialization: Boolean) :
    SubstituteLogger(name, queue, createdPostInitialization), Channel

// ---- small interfaces and helpers ----

/** The value Provider.provide() returns (not identified). */
open class co4 {
    // The back callback added to the event dispatcher (dn3).
    companion object { @JvmStatic fun f(dispatcher: BackEventDispatcher, callback: CallbackWrapper) { dispatcher.callbacks.add(callback) } }
}

/** What RetryStatusCodes implements (no members seen). */
interface RetryPolicy

// ---- owners of suspend functions whose bodies are not in this program ----

interface ContinuationOwner {
    fun resume(continuation: ContinuationResult): Any?
}

interface ti1 {
    fun a(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, continuation: Continuation<Any?>): Any?
}

/** The text copy from a byte channel whose frame TextCopyContinuation is. */
object TextCopier {
    @JvmStatic
    fun copy(input: Any?, output: Any?, limit: Long, first: Boolean, second: Boolean, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("The text copy's body is not in the first commit")
}

/** Field types of those frames only. */
interface ByteInput
interface DataChannel
interface TextDecoder
interface TextEncoder
interface op3
interface ic3
interface en0
interface xu4
interface zf2
