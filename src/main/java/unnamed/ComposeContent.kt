/*
 * Composes the whole app from one root function. It reads the session, the gate's lock, the forced
 * password change, the sign-in form and the version check from Koin-provided models, then picks
 * one screen in a fixed order of priority. deepLinks routes posted links once the session is
 * known. The back handler and bottom bar act on the Navigator's back stack. A guest who asks for a
 * session screen gets the shared sign-in prompt instead, through guestPrompted. Every lookup goes
 * through koinGet.
 */
package unnamed

import android.content.res.Resources
import edu.branevia.gicitc.R
import kotlinx.coroutines.launch
import unnamed.session.SessionState

/**
 * The app's root content: the theme's locals, the session gate and the screen for the session
 * state. Signed out it shows sign-in (or a destination the visitor opened), signed in the top of
 * the navigation's back stack, both with the bottom bar, and a locked session the lock.
 */
object ComposeContent {
    @JvmField
    val mainContent = ComposableFunction(-1034112867, true, { composer: Composer, _: Int -> appRoot(composer) })
}

private fun appRoot(composer: Composer) {
    val context = composer.consume(LocalContext)
    val resources = context.resources
    // remember limits each Koin lookup to the first composition, so later passes reuse the same
    // view models.
    val sessionViewModel = composer.remember { koinGet(SessionViewModel::class.java) }
    val signIn = composer.remember { koinGet(SignInViewModel::class.java) }
    val authManager = sessionViewModel.authManager
    // state, locked, passwordChange and form are the current values of their flows, read again on
    // every recomposition.
    val state = composer.collectAsState(authManager.sessionFlow)
    val locked = composer.collectAsState(sessionViewModel.sessionGate.gateState)
    val passwordChange = composer.collectAsState(authManager.passwordChangeRequired)
    val form = composer.collectAsState(signIn.state)
    val navigator = composer.remember { koinGet(Navigator::class.java) }
    val versions = composer.remember { koinGet(VersionRepository::class.java) }
    // The minimum version is collected without keeping the value, which subscribes the root to its
    // changes. The decision itself reads versions.updateRequired() below.
    composer.collectAsState(versions.minimumVersion)
    composer.launchedEffect(versions) { versions.load() }
    val signInPrompt = composer.remember { koinGet(MessageQueue::class.java) }
    val signedIn = state is SessionState.LoggedIn
    deepLinks(composer, navigator, signInPrompt, state)
    // Back is taken over only when there is something to undo: an open prompt is closed first,
    // otherwise one destination is popped. At the home with no prompt, the handler is off.
    backHandler(composer, navigator.backStack.size > 1 || signInPrompt.shown) {
        if (signInPrompt.shown) SignInPrompt.setShown(signInPrompt, false) else navigator.pop()
    }
    // A session that starts or ends closes the prompt; signing out leaves the stack at the home.
    val wasSignedIn = composer.remember { booleanArrayOf(false) }
    composer.launchedEffect(signedIn) {
        SignInPrompt.setShown(signInPrompt, false)
        // Because wasSignedIn starts false, a first run while signed out never clears the stack;
        // only a real sign-out does. pop repeats until it returns false. For example, Home,
        // Courses, Course comes down to Home after two pops.
        if (wasSignedIn[0] && !signedIn) while (navigator.pop()) Unit
        // Notifications are refreshed on every change into the signed-in state, including the
        // first composition when already signed in.
        if (signedIn) koinGet(InboxModel::class.java).refreshNotifications()
        wasSignedIn[0] = signedIn
    }
    composer.node("screen") {
        // Order matters. A required update hides everything, Initial shows loading, and a
        // signed-out session never reaches the lock or password checks. The lock is tested before
        // the forced password change.
        when {
            versions.updateRequired() -> requiredUpdateScreen(composer)
            state is SessionState.Initial -> composer.group("loading") {
                composer.text(appString(composer, "loading"))
            }
            // A guest sees the sign-in form while the prompt is open or the top is the home. Any
            // other destination they reached, for example one opened from a link, is shown without
            // signing in.
            state is SessionState.LoggedOut && (signInPrompt.shown || navigator.top == HomeDestination) -> composer.group("signin") {
                composer.text(text(composer, "home_visitor"))
                signInScreen(composer, resources, signIn, form)
                bottomBar(composer, navigator, false)
            }
            state is SessionState.LoggedOut -> composer.group("visitor") {
                // The empty home body is never run here, because this branch is reached only when
                // the top is not the home.
                destinationScreen(composer, navigator, navigator.top) {}
                bottomBar(composer, navigator, false)
            }
            locked -> composer.group("lock") {
                val gate = sessionViewModel.sessionGate
                composer.text(appString(composer, "lock_text"))
                val unlock = appString(composer, "lock_unlock")
                val usePassword = appString(composer, "lock_use_password")
                // Using the password signs out. That moves the session to LoggedOut and on to the
                // sign-in form.
                val signInWithPassword = { sessionViewModel.scope.launch { authManager.signOut() }; Unit }
                // The unlock button appears only when the gate can prompt in this context. The
                // password way out is always offered.
                if (gate.canPrompt(context)) composer.button(unlock) { gate.prompt(context, unlock, usePassword, signInWithPassword) }
                composer.button(usePassword) { signInWithPassword() }
            }
            passwordChange -> composer.group("password") {
                var password by composer.mutableStateOf("")
                composer.text(appString(composer, "change_password_title"))
                composer.text(appString(composer, "change_password_forced"))
                // The field shows one bullet per character typed; for example, a seven-character
                // password shows seven bullets.
                composer.textField(appString(composer, "change_password_new"), "•".repeat(password.length)) { password = it }
                composer.text(appString(composer, "change_password_rules"))
                formStatus(composer, resources, form)
                // Save is disabled while the form is busy, so a second change cannot start before
                // the first one ends.
                composer.button(appString(composer, "change_password_save"), !form.busy) { signIn.changePassword(password) }
            }
            else -> composer.group("app") {
                // The cast relies on the branches above having already taken Initial and
                // LoggedOut.
                val user = (state as SessionState.LoggedIn).user
                destinationScreen(composer, navigator, navigator.top) {
                    composer.text(resources.getString(R.string.app_name))
                    // A null user or a null name gives an empty string in the greeting.
                    composer.text(appString(composer, "signed_in_as", user?.name.orEmpty()))
                    composer.button(appString(composer, "action_sign_out")) {
                        sessionViewModel.scope.launch { authManager.signOut() }
                    }
                    todayClasses(composer, navigator)
                }
                // Only the exact role string TEACHER switches the attendance tab to the teacher's
                // view.
                bottomBar(composer, navigator, user?.role == "TEACHER")
            }
        }
    }
}

