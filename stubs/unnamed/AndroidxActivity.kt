// Stand-in for the AndroidX activity, lifecycle, savedstate, viewmodel and fragment-host pieces
// that MainActivity calls (androidx is not served): each holds only what its callers use, on
// Robolectric's real android.app.Activity.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.concurrent.CopyOnWriteArraySet

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

enum class LifecycleEvent(@JvmField val targetState: LifecycleState) {
    ON_CREATE(LifecycleState.CREATED), ON_START(LifecycleState.STARTED), ON_RESUME(LifecycleState.RESUMED),
    ON_PAUSE(LifecycleState.STARTED), ON_STOP(LifecycleState.CREATED), ON_DESTROY(LifecycleState.DESTROYED)
}

/** LifecycleRegistry: the owner's current state, moved by events. */
class LifecycleStateRegistry(@JvmField val owner: Any, @JvmField val enforceMainThread: Boolean) {
    @JvmField var currentState = LifecycleState.INITIALIZED
    @JvmField val observers = mutableListOf<(LifecycleState) -> Unit>()

    /**
     * Sets the state and calls every observer even when the state is unchanged, and never checks
     * enforceMainThread; AndroidX's LifecycleRegistry ignores a move to the current state and,
     * when asked, throws off the main thread.
     */
    fun setCurrentState(state: LifecycleState) {
        currentState = state
        observers.toList().forEach { it(state) }
    }

    fun handleLifecycleEvent(event: LifecycleEvent) = setCurrentState(event.targetState)
}

/** SavedStateRegistry: named providers whose bundles are saved with the activity. */
class SavedStateProviders {
    @JvmField val providers = LinkedHashMap<String, SavedStateProviderHelper>()
    @JvmField var restored: Bundle? = null

    fun registerSavedStateProvider(key: String, provider: SavedStateProviderHelper) {
        require(providers.putIfAbsent(key, provider) == null) { "SavedStateProvider with the given key is already registered" }
    }

    /**
     * Gives null before any restore; AndroidX's SavedStateRegistry throws IllegalStateException if
     * called before the owner's state is restored.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? = restored?.getBundle(key)?.also { restored?.remove(key) }

    /**
     * Saves only the providers' bundles, so restored bundles never consumed are lost; AndroidX's
     * SavedStateRegistry carries them into the saved state.
     */
    fun save(out: Bundle) = providers.forEach { (key, provider) -> out.putBundle(key, provider.saveState()) }
}

class SavedStateOwner(@JvmField val savedStateRegistry: Any)

/** SavedStateProvider of MainActivity: variant 1 marks the fragments' state saved. */
class SavedStateProviderHelper(@JvmField val owner: Any, @JvmField val variant: Byte) {
    fun saveState(): Bundle {
        val activity = owner as edu.branevia.gicitc.MainActivity
        (activity.fragmentController.host as FragmentHostHolder).fragmentManager.stateSaved = true
        activity.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
        return Bundle()
    }
}

/** ContextAwareHelper: the context once available and the listeners waiting for it. */
class ContextAwareHolder {
    @JvmField var context: Any? = null
    @JvmField val listeners: Any = CopyOnWriteArraySet<ContextAwareCallback>()

    fun dispatch(activity: BaseComponentActivity) {
        context = activity
        @Suppress("UNCHECKED_CAST")
        (listeners as Set<ContextAwareCallback>).forEach { it.onContextAvailable(activity) }
    }
}

/** OnContextAvailableListener of MainActivity: variant 1 attaches the fragment host. */
class ContextAwareCallback(@JvmField val owner: Any, @JvmField val variant: Byte) {
    fun onContextAvailable(context: BaseComponentActivity) {
        ((owner as edu.branevia.gicitc.MainActivity).fragmentController.host as FragmentHostHolder).fragmentManager.attached = true
    }
}

/** Configuration-change (0) and new-intent (1) listeners of MainActivity: both note the state not saved. */
class ActivityEventListener(@JvmField val owner: Any, @JvmField val variant: Byte) {
    fun accept(value: Any?) = (owner as edu.branevia.gicitc.MainActivity).fragmentController.execPendingActions()
}

/** ComponentActivity: saved state, context-available listeners and the view-model store. */
open class BaseComponentActivity : Activity() {
    @JvmField val savedStateRegistryOwner = SavedStateOwner(SavedStateProviders())
    @JvmField val contextAvailableListeners = mutableListOf<ActivityEventListener>()
    @JvmField val pendingListeners = mutableListOf<ActivityEventListener>()
    @JvmField val contextAwareHolder = ContextAwareHolder()
    private val viewModelStore = ViewModelStoreOwnerState()
    @JvmField val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    fun getViewModelStore() = viewModelStore

    override fun onCreate(savedInstanceState: Bundle?) {
        (savedStateRegistryOwner.savedStateRegistry as SavedStateProviders).restored = savedInstanceState
        contextAwareHolder.dispatch(this)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (savedStateRegistryOwner.savedStateRegistry as SavedStateProviders).save(outState)
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        pendingListeners.forEach { it.accept(intent) }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        contextAvailableListeners.forEach { it.accept(newConfig) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) viewModelStore.clear()
    }
}

