// Stands in for the CameraX, camera-camera2-pipe, shaded Guava and kotlinx-io internals that the
// first commit's inlined CameraX/ML Kit files (CameraInputInfo, CameraStreamConfig, the high-speed
// session factory, DeferrableSurfaceCompleter, DisplayOrientationListener, DualOutConfig,
// FormatConfigs, ForwardingWrapper, LayoutChangeListener, OnListChangeListener, RefreshAction,
// SessionConfigData, ViewPortSizeCalculator, WaiterNode, MapEntryList/MapEntryView,
// PhoneAndroidIconsKt) extend or call: each with the members those files use.
package unnamed

import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import java.util.concurrent.Executor
import java.util.concurrent.locks.LockSupport

/** CameraInternal, as CameraInputInfo compares it. */
open class q80

/** AutoValue's null checks. */
object NullChecks {
    @JvmStatic fun fail(message: String): Nothing = throw NullPointerException(message)
}

/** An output stream's configuration (CameraStream.Config's outputs, all of one format). */
class OutputConfig(@JvmField val format: Int)

object ListHelpers {
    @JvmStatic fun first(list: List<*>): Any? = list.first()
}

/** camera2-pipe's capture-session creation. */
class StreamFactory
class SessionSettings
class OutputBinding(@JvmField val surfaces: Map<*, *>)
open class SessionResult
object FailedSession : SessionResult()
class Camera2CaptureSession(@JvmField val extras: Map<*, *>, @JvmField val binding: OutputBinding) : SessionResult()
object EmptyMapSingleton : AbstractMap<Any?, Any?>() {
    override val entries: Set<Map.Entry<Any?, Any?>> = emptySet()
}

object OutputBindings {
    @JvmStatic fun bind(outputs: Map<*, *>, streams: StreamFactory) = OutputBinding(outputs)
}

class SessionCreationContext {
    @JvmField var failed = false
    fun markFailed() { failed = true }
}

fun interface CameraDeviceWrapper {
    fun createConstrainedHighSpeedCaptureSession(surfaces: ArrayList<Surface>, context: SessionCreationContext): Boolean
}

interface CaptureSessionFactory {
    fun createConstrainedHighSpeedSession(device: CameraDeviceWrapper, outputConfigs: Map<*, *>, context: SessionCreationContext): SessionResult
}

/** A surface whose termination and close futures are completed through the completers it is given. */
class DeferrableSurface {
    @JvmField val lock = Any()
    @JvmField var terminationCompleter: FutureCompleter? = null
    @JvmField var closeCompleter: FutureCompleter? = null
}

/** CallbackToFutureAdapter.Resolver. */
interface FutureResolver {
    fun attachCompleter(completer: FutureCompleter): Any?
}

/** RotationProvider: the display rotation and its listeners. */
fun interface RotationListener { fun onRotationChanged(rotation: Int) }

class RotationProvider {
    @JvmField var rotation = -1
    @JvmField val lock = Any()
    @JvmField val listeners: MutableMap<Any?, RotationListener> = LinkedHashMap()
}

/** SurfaceOutput's DualOutConfig parts (OutConfig). */
class `as`(@JvmField val target: Int)

/** The guaranteed stream combinations: a surface's type, size and stream use. */
enum class FormatType { PRIV, YUV, JPEG, JPEG_R, RAW }
class Resolution(@JvmField val width: Int, @JvmField val height: Int)
fun interface FormatSupplier { fun get(): Any? }
class SurfaceSpec private constructor(@JvmField val type: FormatType, @JvmField val streamUse: FormatSupplier, @JvmField val size: Resolution) {
    companion object {
        @JvmStatic fun create(type: FormatType, streamUse: FormatSupplier, size: Resolution) = SurfaceSpec(type, streamUse, size)
    }
}
class FormatSpec {
    @JvmField val surfaces = ArrayList<SurfaceSpec>()
    fun add(spec: SurfaceSpec) = surfaces.add(spec)
}
class FormatFactory(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = FormatConfigs.buildFormatOptions({ kind.toInt() }, { kind.toInt() })
}
class LazyValueHolder(factory: () -> Any?) {
    @JvmField val value = lazy(factory)
    fun getValue(): Any? = value.value
}

/** A use case's camera-side parts that ForwardingWrapper forwards. */
class t03
class ResultValue
class SessionCallback
fun interface Task {
    fun run()
    // Play services' Task as ExecutorCallback completes it; a camera task holds no result, so these do nothing.
    fun cancel() {}
    fun setResult(result: Any?) {}
    fun setException(exception: Exception) {}
}
interface Delegatable {
    fun getSupportedKeys(): Set<*>
    fun getRequiredKeys(): Set<*>
    fun getConfig(): t03
    fun isReady(): Boolean
    fun getImplementation(): Delegatable
    fun isActive(): Boolean
    fun setListener(listener: OnListChangeListener)
    fun getTag(): String
    fun getPayload(): Any?
    fun submitTask(executor: Executor, task: Task)
    fun getResult(): ResultValue
    fun getFlags(): Int
    fun getItems(layer: Int): List<*>
    fun getName(): String
    fun getLevel(): Int
    fun addCallback(callback: SessionCallback)
    fun getIndex(index: Int): Int
    fun getBounds(): Rect
}

