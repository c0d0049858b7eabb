// Stands in for the library bases and helpers that only unused inlined files name (inlined
// library pieces nothing in the app starts: AppCompat menu, popup and layout internals, emoji2,
// Play-services binder proxies and certificates, Kotlin collection bases, coroutine frames of
// suspend functions whose bodies are not in this program). Each holds only what those files
// call; the frame owners are interfaces or throw, as in NetworkInternals.kt.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ListView
import android.widget.PopupWindow
import android.os.ext.SdkExtensions
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.withTimeout

// ---- empty bases and markers (no members used) ----
abstract class EntryBase
abstract class hz4
abstract class BasePart(owner: Any?, flags: Int)
interface PartListener
open class pv6
interface ChannelListener
interface ChannelMarker
interface HandlerMarker
open class BaseHandler
interface ObservableSource
interface ObservedSource
interface DisposableResource
open class SignalBase
interface zd2
class PolicyFactory
class SyncLock
class Serializer(kind: Byte)
class SettingsHolder(enabled: Boolean, settings: LocaleSettings)
open class BaseConfig {
    constructor()
    constructor(source: ConfigSource)
}

/** Kotlin's DefaultConstructorMarker under this name (the synthetic parameter of a defaults constructor). */
class ConstructorMarker private constructor()

/** Play-services BaseProxy (binder, interface descriptor) with the merge's kind byte. */
open class gu5(binder: IBinder, descriptor: String, kind: Byte)

/** Play-services GoogleCertificates' certificate data: the subclass gives the bytes. */
abstract class xg6(prefix: ByteArray) {
    abstract fun i(): ByteArray
}

// ---- types of parameters and fields only ----
interface ConfigSource
interface Descriptor
interface d34
interface cm3
interface FlowState
interface FetchTarget
interface FetchCounter
interface LoadTarget
interface Timeline
interface TimeUnitSpec
interface CallbackEvent
interface Payload
interface SessionEntry
interface SessionOptions

interface DispatchTarget {
    fun onComplete()
    fun onCancel()
}

interface EventCallback {
    fun onEvent(event: CallbackEvent)
}

// ---- AppCompat: menu wrapping and the night-mode receiver ----

/** AppCompat's SupportMenuItem. */
interface MenuItemKey : MenuItem

/** AppCompat's MenuItemWrapperICS: the support item as a framework MenuItem. */
class MenuItemWrapper(context: Context, item: MenuItemKey) : MenuItem by item

/** AppCompat's SimpleArrayMap, over HashMap. */
class ItemMap(capacity: Int) : HashMap<Any?, Any?>(capacity)

/** The outer delegate holding the context the receiver registers on. */
open class BroadcastHost(@JvmField val context: Context)

/** The auto night-mode receiver: a broadcast tells the helper that the mode may have changed. */
class MenuReceiver(private val helper: BroadcastMenuHelper) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = helper.reset()
}

object Lists {
    @JvmStatic fun create(capacity: Int): Any = ArrayList<Any?>(capacity)
}

class IdMap

// ---- AppCompat: list popups ----

/** AppCompat's ListPopupWindow (R8 name i03): its PopupWindow (t0), drop-down list, show (c) and dismiss. */
abstract class PopupList(@JvmField val t0: PopupWindow) {
    @JvmField var listView: PopupListView? = null
    abstract fun c()
    abstract fun dismiss()
}

abstract class i03(popup: PopupWindow) : PopupList(popup)

/** AppCompat's DropDownListView. */
open class PopupListView(context: Context) : ListView(context) {
    var listSelectionHidden = false
}

/** AppCompat's spinner drop-down popup: A0 is the spinner whose layout it follows. */
open class pj(@JvmField val A0: View)

interface jj : ViewTreeObserver.OnGlobalLayoutListener

// ---- emoji2 ----

/** androidx.emoji2 EmojiCompat: no emoji font is loaded on this host, so it is not configured,
 *  its load state is the default (3) and processing leaves the text as it is. */
class zg1 private constructor() {
    private val callbacks = mutableListOf<ph1>()

    fun c(): Int = 3

    fun g(start: Int, end: Int, mode: Int, text: CharSequence?): CharSequence? = text

    fun h(callback: ph1) {
        callbacks += callback
    }

    companion object {
        private val instance = zg1()
        /**
         * This always returns the instance, while EmojiCompat.get() throws IllegalStateException
         * until EmojiCompat is initialized.
         */
        @JvmStatic fun a() = instance
        @JvmStatic fun d() = false
    }
}

/** emoji2's init callback for an EditText. */
class ph1(editText: EditText)

// ---- Kotlin collections ----

/** kotlin.collections.AbstractList with the size under the name b. */
abstract class AbstractIntList(marker: Int) : AbstractList<Any?>() {
    abstract fun b(): Int
    override val size: Int get() = b()
}

/** kotlin.collections.AbstractMutableList. */
abstract class BaseMutableList(marker: Int) : AbstractMutableList<Any?>()