/** ViewModelStore: view models by key, cleared when the owner goes for good. */
class ViewModelStoreOwnerState {
    @JvmField val map = LinkedHashMap<String, Any>()
    fun clear() {
        map.values.forEach { (it as? AutoCloseable)?.close() }
        map.clear()
    }
}

/** CreationExtras.Empty: no extras. */
object EmptyCreationExtras

/** ViewModelProvider: a view model per key from the store, made by the factory when missing. */
class ViewModelResolver(@JvmField val store: ViewModelStoreOwnerState, @JvmField val factory: (ClassKey) -> Any, @JvmField val extras: Any) {
    /**
     * Returns whatever is stored under the key, whatever its type; AndroidX's ViewModelProvider
     * makes a new one when the stored model is not of the asked class.
     */
    fun get(type: ClassKey, key: String): Any = store.map.getOrPut(key) { factory(type) }
}

/** SparseArrayCompat of loaders. */
class ObjectSparseArray {
    private val entries = java.util.TreeMap<Int, Any?>()
    fun size() = entries.size
    fun keyAt(index: Int) = entries.keys.elementAt(index)
    fun valueAt(index: Int) = entries.values.elementAt(index)
}

/** LoaderManager's view model: the activity's loaders (this app starts none). */
class LoaderViewModel {
    @JvmField val loaders = ObjectSparseArray()
    companion object {
        @JvmField val factory: (ClassKey) -> Any = { LoaderViewModel() }
    }
}

/** Fragment: its host, child manager and lifecycle. */
class HostedFragment {
    @JvmField var host: FragmentHostHolder? = null
    @JvmField val lifecycleRegistry = LifecycleStateRegistry(this, false)
    private val childFragmentManager = FragmentDispatcher()
    fun getChildFragmentManager() = childFragmentManager
}

class FragmentStore {
    @JvmField val fragments = mutableListOf<HostedFragment?>()
    fun getFragments(): List<HostedFragment?> = fragments.toList()
}

class FragmentManagerViewModel { @JvmField var stateSaved = false }

/** FragmentLayoutInflaterFactory: no <fragment> tags in this app's views, so it inflates none. */
class FragmentInflaterFactory {
    /**
     * Null for FragmentContainerView too, which AndroidX's factory inflates.
     */
    fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? = null
}

/** FragmentManager: the fragments' state, moved with the activity's. */
class FragmentDispatcher {
    @JvmField val layoutInflaterFactory = FragmentInflaterFactory()
    @JvmField val fragmentStore = FragmentStore()
    @JvmField val nonConfig = FragmentManagerViewModel()
    @JvmField var stateSaved = false
    @JvmField var stopped = false
    @JvmField var attached = false
    @JvmField var curState = 0
    @JvmField val pendingActions = mutableListOf<Runnable>()

    fun moveToState(state: Int) {
        curState = state
        dispatchPending(false)
    }

    /**
     * allowStateLoss is ignored, and actions queued while these run wait for the next call;
     * AndroidX's FragmentManager keeps running until no actions are pending.
     */
    fun dispatchPending(allowStateLoss: Boolean): Boolean {
        if (pendingActions.isEmpty()) return false
        val actions = pendingActions.toList()
        pendingActions.clear()
        actions.forEach { it.run() }
        return true
    }

    fun dispatchDestroy() {
        moveToState(-1)
        attached = false
    }

    /**
     * Fixed false, without asking any fragment, unlike AndroidX's FragmentManager.
     */
    fun dispatchOptionsItemSelected(): Boolean = false

    fun dumpFragments(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {
        writer.print(prefix)
        writer.println("Active Fragments: " + fragmentStore.fragments.size)
    }
}

/** FragmentActivity.HostCallbacks: the activity as the fragments' host. */
class FragmentHostHolder(@JvmField val activity: BaseComponentActivity) {
    @JvmField val context: Context = activity
    @JvmField val fragmentManager = FragmentDispatcher()
}

class FragmentHostController(@JvmField val host: Any, @JvmField val variant: Byte) {
    fun execPendingActions() = (host as FragmentHostHolder).fragmentManager.dispatchPending(true)
}

/** ViewTree*Owner lookups: the owner tagged on the view or its nearest parent. */
private fun findTag(view: View, id: Int): Any? {
    var current: Any? = view
    while (current is View) {
        current.getTag(id)?.let { return it }
        current = current.parent
    }
    return null
}

object ViewTreeLifecycle { @JvmStatic fun get(view: View) = findTag(view, edu.branevia.gicitc.R.id.view_tree_lifecycle_owner) }
object ViewTreeViewModelStore { @JvmStatic fun get(view: View) = findTag(view, edu.branevia.gicitc.R.id.view_tree_view_model_store_owner) }
object ViewTreeSavedState { @JvmStatic fun get(view: View) = findTag(view, edu.branevia.gicitc.R.id.view_tree_saved_state_registry_owner) }

object DefaultLayoutParams {
    @JvmField val params = android.view.ViewGroup.LayoutParams(-2, -2)
}