/**
 * Routes the links the activity posts (a VIEW intent or a notification's "link") through
 * UriRouter once the session is known, then consumes them.
 */
private fun deepLinks(composer: Composer, navigator: Navigator, signInPrompt: MessageQueue, state: SessionState) {
    val context = composer.consume(LocalContext)
    // The view model is built through the activity's initializer, so this context must be a
    // BaseComponentActivity or the cast throws.
    val model = composer.remember { ViewModelInitializer(context as BaseComponentActivity).invoke() as NotificationViewModel }
    val links = composer.remember { koinGet(AppLinks::class.java) }
    val api = composer.remember { koinGet(ApiRepository::class.java) }
    val event = composer.collectAsState(model.deepLinks)
    composer.group("deepLink") {
        // Links wait while the session is Initial, so a link opened at start-up is routed with the
        // real signed-in state. The effect is keyed on the event, so each new event launches its
        // own routing.
        if (event != null && state !is SessionState.Initial) composer.launchedEffect(event) {
            // UriRouter is told whether the user is signed in, so a guest can be sent to the
            // prompt for a protected route.
            UriRouter(links, navigator, state is SessionState.LoggedIn, Repository(context), signInPrompt, ScopeProvider(composer.scope), api).invoke(event.link)
            // A notification opened from the system tray or the inbox is read.
            if (state is SessionState.LoggedIn) event.notificationId?.let { koinGet(InboxModel::class.java).markRead(it) }
            // The event is consumed last, only after it has been routed and, for a signed-in user,
            // marked read.
            model.consumeDeepLink(event)
        }
    }
}

