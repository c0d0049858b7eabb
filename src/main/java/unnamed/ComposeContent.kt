package unnamed

import edu.branevia.gicitc.R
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
    val resources = composer.consume(LocalContext).resources
    val sessionViewModel = composer.remember {
        KoinGlobals.scope().get(KotlinClasses.kotlinClass(SessionViewModel::class.java), null) as SessionViewModel
    }
    val state = composer.collectAsState(sessionViewModel.authManager.sessionFlow)
    val locked = composer.collectAsState(sessionViewModel.sessionGate.gateState)
    composer.node("screen") {
        when {
            state is SessionState.Initial -> composer.group("loading") {
                composer.text(resources.getString(R.string.loading))
            }
            state is SessionState.LoggedOut -> composer.group("signin") {
                composer.text(resources.getString(R.string.sign_in_title))
            }
            locked -> composer.group("lock") {
                composer.text(resources.getString(R.string.app_locked))
            }
            else -> composer.group("home") {
                composer.text(resources.getString(R.string.app_name))
                val user = (state as SessionState.LoggedIn).user
                composer.text(resources.getString(R.string.signed_in_as, user?.name.orEmpty()))
            }
        }
    }
}
