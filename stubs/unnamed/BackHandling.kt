// Stand-in for AndroidX activity's OnBackPressedDispatcher and activity-compose's BackHandler
// (not served): the activity's back press goes to the last enabled callback, or else to the
// activity's own back (which leaves the app at the root).
package unnamed

/** The activity's back callbacks; [fallback] is the activity's own back. */
class OnBackPressedDispatcher(private val fallback: () -> kotlin.Unit) {
    @JvmField val callbacks = mutableListOf<BackCallback>()

    fun onBackPressed() {
        callbacks.lastOrNull { it.enabled }?.onBack?.invoke() ?: fallback()
    }
}

/** A back callback held in a composition slot; it leaves the dispatcher with the composition. */
class BackCallback(private val dispatcher: OnBackPressedDispatcher) : RememberObserver {
    @JvmField var enabled = false
    @JvmField var onBack: () -> kotlin.Unit = {}

    override fun onForgotten() { dispatcher.callbacks -= this }
}

/** BackHandler: while [enabled], system back runs [onBack]. */
fun backHandler(composer: Composer, enabled: Boolean, onBack: () -> kotlin.Unit) {
    val dispatcher = (composer.consume(LocalContext) as BaseComponentActivity).onBackPressedDispatcher
    val callback = composer.remember { BackCallback(dispatcher).also { dispatcher.callbacks += it } }
    callback.enabled = enabled
    callback.onBack = onBack
}
