// Stands in for ML Kit barcode scanning and CameraX (libraries over a device that can't be had):
// the names the QR scanner's setup (ResumableTask kind 15), OnDeviceBarcodeScanner, DispatchTask
// and ModuleInitializer call. The camera is CameraDevice: its frames are the codes the start's
// `scan` command shows, and the barcode detector reads a frame as that code's text. Telemetry is
// written to the log.
package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

// ---- ML Kit barcode scanning -----------------------------------------------------------------

/** BarcodeScannerOptions (ScannerOptions is the name the scanner setup builds it under). */
open class BarcodeOptions(@JvmField val formats: Int)
class ScannerOptions(formats: Int) : BarcodeOptions(formats)

/** The barcode detector's engine: a frame's codes as text (a frame here is the code shown). */
open class DetectionTask {
    /**
     * A frame that is not a String, null included, gives an empty list, so no code is reported for
     * it.
     */
    open fun detect(frame: Any?): List<String> = listOfNotNull(frame as? String)
}
class ScannerEngine : DetectionTask()

/** BarcodeScanner, the detector interface OnDeviceBarcodeScanner implements. */
interface BarcodeDetector {
    fun getRequiredFeatures(): Array<Feature>
}

/** MobileVisionBase: runs the detection task on its executor and hands the codes on. */
open class VisionProcessorBase(private val task: DetectionTask, private val executor: Executor) : AutoCloseable {
    @Volatile private var closed = false

    fun process(frame: Any?, onResult: (List<String>) -> Unit) {
        // After close, a frame is dropped silently with no result or error. ML Kit's detector
        // instead fails the task for a closed detector.
        if (!closed) executor.execute { if (!closed) onResult(task.detect(frame)) }
    }

    override fun close() { closed = true }
}

/** Play services' Feature, and the optional-module features of the thick and thin clients. */
class Feature(@JvmField val name: String, @JvmField val version: Long) {
    // Also a Ktor client plugin as ConverterRegistry.install finds it installed (NAME, KEY) and adds a handler.
    @JvmField val handlers = ArrayList<Any?>()
    companion object { @JvmField val NAME: Arrangement? = null; @JvmField val KEY = io.ktor.util.AttributeKey<Feature>("Feature") }
}

object Features {
    @JvmField val THICK = arrayOf(Feature("barcode", 1))
    @JvmField val THIN = Feature("barcode_optional", 1)
}

object ModuleChecks {
    /** Whether the scanner's model ships in the app (the thick client); here the thin one. */
    @JvmStatic fun isBundled() = false
}

object ScannerSupport {
    @JvmStatic fun isThickClient() = ModuleChecks.isBundled()
    @JvmStatic fun encodeOptions(options: BarcodeOptions): Any = options.formats
}

/** The scanner's per-library logger (EventLogger; Telemetry is the name the setup gets it under). */
open class EventLogger(private val library: String) {
    @JvmField val pendingEvents = HashMap<Any?, Any?>()
    fun sessionName() = library
    fun getTag() = library

    companion object {
        /** The value at [percent] of the sorted latencies. */
        @JvmStatic fun percentile(sorted: List<*>, percent: Double): Long =
            if (sorted.isEmpty()) 0 else sorted[((sorted.size - 1) * percent / 100.0).toInt()] as Long
    }
}

class Telemetry(library: String) : EventLogger(library) {
    companion object {
        @JvmStatic fun forLibrary(library: String) = Telemetry(library)
    }
}

/** The telemetry events: what the scanner was created with, and aggregated detection latencies. */
enum class EventType { ON_DEVICE_BARCODE_CREATE }
enum class EventName { UNKNOWN_EVENT, AGGREGATED_ON_DEVICE_BARCODE_DETECTION }
enum class ClientType { TYPE_THICK, TYPE_THIN }
enum class ModelType { TYPE_THICK, TYPE_THIN }

class OptionsProto { @JvmField var options: Any? = null }
class OptionsEvent(@JvmField val proto: OptionsProto)