/** The list iterator of a ListWrapper, over the wrapped list's own. */
@Suppress("UNCHECKED_CAST")
class ListWrapperIterator(list: ListWrapper, index: Int) :
    MutableListIterator<Any?> by (list.items as java.util.ArrayList<Any?>).listIterator(index)

/** A read-only iterator base (merged, kind unused): remove is not supported. */
open class Tick(kind: Byte) {
    fun remove(): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}

/** A read-only list. */
interface ReadOnlyList : List<Any?>

object MetadataFactory {
    @JvmStatic fun rangeMessage(value: Int, size: Int, name: String) = "$name: $value, size: $size"
}

/** A list whose changes are watched: ObservableIterator walks its delegate. */
open class ObservableList(@JvmField val delegate: MutableList<Any?>) {
    fun isEmpty() = delegate.isEmpty()
    open fun onFirstAdded() {}
}

/** The iterator steps of an ObservableList; ObservableListIterator adds the list steps. */
open class ObservableIterator(owner: ObservableList, @JvmField val iterator: MutableIterator<Any?>) {
    constructor(list: ObservableList) : this(list, list.delegate.iterator())

    /** The owner's check before each step; no rule is known beyond the calls. */
    open fun validate() {}

    fun hasNext(): Boolean {
        validate()
        return iterator.hasNext()
    }

    fun next(): Any? {
        validate()
        return iterator.next()
    }

    fun remove() {
        validate()
        iterator.remove()
    }
}

// ---- Serializers2's adapters and default factory ----

class IntAdapter(property: IntProperty)
object IntProperty
class LongAdapter(property: LongProperty)
object LongProperty

/** A merged no-argument lambda; kind 13's body (a local's default value) is not in this program. */
class TaggedLambda(kind: Byte) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("TaggedLambda kind 13's body is not in the first commit")
}

// ---- ProtoMessage2's enum verifier ----

/** protobuf-lite's EnumVerifier for ProtoMessage2's kind: the five stored values 0 to 4. */
object ProtoFieldInfo {
    @JvmField val VERIFIER: (Int) -> Boolean = { it in 0..4 }
}

// ---- owners of suspend functions whose bodies are not in this program ----

interface qj5 {
    fun m(first: Any?, second: Any?, continuation: Continuation<Any?>): Any?
}

interface FlowOwner {
    fun resumeWith(receiver: Any?, continuation: FlowContinuation): Any?
}

interface SuspendingCall {
    fun invoke(continuation: ResultContinuation): Any?
}

interface SuspendOwner {
    fun resume(receiver: Any?, continuation: StateMachineContinuation): Any?
}

interface ra2 {
    fun a(continuation: SuspendResultWrapper): Any?
}

object SuspendingOps {
    @JvmStatic
    fun run(receiver: Any?, index: Int, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("The suspend function's body is not in the first commit")
}

object DataFetcher {
    @JvmStatic
    fun fetch(receiver: Any?, offset: Long, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("DataFetcher.fetch's body is not in the first commit")
}

object Loaders {
    @JvmStatic
    fun load(receiver: Any?, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("Loaders.load's body is not in the first commit")
}

/** The stored block of ErrorHandlerLambda kind 0. */
interface CleanupTask {
    fun run(continuation: Continuation<Any?>): Any?
}

/** A deferred result that ErrorHandlerLambda kind 1 awaits. */
interface PendingOperation {
    fun await(continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic fun await(operation: PendingOperation, continuation: Continuation<Any?>) = operation.await(continuation)
    }
}

// ---- PagePrefetchCoroutine: async on the prefetcher's scope, awaited with a timeout ----

/** kotlinx.coroutines' executor dispatcher. */
typealias ExecutorWrapper = ExecutorCoroutineDispatcher

interface PagePrefetcher {
    val executor: ExecutorWrapper
    val scope: CoroutineScope
}

/** The async block: runs the request on the scope. */
class RequestBlock(private val request: (Any?) -> Any?, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = request.invoke(scope)
}

/** The timeout block: awaits the started request. */
class AwaitBlock(private val job: Deferred<Any?>, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = job.await()
}

/** kotlinx.coroutines' withTimeout. */
object ce6 {
    suspend fun f(millis: Long, block: AwaitBlock): Any? = withTimeout(millis) { block(this) }
}

// ---- Kotlin unsigned arrays ----

/** kotlin.jvm.internal.markers.KMappedMarker. */
interface jq2 : kotlin.jvm.internal.markers.KMappedMarker

/** kotlin.ULong boxed: its value is V. */
class pg5(@JvmField val V: Long) { companion object { @JvmStatic fun a(first: Long, second: Long) = first == second } }

/** kotlinx.coroutines' async$default as PagePrefetchCoroutine calls it (the start argument left to its default). */
fun CoroutineLauncher.launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Any?, defaults: Int): Deferred<Any?> =
    scope.async(context ?: EmptyCoroutineContext) { block(this) }

/** androidx.core's SDK-extension query (SdkExtensions.getExtensionVersion on Android 11 and newer). */
object d2 {
    @JvmStatic fun e(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}

/** A library feature check: this host has none of the optional support. */
object CompatSupport {
    @JvmStatic fun isSupported() = false
}