/**
 * The screen for a destination, one line each; a destination with no screen shows its
 * title. [home] is the home's body.
 */
private fun destinationScreen(composer: Composer, navigator: Navigator, destination: Any, home: () -> Unit) = composer.group(destination) {
    // Object destinations match by equality, and parameterised ones by type, with their fields
    // passed on. An unknown destination composes nothing inside its group, which is keyed on the
    // destination object itself.
    when (destination) {
        HomeDestination -> home()
        MoreDestination -> moreScreen(composer, navigator)
        CoursesRoute -> coursesScreen(composer, navigator)
        SettingsDestination -> settingsScreen(composer)
        AccountDestination -> accountScreen(composer)
        EventsDestination -> EventUiKt.ActionBar(object : (Any?) -> Any? { override fun invoke(arg: Any?) = navigator.navigate(EventDestination(arg as Long)) }, composer, 0)
        CheckInDestination -> checkInScreen(composer, navigator)
        MyAttendanceDestination -> myAttendanceScreen(composer)
        TeachAttendanceDestination -> teachAttendanceScreen(composer, navigator)
        is TeachSessionDestination -> teachSessionScreen(composer, destination.sessionId)
        LiveQuizzesDestination -> liveQuizzesScreen(composer, navigator)
        is LiveQuizDestination -> liveQuizScreen(composer, destination.quizId)
        ResourcesDestination -> resourcesScreen(composer)
        SearchDestination -> searchScreen(composer, navigator)
        is EventDestination -> EventUiKt.EventScreen(destination.eventId, supplierOf { navigator.pop() }, supplierOf { navigator.navigate(TicketDestination(destination.eventId)) }, composer, 0)
        is TicketDestination -> EventUiKt.ProfileSection(destination.eventId, supplierOf { navigator.pop() }, composer, 0)
        is CourseDestination -> courseDetailScreen(composer, navigator, destination)
        is CourseAttendance -> courseAttendanceScreen(composer, destination)
        is CourseQuizDestination -> courseQuizScreen(composer, destination)
        is PageDestination -> pageScreen(composer, destination)
        is ShortLinkDestination -> checkinRoute(composer, navigator, destination.code, null)
        is ManualCheckInDestination -> checkinRoute(composer, navigator, null, destination.code)
        is AttendanceRecordDestination -> attendanceRecordScreen(composer, destination.attendanceId)
        DeviceDestination -> deviceScreen(composer)
        is AnnouncementDestination -> announcementScreen(composer, destination)
        is InboxRoute -> inboxScreen(composer, navigator, destination)
        NotificationPreferencesDestination -> notificationPreferencesScreen(composer)
        else -> {}
    }
}

/** The bottom bar: each tab makes its destination the one above the home. */
private fun bottomBar(composer: Composer, navigator: Navigator, teacher: Boolean) = composer.group("bottomBar") {
    // A teacher's attendance tab opens teaching attendance; everyone else's opens their own
    // attendance.
    val attendance = if (teacher) TeachAttendanceDestination else MyAttendanceDestination
    for ((key, destination) in listOf("nav_home" to HomeDestination, "nav_courses" to CoursesRoute, "nav_events" to EventsDestination,
        "nav_check_in" to CheckInDestination, "nav_attendance" to attendance, "nav_more" to MoreDestination)) {
        // A guest tapping a session tab only opens the sign-in prompt, and the stack stays
        // unchanged. Otherwise navigateWith gets the destination and a NavigatorLambda built with
        // 17.
        composer.button(text(composer, key)) { if (!guestPrompted(destination)) navigator.navigateWith(destination, NavigatorLambda(navigator, 17)) }
        // Only the More tab carries the unread badge, and never for a guest.
        if (destination == MoreDestination && !isGuest()) unreadBadge(composer)
    }
}

/** The screens a guest is asked to sign in for, as UriRouter asks for its protected routes. */
private val sessionScreens = setOf(CheckInDestination, MyAttendanceDestination, TeachAttendanceDestination, NotificationPreferencesDestination,
    SearchDestination, SettingsDestination, LiveQuizzesDestination, DeviceDestination)