/** PreviewView's view port holder, updated when the layout changes. */
interface ViewPortHost {
    fun update()
    fun getViewPort(): Any?
}
object Tracer { @JvmStatic fun trace() {} }

/** StreamSharing: the use case rebuilt when the camera reports an error. */
class ModuleRequest
class RefreshConfig
interface RequestHandler { fun execute(request: ModuleRequest) }
open class UseCase
class UseCaseRegistry {
    @JvmField val observers = HashSet<UseCase>()
    fun remove(useCase: UseCase) = observers.remove(useCase)
}
abstract class StreamSharingUseCase {
    @JvmField val registry = UseCaseRegistry()
    abstract fun getCamera(): Any?
    abstract fun unbindAll()
    abstract fun createBinding(key: String, label: String, config: RefreshConfig, onSuccess: (Any?) -> Any?, onError: (Any?) -> Any?): Any?
    abstract fun bind(id: Any?)
    abstract fun updateSession()
}
object ThreadUtils {
    @JvmStatic fun assertMainThread() = check(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) { "Not in application's main thread" }
}

/** A capture session's state callback, and the hash helper of the session configuration. */
abstract class SessionStateCallback : CameraCaptureSession.StateCallback()
object HashSupport {
    @JvmStatic fun combine(value: Int, hash: Int, factor: Int) = (hash + Integer.hashCode(value)) * factor
}

/** The camera's sensor orientation and lens, and a use case's resolved settings. */
interface CameraConfig {
    fun getSensorRotation(): Int
    fun getLensFacing(): Int
}
class Settings(private val values: Map<Any?, Any?>) {
    fun getInt(default: Int): Int = values[ROTATION_KEY] as? Int ?: default
    fun get(key: Any?, default: Any?): Any? = values[key] ?: default

    companion object {
        @JvmField val SIZE_KEY = "camerax.core.imageOutput.targetResolution"
        @JvmField val ROTATION_KEY = "camerax.core.imageOutput.targetRotation"
    }
}
object RotationUtils {
    @JvmStatic fun toDegrees(rotation: Int) = when (rotation) { Surface.ROTATION_0 -> 0; Surface.ROTATION_90 -> 90; Surface.ROTATION_180 -> 180; Surface.ROTATION_270 -> 270; else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation") }
    @JvmStatic fun relativeRotation(destination: Int, source: Int, mirrored: Boolean): Int =
        if (mirrored) (source - destination + 360) % 360 else (source + destination) % 360
}

/** AbstractFuture's waiter list: parking support for the waiting thread. */
object FutureBase {
    @JvmField val ATOMIC_SUPPORT = AtomicSupport()
}
class AtomicSupport {
    fun putThread(node: WaiterNode, thread: Thread) { node.thread = thread }
    fun unpark(node: WaiterNode) = node.thread?.let(LockSupport::unpark)
}

/** Shaded Guava: an immutable list, an entry table, preconditions, a compact hash map's entry. */
class EntryTable(@JvmField val data: Array<Any?>)
object Preconditions {
    /**
     * A negative index gets the same "must be less than size" message here. Guava's
     * checkElementIndex reports "must not be negative" for it, and it throws
     * IllegalArgumentException for a negative size.
     */
    @JvmStatic fun checkIndex(index: Int, size: Int): Int { if (index !in 0 until size) throw IndexOutOfBoundsException("index ($index) must be less than size ($size)"); return index }
}
abstract class AbstractMapEntry(unused: Int) : MutableMap.MutableEntry<Any?, Any?> {
    override fun setValue(newValue: Any?): Any? = throw UnsupportedOperationException()
}
/**
 * Keys are found by a linear equals scan over the key array, each new key grows both arrays by
 * one, and delegate() is always null. Guava's CompactHashMap hashes keys into buckets.
 */
class CompactHashMap {
    private var keyArray = arrayOfNulls<Any?>(0)
    private var values = arrayOfNulls<Any?>(0)
    fun keys() = keyArray
    fun valueArray() = values
    fun size() = keyArray.size
    fun indexOf(key: Any?) = keyArray.indexOf(key)
    fun delegate(): MutableMap<Any?, Any?>? = null
    fun put(key: Any?, value: Any?) {
        val i = indexOf(key)
        if (i >= 0) { values[i] = value; return }
        keyArray = keyArray.copyOf(keyArray.size + 1).also { it[keyArray.size] = key }
        values = values.copyOf(values.size + 1).also { it[values.size] = value }
    }
}

/** kotlinx-io's Source under the names the Ktor-io helpers call: request, and the buffer's size and skip. */
@OptIn(kotlinx.io.InternalIoApi::class)
class ByteSource(private val source: kotlinx.io.Source) {
    fun request(byteCount: Long) = source.request(byteCount)
    fun buffer() = BufferView(source.buffer)
}
class BufferView(private val buffer: kotlinx.io.Buffer) {
    @JvmField val size = buffer.size
    fun skip(byteCount: Long) = buffer.skip(byteCount)
}
