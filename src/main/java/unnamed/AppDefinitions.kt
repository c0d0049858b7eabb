/*
 * Builds the Koin module that wires the app. Single entries are made once and shared; factory
 * entries are made new on every request. Entries built with made go through DependencyFactory with
 * a variant number and the request's parameters. The rest are constructed inline, with get()
 * resolving each dependency by type. Several view models reuse SessionViewModel's scope, so their
 * work runs on that one main-thread scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The app's Koin definitions: storage, the API client, the session and the view models. Those that
 * DependencyFactory holds are made by it ([made] with its variant).
 */
fun appDefinitions(links: AppLinks) = module {
    single { links }
    // This is the same private settings file that AppLanguage.current opens by name, so both read
    // the same language key.
    single { PreferenceStore(get<Context>().getSharedPreferences("gicitc.settings", Context.MODE_PRIVATE)) }
    single { made<LwPreferencesStore>(19, it) }
    single { SecureSharedPreferences(get()) }
    single { made<SessionManager>(15, it) }
    single { TokenRefresher(links.baseUrl, get()) }
    single { RequestLogger() }
    single { made<CoroutineContextHolder>(16, it) }
    single { made<NetworkModule>(20, it) }
    single { made<AuthApi>(21, it) }
    single { made<ApiRepository>(22, it) }
    // The app scope: its own job, on the background dispatcher.
    single<CoroutineScope> { made(14, it) }
    single {
        // AccountDataSource, AppComponent and IdGenerator are constructed here directly rather
        // than resolved from the module.
        AuthSessionManager(get(), get(), get(), AccountDataSource(), get(), AppComponent(get()), IdGenerator(get()), get())
    }
    single { SessionGate(get()) }
    single { UserSessionManager(get(), get(), get()) }
    // A main-thread scope whose SupervisorJob keeps one failed child from cancelling the others;
    // the view models below share it through SessionViewModel.
    single { SessionViewModel(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)) }
    single { SignInViewModel(get(), get(), get<SessionViewModel>().scope) }
    factory { NotificationViewModel() }
    factory { TeachAttendanceViewModel(get(), get<SessionViewModel>().scope) }
    factory { LiveQuizViewModel(get(), get<SessionViewModel>().scope) }
    single { CourseRepository(get()) }
    single { DownloadsModel(Downloader(get(), java.io.File(get<Context>().filesDir, "downloads"), UrlBuilder(links::absoluteUrl)), get()) }
    single { VersionRepository(get()) }
    single { SettingsViewModel(get(), get(), get(), get(), get(), get<SessionViewModel>().scope, SettingsServices(get(), links)) }
    factory { AccountViewModel(get(), get(), get<SessionViewModel>().scope) }
    single { Navigator(HomeDestination) }
    single { MessageQueue() }
    single { made<NotificationRepository>(2, it) }
    single { InboxModel(get(), get(), get(), get()) }
    // Parameters are read by position: the first is the link code and the second the typed code. A
    // missing position gives null, and a parameter that is not a String fails the cast.
    factory { p -> CheckinViewModel(p.values.getOrNull(0) as String?, p.values.getOrNull(1) as String?, get(), IdGenerator(get()), DeviceLocation(get())) }
    single { CheckinViewModelHolder(get(), CameraDevice) }
    single { Store(LocalDatabase.open(get())) }
    single { made<EventRepository>(0, it) }
    factory { MyEventsSource(get(), get()) }
    single { RegistrationViewModel(get(), get()) }
    // The first parameter is destructured as the event id, so resolving this without a Long
    // parameter fails.
    factory { (id: Long) -> EventViewModel(id, get(), get()) }
    factory { made<TicketRecord>(23, it) }
}

/** What DependencyFactory makes as [variant], from this scope and the call's parameters. */
@Suppress("UNCHECKED_CAST")
private fun <T> Scope.made(variant: Int, parameters: ParametersHolder) =
    DependencyFactory(variant.toByte()).create(ScopeRegistry(this), ParameterList(parameters)) as T
