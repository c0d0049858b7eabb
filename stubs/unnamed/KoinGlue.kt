// Stand-in for the Koin start-up internals the inlined GicitcApplication names (GlobalContext,
// KoinApplication.init, Scope.get): thin holders over the real Koin (koin-core-jvm).
package unnamed

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.qualifier.Qualifier

class KoinAlreadyStartedException(message: String) : IllegalStateException(message)

/** GlobalContext: the one started Koin application of the process. */
object KoinGlobals {
    @JvmField val lock = Any()
    @JvmField var koinApplication: AppKoinApplication? = null

    /** The started application's root scope. */
    @JvmStatic fun scope() = (koinApplication!!.koinContext as ScopeContainer).scopeRegistry as ScopeTable
}

class AppKoinApplication {
    @JvmField val application: KoinApplication = KoinApplication.init()
    @JvmField val koinContext: Any = ScopeContainer(application.koin)

    /** Creates the eager singletons once the modules are loaded. */
    fun createScope() = application.createEagerInstances()
}

class KoinInstance {
    @JvmField val koinApplication = AppKoinApplication()
}

class ScopeContainer(koin: Koin) {
    @JvmField val scopeRegistry: Any = ScopeTable(koin)
}

/** The root scope: an instance by class and qualifier. */
class ScopeTable(@JvmField val koin: Koin) {
    fun get(type: ClassKey, qualifier: Qualifier?): Any = koin.get(type.kClass, qualifier)
}

/** Kotlin's EmptyList under a merged name. */
object DefaultParameters {
    // kotlin's EmptyList under the same merged name (PointerInputChange.getHistorical).
    @JvmField val EMPTY_LIST: List<Any?> = emptyList()
    @JvmField val EMPTY: List<Any?> = EMPTY_LIST
}