/** No one is signed in: the unread count in the cache is not the guest's. */
private fun isGuest() = koinGet(SessionViewModel::class.java).authManager.sessionFlow.value !is SessionState.LoggedIn

/** True when a guest asked for [destination] and is shown the sign-in prompt instead. */
private fun guestPrompted(destination: Any): Boolean {
    // For example, a guest tapping Check-in finds it in sessionScreens, so the prompt opens and
    // true tells the caller to skip navigating. Courses is not listed, so it opens directly.
    val prompted = isGuest() && destination in sessionScreens
    if (prompted) SignInPrompt.setShown(koinGet(MessageQueue::class.java), true)
    return prompted
}

/** The other screens, one line each. */
private fun moreScreen(composer: Composer, navigator: Navigator) {
    // Every entry goes through the same guest check. InboxRoute and PageDestination values are not
    // in sessionScreens, so notifications, announcements and the privacy page open for a guest
    // too.
    val open = { destination: Any -> if (!guestPrompted(destination)) navigator.navigate(destination) }
    composer.text(text(composer, "more_title"))
    composer.button(text(composer, "notifications_title")) { open(InboxRoute(true)) }
    if (!isGuest()) unreadBadge(composer)
    composer.button(text(composer, "announcements_title")) { open(InboxRoute(false)) }
    composer.button(text(composer, "notification_preferences")) { open(NotificationPreferencesDestination) }
    composer.button(text(composer, "resources_title")) { open(ResourcesDestination) }
    composer.button(text(composer, "search_title")) { open(SearchDestination) }
    composer.button(text(composer, "privacy_title")) { open(PageDestination("privacy")) }
    composer.button(text(composer, "settings_title")) { open(SettingsDestination) }
    composer.button(text(composer, "quiz_title")) { open(LiveQuizzesDestination) }
    composer.button(text(composer, "checkin_register_phone")) { open(DeviceDestination) }
}

/** Sign in, with the password reset; or the register form. */
private fun signInScreen(composer: Composer, resources: Resources, signIn: SignInViewModel, form: SignInState) {
    // email and password are the same variables for both forms, so switching to register keeps
    // what was already typed.
    var registering by composer.mutableStateOf(false)
    var name by composer.mutableStateOf("")
    var email by composer.mutableStateOf("")
    var password by composer.mutableStateOf("")
    composer.text(appString(composer, if (registering) "sign_in_register" else "sign_in_title"))
    if (registering) composer.textField(appString(composer, "sign_in_name"), name) { name = it }
    composer.textField(appString(composer, "sign_in_email"), email) { email = it }
    composer.textField(appString(composer, "sign_in_password"), "•".repeat(password.length)) { password = it }
    formStatus(composer, resources, form)
    if (registering) {
        composer.button(appString(composer, "sign_in_register"), !form.busy) { signIn.register(name, email, password) }
        composer.button(appString(composer, "sign_in_back")) { registering = false }
    } else {
        composer.button(appString(composer, "sign_in_title"), !form.busy) { signIn.signIn(email, password) }
        // A reset is requested for whatever the email field holds; the form state reports the
        // outcome through formStatus.
        composer.button(appString(composer, "forgot_password"), !form.busy) { signIn.requestReset(email) }
        composer.button(appString(composer, "sign_in_register")) { registering = true }
    }
}

/** The form's outcome: busy, the error, missing fields or the reset sent. */
private fun formStatus(composer: Composer, resources: Resources, form: SignInState) {
    if (form.busy) composer.text(appString(composer, "loading"))
    // An error without a message falls back to the offline text.
    form.error?.let { composer.text(it.message ?: appString(composer, "error_offline")) }
    if (form.missingFields) composer.text(appString(composer, "sign_in_missing_fields"))
    if (form.resetSent) composer.text(appString(composer, "forgot_password_sent"))
}

/** The Koin single or factory of [type], for the hand-written screens. */
internal fun <T> koinGet(type: Class<T>): T = type.cast(KoinGlobals.scope().get(KotlinClasses.kotlinClass(type), null))
