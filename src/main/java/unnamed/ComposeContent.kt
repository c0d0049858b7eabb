package unnamed

import android.content.res.Resources
import edu.branevia.gicitc.R
import kotlinx.coroutines.launch
import unnamed.session.SessionState

/**
 * The app's root content: the theme's locals, the session gate and the screen for the session
 * state. Signed out it shows sign-in (or a destination a link opened for the visitor), signed in
 * the top of the navigation's back stack with the bottom bar, and a locked session the lock.
 */
object ComposeContent {
    @JvmField
    val mainContent = ComposableFunction(-1034112867, true, { composer: Composer, _: Int -> appRoot(composer) })
}

private fun appRoot(composer: Composer) {
    val context = composer.consume(LocalContext)
    val resources = context.resources
    val sessionViewModel = composer.remember { koinGet(SessionViewModel::class.java) }
    val signIn = composer.remember { koinGet(SignInViewModel::class.java) }
    val authManager = sessionViewModel.authManager
    val state = composer.collectAsState(authManager.sessionFlow)
    val locked = composer.collectAsState(sessionViewModel.sessionGate.gateState)
    val passwordChange = composer.collectAsState(authManager.passwordChangeRequired)
    val form = composer.collectAsState(signIn.state)
    val navigator = composer.remember { koinGet(Navigator::class.java) }
    val signInPrompt = composer.remember { MessageQueue() }
    val signedIn = state is SessionState.LoggedIn
    deepLinks(composer, navigator, signInPrompt, state)
    backHandler(composer, navigator.backStack.size > 1 || signInPrompt.shown) {
        if (signInPrompt.shown) SignInPrompt.setShown(signInPrompt, false) else navigator.pop()
    }
    // A session that starts or ends closes the prompt; signing out leaves the stack at the home.
    val wasSignedIn = composer.remember { booleanArrayOf(false) }
    composer.launchedEffect(signedIn) {
        SignInPrompt.setShown(signInPrompt, false)
        if (wasSignedIn[0] && !signedIn) while (navigator.pop()) Unit
        wasSignedIn[0] = signedIn
    }
    composer.node("screen") {
        when {
            state is SessionState.Initial -> composer.group("loading") {
                composer.text(resources.getString(R.string.loading))
            }
            state is SessionState.LoggedOut && (signInPrompt.shown || navigator.top == HomeDestination) -> composer.group("signin") {
                composer.text(text(composer, "home_visitor"))
                signInScreen(composer, resources, signIn, form)
            }
            state is SessionState.LoggedOut -> composer.group("visitor") {
                destinationScreen(composer, navigator, navigator.top) {}
            }
            locked -> composer.group("lock") {
                val gate = sessionViewModel.sessionGate
                composer.text(resources.getString(R.string.lock_text))
                if (gate.canPrompt(context)) composer.button(resources.getString(R.string.lock_unlock)) {
                    gate.prompt(context, resources.getString(R.string.lock_unlock), resources.getString(R.string.lock_use_password))
                }
                composer.button(resources.getString(R.string.lock_use_password)) {
                    sessionViewModel.scope.launch { authManager.signOut() }
                }
            }
            passwordChange -> composer.group("password") {
                var password by composer.mutableStateOf("")
                composer.text(resources.getString(R.string.change_password_title))
                composer.text(resources.getString(R.string.change_password_forced))
                composer.textField(resources.getString(R.string.change_password_new), "•".repeat(password.length)) { password = it }
                composer.text(resources.getString(R.string.change_password_rules))
                formStatus(composer, resources, form)
                composer.button(resources.getString(R.string.change_password_save), !form.busy) { signIn.changePassword(password) }
            }
            else -> composer.group("app") {
                val user = (state as SessionState.LoggedIn).user
                destinationScreen(composer, navigator, navigator.top) {
                    composer.text(resources.getString(R.string.app_name))
                    composer.text(resources.getString(R.string.signed_in_as, user?.name.orEmpty()))
                    composer.button(resources.getString(R.string.action_sign_out)) {
                        sessionViewModel.scope.launch { authManager.signOut() }
                    }
                }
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
    val model = composer.remember { ViewModelInitializer(context as BaseComponentActivity).invoke() as NotificationViewModel }
    val links = composer.remember { koinGet(AppLinks::class.java) }
    val api = composer.remember { koinGet(ApiRepository::class.java) }
    val event = composer.collectAsState(model.deepLinks)
    composer.group("deepLink") {
        if (event != null && state !is SessionState.Initial) composer.launchedEffect(event) {
            UriRouter(links, navigator, state is SessionState.LoggedIn, Repository(context), signInPrompt, ScopeProvider(composer.scope), api).invoke(event.link)
            model.consumeDeepLink(event)
        }
    }
}

/**
 * The screen for a destination, one line each; a destination whose area is not in yet shows its
 * title. [home] is the home's body.
 */
private fun destinationScreen(composer: Composer, navigator: Navigator, destination: Any, home: () -> Unit) = composer.group(destination) {
    when (destination) {
        HomeDestination -> home()
        MoreDestination -> moreScreen(composer, navigator)
        CoursesRoute -> composer.text(text(composer, "courses_title"))
        EventsDestination -> EventUiKt.ActionBar(object : ry1 { override fun h(arg: Any?) = navigator.navigate(EventDestination(arg as Long)) }, composer, 0)
        CheckInDestination -> composer.text(text(composer, "nav_check_in"))
        MyAttendanceDestination -> composer.text(text(composer, "nav_attendance"))
        TeachAttendanceDestination -> composer.text(text(composer, "teacher_sessions_title"))
        ResourcesDestination -> composer.text(text(composer, "resources_title"))
        is EventDestination -> EventUiKt.EventScreen(destination.eventId, supplierOf { navigator.pop() }, supplierOf { navigator.navigate(TicketDestination(destination.eventId)) }, composer, 0)
        is TicketDestination -> EventUiKt.ProfileSection(destination.eventId, supplierOf { navigator.pop() }, composer, 0)
        is CourseDestination -> composer.text(text(composer, "courses_title"))
        is CourseAttendance -> composer.text(text(composer, "nav_attendance"))
        is ShortLinkDestination -> composer.text(text(composer, "nav_check_in"))
        is AnnouncementDestination -> composer.text(text(composer, "announcements_title"))
        is InboxRoute -> composer.text(text(composer, if (destination.notifications) "notifications_title" else "announcements_title"))
        else -> {}
    }
}

/** The bottom bar: each tab makes its destination the one above the home. */
private fun bottomBar(composer: Composer, navigator: Navigator, teacher: Boolean) = composer.group("bottomBar") {
    val attendance = if (teacher) TeachAttendanceDestination else MyAttendanceDestination
    for ((key, destination) in listOf("nav_home" to HomeDestination, "nav_courses" to CoursesRoute, "nav_events" to EventsDestination,
        "nav_check_in" to CheckInDestination, "nav_attendance" to attendance, "nav_more" to MoreDestination)) {
        composer.button(text(composer, key)) { navigator.navigateWith(destination, NavigatorLambda(navigator, 17)) }
    }
}

/** The other screens, one line each. */
private fun moreScreen(composer: Composer, navigator: Navigator) {
    composer.text(text(composer, "more_title"))
    composer.button(text(composer, "notifications_title")) { navigator.navigate(InboxRoute(true)) }
    composer.button(text(composer, "announcements_title")) { navigator.navigate(InboxRoute(false)) }
    composer.button(text(composer, "resources_title")) { navigator.navigate(ResourcesDestination) }
}

/** Sign in, with the password reset; or the register form. */
private fun signInScreen(composer: Composer, resources: Resources, signIn: SignInViewModel, form: SignInState) {
    var registering by composer.mutableStateOf(false)
    var name by composer.mutableStateOf("")
    var email by composer.mutableStateOf("")
    var password by composer.mutableStateOf("")
    composer.text(resources.getString(if (registering) R.string.register_title else R.string.sign_in_title))
    if (registering) composer.textField(resources.getString(R.string.register_name), name) { name = it }
    composer.textField(resources.getString(R.string.sign_in_email), email) { email = it }
    composer.textField(resources.getString(R.string.sign_in_password), "•".repeat(password.length)) { password = it }
    formStatus(composer, resources, form)
    if (registering) {
        composer.button(resources.getString(R.string.register_title), !form.busy) { signIn.register(name, email, password) }
        composer.button(resources.getString(R.string.register_back)) { registering = false }
    } else {
        composer.button(resources.getString(R.string.sign_in_title), !form.busy) { signIn.signIn(email, password) }
        composer.button(resources.getString(R.string.forgot_password_help), !form.busy) { signIn.requestReset(email) }
        composer.button(resources.getString(R.string.register_title)) { registering = true }
    }
}

/** The form's outcome: busy, the error, missing fields or the reset sent. */
private fun formStatus(composer: Composer, resources: Resources, form: SignInState) {
    if (form.busy) composer.text(resources.getString(R.string.loading))
    form.error?.let { composer.text(it.message ?: resources.getString(R.string.error_offline)) }
    if (form.missingFields) composer.text(resources.getString(R.string.sign_in_missing_fields))
    if (form.resetSent) composer.text(resources.getString(R.string.forgot_password_sent))
}

private fun <T> koinGet(type: Class<T>): T = type.cast(KoinGlobals.scope().get(KotlinClasses.kotlinClass(type), null))
