// Stands in for the library pieces that only the local cache's merged lambdas name
// (DispatchHandler, EventTrackingVisitor, Singletons): Compose foundation's
// LocalBringIntoViewSpec (a computed composition local reading LocalContext, the phone and TV
// specs), Compose UI's deactivated-node check and its logger, a disposable handle, a
// notification dismissal, a media type, and a marker. Each does what its callers ask, no more.
package unnamed

import android.util.Log

/** A composition local whose default is computed from the locals around it. */
class ServiceContainer(@JvmField val compute: (Any?) -> Any?)

/** The TV (pivot) bring-into-view spec. */
class SystemClock

/** Reads composition locals (CompositionLocalAccessorScope). */
interface ContextSource {
    fun currentValue(key: Any): Any?
}

object ContextKeys {
    /** LocalContext's key. */
    @JvmField val CONTEXT = Any()
}

object Resolver {
    @JvmStatic
    fun resolve(source: ContextSource, key: Any): Any? = source.currentValue(key)
}

/** BringIntoViewSpec's companion. */
object DeviceKinds

object DeviceKindValues {
    /** The default (phone) bring-into-view spec. */
    @JvmField val NON_TV = Any()
}

interface Disposable {
    fun dispose()
}

interface EventSink

interface DismissTarget {
    fun dismiss(flags: Int)
}

object NotificationHelper {
    @JvmStatic
    fun dismiss(target: DismissTarget, flags: Int) = target.dismiss(flags)
}

class JsonMediaType(@JvmField val value: String)

open class Marker {
    @JvmField var mark = 0
}

object MarkerUtils {
    @JvmStatic
    fun mark(marker: Marker, mark: Int) {
        marker.mark = mark
    }
}

interface ComposeNode {
    companion object {
        /** The layout node factory (ComposeUiNode.Constructor). */
        @JvmField val Constructor = NodeFactory()
    }
}

open class LayoutNode : ComposeNode {
    @JvmField var deactivated = false
}

object Logger {
    @JvmStatic
    fun reportAbsent(message: String) {
        Log.w("Compose", message)
    }
}
