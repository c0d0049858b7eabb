package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

/** The app's Koin definitions: storage, the API client, the session and the view models. */
fun appDefinitions(links: AppLinks) = module {
    single { links }
    single { PreferenceStore(get<Context>().getSharedPreferences("gicitc.settings", Context.MODE_PRIVATE)) }
    single { LwPreferencesStore(get()) }
    single { SecureSharedPreferences(get()) }
    single { SessionManager(get()) }
    single { TokenRefresher(links.baseUrl, get()) }
    single { NetworkModule(links.baseUrl, get(), get()) }
    single { get<NetworkModule>().service }
    single { ApiRepository(get<NetworkModule>().transport, CoroutineContextHolder()) }
    // The app scope: its own job, on the background dispatcher.
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    single {
        AuthSessionManager(get(), get(), get(), AccountDataSource(), get(), AppComponent(get()), IdGenerator(get()), get())
    }
    single { SessionGate(get()) }
    single { UserSessionManager(get(), get(), get()) }
    single { SessionViewModel(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)) }
    single { SignInViewModel(get(), get(), get<SessionViewModel>().scope) }
    factory { NotificationViewModel() }
    factory { TeachAttendanceViewModel(get(), get<SessionViewModel>().scope) }
    factory { LiveQuizViewModel(get(), get<SessionViewModel>().scope) }
    single { CourseRepository(get()) }
    single { DownloadsModel(Downloader(get(), java.io.File(get<Context>().filesDir, "downloads"), UrlBuilder(links::absoluteUrl)), get()) }
    single { VersionRepository(get()) }
    single { SettingsViewModel(get(), get(), get(), get(), get(), get<SessionViewModel>().scope, SettingsServices(get())) }
    factory { AccountViewModel(get(), get(), get<SessionViewModel>().scope) }
    single { Navigator(HomeDestination) }
    single { MessageQueue() }
    single { NotificationRepository(get(), get()) }
    single { InboxModel(get(), get(), get(), get()) }
    factory { p -> CheckinViewModel(p.values.getOrNull(0) as String?, p.values.getOrNull(1) as String?, get(), IdGenerator(get()), DeviceLocation(get())) }
    single { CheckinViewModelHolder(get(), CameraDevice) }
    single { Store(LocalDatabase.open(get())) }
    single { EventRepository(get(), get()) }
    factory { MyEventsSource(get(), get()) }
    single { RegistrationViewModel(get(), get()) }
    factory { (id: Long) -> EventViewModel(id, get(), get()) }
    factory { (id: Long) -> TicketRecord(id, get()) }
}
