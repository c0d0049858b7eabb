// Stands in for the library pieces DependencyFactory and ContinuationState3 call under renamed
// holders: Koin's definition (Function2 as create), scope lookup and parameters; Kotlin's SuspendLambda
// under another name; a Ktor attribute key; and the AndroidX Navigation pieces NavController.saveState reads (the
// back stack, its ids, the saved stacks) with core-ktx bundleOf and savedstate's string lists.
// The app's navigation is the UriRouter's, so nothing makes a
// NavigationController.
package unnamed

import android.os.Bundle
import io.ktor.util.AttributeKey
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

/** A Koin definition (Function2) with invoke named create: (scope, parameters) for DependencyFactory. */
interface BinaryFactory {
    fun create(first: Any?, second: Any?): Any?
}

/** Koin's ParametersHolder as the definitions read it: a value by index and type. */
class ParameterList(private val parameters: ParametersHolder) {
    fun get(index: Int, type: KClass<*>): Any? = parameters.elementAt(index, type)

    fun getOrNull(type: KClass<*>): Any? = parameters.getOrNull(type)
}

/** Koin's get() inside a definition: a value of that type among the call's parameters, else the scope's. */
object ScopeLookups {
    @JvmStatic fun resolve(scope: ScopeRegistry, parameters: ParameterList, type: Class<*>, qualifier: Any?): Any =
        parameters.getOrNull(type.kotlin) ?: scope.get(type.kotlin, qualifier)
}

/** A function reference of no arguments, as the settings screens' references are built. */
class NoArgMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    MethodReference(arity, receiver, owner, name, signature, flags, kind)

/** Kotlin's SuspendLambda under the name the merged lambdas extend: create is createCopy, invokeSuspend evaluate. */
abstract class PipelineInput(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun createCopy(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun evaluate(result: Any?): Any?

    override fun create(completion: Continuation<Any?>, value: Any?) = createCopy(completion, value)

    override fun invokeSuspend(result: Any?) = evaluate(result)
}

/** A request attribute key (Ktor AttributeKey) the response check looks for. */
object ResponseKeys {
    @JvmField val ATTRIBUTE_KEY = AttributeKey<Any>("ResponseKeys.ATTRIBUTE_KEY")
}

// ---- AndroidX Navigation: NavController.saveState ----

/** Compose's SaverScope. */
interface StateSaver

class NavigationController(@JvmField val state: NavigationState, @JvmField val deepLinkHandled: Boolean)

class NavigationState(
    @JvmField val backStack: EntryDeque<BackStackEntry>,
    @JvmField val backStackIds: LinkedHashMap<Int, String?>,
    @JvmField val savedBackStacks: LinkedHashMap<String, EntryDeque<SavedEntry>>,
    @JvmField val navigatorRegistry: NavigatorRegistry,
)

class NavigatorRegistry(@JvmField val navigators: Map<String, NavigatorBase>)

open class NavigatorBase

/** Kotlin's ArrayDeque as the back stack holds it. */
class EntryDeque<T> : java.util.ArrayList<T>()

class BackStackEntry(@JvmField val destination: EntryDestination, @JvmField val entryId: String, @JvmField val entryState: EntryState)

class EntryDestination(@JvmField val node: DestinationNode)

class DestinationNode(@JvmField val id: Int)

class EntryState(private val args: Bundle?, @JvmField val savedStateController: SavedStateController) {
    fun arguments(): Bundle? = args
}

/** SavedStateRegistryController: writes the entry's saved state. */
fun interface SavedStateController {
    fun performSave(out: Bundle)
}

class SavedEntry(@JvmField val record: EntryRecord)

/** NavBackStackEntryState. */
class EntryRecord(@JvmField val id: Any?, @JvmField val destinationId: Int, @JvmField val args: Any?, @JvmField val savedState: Any?)

/** Kotlin's Pair as bundleOf takes them; the saver passes none. */
class KeyValue

/** core-ktx bundleOf. */
object Bundles {
    /**
     * Sizes the Bundle by the pairs but stores none of them, unlike bundleOf, which puts each pair
     * into the Bundle.
     */
    @JvmStatic fun of(pairs: Array<KeyValue>) = Bundle(pairs.size)
}

/** savedstate's SavedStateWriter.putStringList. */
object BundleWriter {
    @JvmStatic fun putStringList(bundle: Bundle, key: String, values: List<String>) = bundle.putStringArrayList(key, ArrayList(values))
}
