// Stand-in for Coil 3 (image loading, not served) under the names CacheTrimCallbacks, ImageDecodeListener
// and ImageDefaults use: the loader's memory cache and its system-callbacks holder, and a request's options
// with their extras. Members those three files call only; no screen loads an image (RemoteImage shows nothing).
package unnamed

import java.lang.ref.WeakReference

/** The system callbacks' holder: the loader (weakly held), the cache trimmer [c], shutdown [f]. */
class bd(loader: l84?, @JvmField val c: zc) {
    @JvmField val b = WeakReference(loader)
    fun f() {} // shutdown: no callbacks are registered here
}

/** The image loader: its options [a] and its memory cache [c]. */
class l84(@JvmField val a: i84, private val cache: p84?) { fun c(): p84? = cache }

/** The loader's options: [a] the value its trimmer takes while the app is hidden. */
class i84(@JvmField val a: Any?)

/** The trimmer the callbacks call while the app is hidden. */
fun interface zc { fun a(value: Any?) }

/** The memory cache: its strong cache (in [a]), weak cache [b] and lock [c]. */
class p84(strong: v84, @JvmField val b: d5) {
    class Strong(@JvmField val X: v84)
    @JvmField val a = Strong(strong)
    @JvmField val c = Any()
}

/** The strong memory cache: [b] its size, [d] trims it to a size (below zero: empties it). */
class v84(private var size: Long) {
    fun b(): Long = size
    fun d(target: Long) { size = if (target < 0) 0 else minOf(size, target) }
}

/** The weak memory cache: operations since its last clean-up [b], its entries [c]. */
class d5 {
    @JvmField var b = 0
    @JvmField val c = LinkedHashMap<Any?, Any?>()
}

/** An option key with its default. */
class OptionKey(@JvmField val default: Any?)

/** A request's options: the extras set on it by key. */
class RequestOptions(@JvmField val extras: Map<OptionKey, Any?>)

/** An option's value on a request, else its key's default. */
object OptionReader { @JvmStatic fun get(options: RequestOptions, key: OptionKey): Any? = if (key in options.extras) options.extras[key] else key.default }

/** The same read under ImageDecodeListener's name. */
object Reflect { @JvmStatic fun get(options: RequestOptions, key: OptionKey): Any? = OptionReader.get(options, key) }

/** A decode's owner: the request options it decodes under. */
class ImageOwner(@JvmField val options: RequestOptions)

/** The default bitmap config. */
object BitmapConfigs { @JvmField val DEFAULT = android.graphics.Bitmap.Config.ARGB_8888 }