open class EventBuilder(private val kind: Byte, private val unused: Boolean) {
    @JvmField var clientType: Any? = null
    @JvmField var optionsEvent: OptionsEvent? = null
}

class RecordBuilder(kind: Byte, unused: Boolean) : EventBuilder(kind, unused) {
    @JvmField var primaryValue: Any? = null
    @JvmField var secondaryValue: Any? = null
    @JvmField var maxValue = 0L
    @JvmField var medianValue = 0L
    @JvmField var p25Value = 0L
    @JvmField var minValue = 0L
}

open class LogEvent(@JvmField val builder: EventBuilder, @JvmField val kind: Int)
class EventEnvelope(builder: RecordBuilder, kind: Int) : LogEvent(builder, kind)

class LatencyStats(@JvmField val builder: RecordBuilder)
class EventKey
class SummaryBuilder(private val kind: Byte, private val unused: Boolean) {
    @JvmField var count = 0
    @JvmField var key: EventKey? = null
    @JvmField var stats: LatencyStats? = null
}
class AggregatedSummary(@JvmField val builder: SummaryBuilder)

class ModelOptions(@JvmField val isThick: Boolean)
class OptionsHolder(@JvmField val options: Any?)

/** A list multimap of pending latencies by key. */
class KeySet(keys: Set<Any?>) : Iterable<Any?> by keys
class GroupedValues {
    @JvmField val map = LinkedHashMap<Any?, MutableList<Any?>>()
    fun keySet() = KeySet(map.keys)
}
open class ValueList(values: GroupedValues, key: Any?, list: List<*>, ancestor: Any?) : AbstractList<Any?>() {
    private val items = list
    override val size get() = items.size
    override fun get(index: Int) = items[index]
}
class RandomAccessValueList(values: GroupedValues, key: Any?, list: List<*>, ancestor: Any?) : ValueList(values, key, list, ancestor), RandomAccess

/** Logs one telemetry event. */
class LogTask(private val logger: EventLogger, private val event: LogEvent, private val type: Any, private val tag: String, private val kind: Byte) : Runnable {
    override fun run() { Log.d("MLKit", "$tag: $type") }
}

/** Play services' Task completion (setResult k, setException m). */
class oz6 {
    @JvmField val task = PendingTask()
    fun k(result: Any?) = task.complete(result, null)
    fun m(error: Exception) = task.complete(null, error)
    fun j() = task.isSuccessful()
    fun h() = task.getResult()
    fun g() = task.getException()
}

/** MlKitContext: the library's components by type. */
class ExecutorProvider { fun get(): Any = MainExecutors.executor }
class ExecutorSelector { @JvmField val provider = ExecutorProvider() }

class LazyInstanceMap(private val create: (Any?) -> Any) {
    private val made = HashMap<Any?, Any>()
    fun load(key: Any?): Any = synchronized(made) { made.getOrPut(key) { create(key) } }
}

class ScannerFactory {
    @JvmField val engines = LazyInstanceMap { ScannerEngine() }
    @JvmField val executors = ExecutorSelector()
}

class ComponentRegistry private constructor() {
    private val components = mapOf<Class<*>, Any>(ScannerFactory::class.java to ScannerFactory())
    /**
     * Only ScannerFactory is registered, so asking for any other type throws
     * NoSuchElementException.
     */
    fun get(type: Class<*>): Any = components.getValue(type)

    companion object {
        private val instance = ComponentRegistry()
        @JvmStatic fun getInstance() = instance
    }
}

// ---- CameraX -------------------------------------------------------------------------------------

/** A ListenableFuture: listeners run on their executor once a value is there. */
interface FutureResult {
    fun addListener(listener: Runnable, executor: Executor)
    fun get(): Any?
}

/** A future completed with [value] (CameraX's FutureChain over another, TransformedFuture a step's result). */
open class FutureChain(private val source: FutureResult?) : FutureResult {
    private var value: Any? = null
    private var done = false
    private val waiting = ArrayList<Pair<Runnable, Executor>>()

