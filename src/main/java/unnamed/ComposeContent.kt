package unnamed

import android.content.res.Resources
import edu.branevia.gicitc.R
import kotlinx.coroutines.launch
import unnamed.session.SessionState

/**
 * The app's root content: the theme's locals, the session gate and the screen for the session
 * state. Signed out it shows sign-in, signed in the home screen, and a locked session the lock.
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
    composer.node("screen") {
        when {
            state is SessionState.Initial -> composer.group("loading") {
                composer.text(resources.getString(R.string.loading))
            }
            state is SessionState.LoggedOut -> composer.group("signin") {
                signInScreen(composer, resources, signIn, form)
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
            else -> composer.group("home") {
                composer.text(resources.getString(R.string.app_name))
                val user = (state as SessionState.LoggedIn).user
                composer.text(resources.getString(R.string.signed_in_as, user?.name.orEmpty()))
                composer.button(resources.getString(R.string.action_sign_out)) {
                    sessionViewModel.scope.launch { authManager.signOut() }
                }
            }
        }
    }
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
