package unnamed

// The classes DependencyFactory builds or looks up that the running app has no counterpart for
// (its variants 1, 3 to 13, 17, 18 and 24 to 28, and their lookup keys): only the constructors it
// calls. Nothing binds these variants, so nothing makes them.

class LookupRepository(api: ApiRepository, store: Store)
class StatusRepository(api: ApiRepository)
class AccountRepository(api: ApiRepository, store: Store, tokens: TokenStore, settings: PreferenceStore)
class TokenStore

class AppEnvironment {
    companion object { @JvmField val DEFAULT = AppEnvironment() }
}

class DeviceRepository(api: ApiRepository, device: DeviceInfoProvider, links: AppLinks, sessionManager: SessionManager)
class DeviceInfoProvider
class CheckInUseCase(checkIn: MethodReference, deviceId: MethodReference)
class AccountSync(accounts: AccountRepository, logger: EventLogger, sessionManager: SessionManager)
class ResponseCache
class ReportRepository(api: ApiRepository, cache: ResponseCache, database: LocalDatabase, device: DeviceInfoProvider, settings: PreferenceStore,
                       scope: kotlinx.coroutines.CoroutineScope)
class AuthController(sessionManager: SessionManager, credentials: CredentialStore, environment: AppEnvironment)
class CredentialStore
class AppCoordinator(database: LocalDatabase, preferences: LwPreferencesStore, api: ApiRepository, reports: ReportRepository, devices: DeviceRepository,
                     accounts: AccountRepository, auth: AuthController, scope: kotlinx.coroutines.CoroutineScope)
class HttpEngine
class DetailScreenModel(key: String, cache: DataCache, sync: AccountSync)
class DataCache
class LookupModel(key: String, repository: LookupRepository)
class PagedListModel(key: String, page: Int, cache: DataCache, sync: AccountSync)
class PageModel(key: String, page: Int, cache: DataCache)
class AccountModel(key: String, accounts: AccountRepository)
class ItemModel(id: Long, items: ItemStore, database: LocalDatabase)
class ItemStore

/** NetworkModule's logger in DependencyFactory's form (variant 20); the client logs nothing. */
class RequestLogger

/** The refresh lambda over the token refresher DependencyFactory hands NetworkModule (variant 20). */
class ContextLambda(tokenRefresher: TokenRefresher, contextHolder: CoroutineContextHolder, kind: Byte)

/** The lambda over the token store DependencyFactory hands NetworkModule (variant 20). */
class SessionLambda(@JvmField val sessionManager: SessionManager, kind: Byte)

// The states ContinuationState3's predicates test (kinds 0, 1, 4, 5, 7, 8 and the default), which
// nothing in the app has: only their names and the members it reads.
open class SyncState
class SyncFailed : SyncState()
class SyncDone : SyncState()
object SyncIdle : SyncState()

/** A device request under way (ContinuationState3 kind 5). */
class RequestPending : RequestState()

enum class ServiceStatus { ShutDown }

enum class Phase { START }