    init { source?.addListener({ complete(source.get()) }, InlineExecutor.instance()) }

    fun complete(result: Any?) {
        val run = synchronized(this) { value = result; done = true; waiting.toList().also { waiting.clear() } }
        run.forEach { (listener, executor) -> executor.execute(listener) }
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) { if (!done) { waiting += listener to executor; return } }
        executor.execute(listener)
    }

    /**
     * Calling this before completion throws IllegalStateException, unlike a ListenableFuture's
     * get, which blocks until the value is there.
     */
    override fun get(): Any? = synchronized(this) { check(done) { "not done" }; value }
}

class TransformedFuture : FutureChain(null)

/** A step of the camera provider's set-up, applied to the previous step's value. */
interface CameraStep { fun apply(input: Any?): Any? }

object FutureOps {
    @JvmStatic fun transform(future: FutureResult, step: CameraStep, executor: Executor): TransformedFuture {
        val result = TransformedFuture()
        // If the step throws, the returned future is never completed. CameraX's and Guava's
        // Futures.transform instead fail it with that exception.
        future.addListener({ result.complete(step.apply(future.get())) }, executor)
        return result
    }

    @JvmStatic fun nonCancellable(future: FutureChain): FutureResult = future
}

/** CameraX's direct executor: runs a task at once on the calling thread. */
class InlineExecutor private constructor() : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        private val direct = InlineExecutor()
        @JvmStatic fun instance() = direct
    }
}

/** The process's camera configuration per device id. */
class ProcessConfig
object ConfigCache { @JvmField val byDevice = LinkedHashMap<Int, ProcessConfig>() }
object Tracing
object ContextCompatHelper { @JvmStatic fun deviceIdOf(context: Context): Int = context.deviceId }

/** CameraX: the camera system of a context, initialized once per process. */
class CameraSystem(@JvmField val context: Context, config: Any?) {
    @JvmField var initialized = false
}

/** The process's camera provider holder: its lock, its configuration and its one init future. */
class ProviderState {
    @JvmField val lock = Any()
    @JvmField var processConfig: ProcessConfig? = null
    @JvmField var initFuture: FutureChain? = null
    @JvmField var initializer: FutureResult = FutureChain(null).apply { complete(null) }
}

object CameraProviders { @JvmField val state = ProviderState() }

/** The camera provider the set-up ends with: binds a camera to a screen. */
class CameraProvider(@JvmField val system: CameraSystem) {
    /**
     * Takes no lifecycle owner, selector or use cases, unlike CameraX's bindToLifecycle, and each
     * call opens a new CameraDevice session.
     */
    fun bind(): CameraDevice.Session = CameraDevice.open()
}

/** The set-up's steps by kind: configure the system (3), initialize it (12), the provider from it (13), and the adapters. */
class ConfigFunction(private val system: CameraSystem, private val kind: Byte) : CameraStep {
    override fun apply(input: Any?): Any? = system
}

class TripleTask private constructor(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Byte) : CameraStep {
    constructor(dispatcher: Dispatcher, context: ContextElement, ref: ObjectRef, kind: Byte) : this(dispatcher as Any?, context, ref, kind)
    constructor(state: ProviderState, system: CameraSystem, context: Context, kind: Byte) : this(state as Any?, system, context, kind)

    /**
     * Ignores its input and marks the CameraSystem initialized; no camera hardware is set up.
     */
    override fun apply(input: Any?): Any? = (b as CameraSystem).also { it.initialized = true }
}

open class AdaptFunction(private val inner: Any?, private val kind: Byte) : CameraStep {
    override fun apply(input: Any?): Any? = if (inner is CameraStep) inner.apply(input) else input
}

class ChainFunction(private val inner: Any?, private val kind: Byte) : CameraStep {
    /** Kind 25 is the init future's end: a failed set-up lets the next caller start again. */
    override fun apply(input: Any?): Any? = when (inner) {
        is CameraStep -> inner.apply(input)
        is FunctionAdapter -> (inner.function as CameraStep).apply(input)
        else -> input
    }
}

class ResultFunction(private val kind: Byte) : CameraStep {
    override fun apply(input: Any?): Any? = CameraProvider(input as CameraSystem)
}


/** The init future's listener: runs the end step with the future's value. */
class CompletionTask(private val future: FutureChain, private val onDone: ChainFunction, private val kind: Byte) : Runnable {
    override fun run() { onDone.apply(future.get()) }
}

/** The screen's lifecycle (LifecycleOwner), and where the camera's analyzed codes go. */
interface StateOwner {
    fun getState(): LifecycleRegistry
    fun i(): by2 = getState() // the R8 name (dn3)
}
class LifecycleSource(@JvmField val onCode: (String) -> Unit)

/**
 * Binds the camera once the provider is ready: each frame goes through the barcode scanner, and
 * each code it reads goes to the screen; the flag says the preview runs.
 */
class CameraSetupTask(
    private val providerReady: TransformedFuture, private val cameraRef: ObjectRef, private val analysis: ExecutorService,
    private val owner: StateOwner?, private val lifecycle: LifecycleSource, private val scanner: OnDeviceBarcodeScanner,
    private val mainExecutor: Executor, private val running: FlagState?,
) : Runnable {
    override fun run() {
        // get() throws unless providerReady is complete, so this must run only as that future's
        // listener.
        val camera = (providerReady.get() as CameraProvider).bind()
        camera.onCode = { frame -> scanner.process(frame) { codes -> codes.forEach { code -> mainExecutor.execute { lifecycle.onCode(code) } } } }
        cameraRef.value = camera
        running?.setValue(true)
    }
}

/** The scanner effect's onDispose: the camera, the scanner and the analysis thread closed. */
class CloseTask(private val cameraRef: ObjectRef, private val scanner: OnDeviceBarcodeScanner, private val analysis: ExecutorService, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (cameraRef.value as? CameraDevice.Session)?.onForgotten()
        scanner.close()
        analysis.shutdown()
        return NoResult
    }
}

// ---- ML Kit common (ModuleInitializer: the per-library logger's set-up) -------------------------

/** Shaded Guava ImmutableMap.of (fy5.a) from key/value pairs. */
class fy5(private val map: Map<Any?, Any?>) {
    fun containsKey(key: Any?) = map.containsKey(key)
    fun get(key: Any?) = map[key]

    companion object {
        /**
         * Pairs are read as key, value, key, value, and a repeated key keeps its last value.
         * Guava's ImmutableMap.of throws IllegalArgumentException on duplicate keys.
         */
        @JvmStatic fun a(size: Int, keysAndValues: Array<Any?>, unused: Any?) =
            fy5((0 until size).associate { keysAndValues[2 * it] to keysAndValues[2 * it + 1] })
    }
}

/** The logger's component (the library's Firebase-components container). */
class vq4

/** The app's version name. */
object xl0 {
    @JvmStatic fun a(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
}

/** The shared logging transport singleton. */
class cw6(private val kind: Byte) {
    companion object {
        @JvmField var W: cw6? = null
    }
}

/** The library's task executor: l() its instance, B(task) runs a background task. */
object wa4 {
    /**
     * Tasks run at once on the calling thread, not on the background thread that ML Kit's task
     * executor uses.
     */
    @JvmStatic fun l(): Executor = InlineExecutor.instance()
    @JvmStatic fun B(task: Runnable) = l().execute(task)
}

/** The logger's two background tasks: the install id (w52) and the component's first log (fo6). */
class w52(private val logger: ModuleInitializer, private val kind: Byte) : Runnable {
    override fun run() { Log.d("MLKit", "logger ${logger.name} ready") }
}

class fo6(private val component: vq4, private val kind: Byte) : Runnable {
    override fun run() {}
}

/** DynamiteModule: a remote (d) or local (a) module's version; none is installed here. */
object vf1 {
    @JvmStatic fun d(context: Context, module: String, force: Boolean): Int = 0
    @JvmStatic fun a(context: Context, module: String): Int = 0
}
