/*
 * Builds the settings, required-update and account screens from lazily resolved string resources,
 * row helpers and small action objects. settingsScreen takes SettingsViewModel from Koin, starts a
 * version load, and passes the biometric flag's flow and UnlockAction's prompt into
 * SettingsContent. On the account side, accountScreen loads the profile once. StateSetter writes
 * the fields, and SubmitAction marks the form as tried, runs AccountChecks and calls
 * AccountViewModel.save. The AccountUiState that save produces drives the button label, the saved
 * text and ErrorMessage's text key.
 */
package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import edu.branevia.gicitc.R
import kotlinx.coroutines.launch

// The settings and account screens: SettingsContent and AccountSettingsContent
// given their models, texts and rows.

/** The Res.string accessors the settings screens read (lazy, by key in the string tables). */
private fun res(key: String) = lazy { StringKeys.resource(key) }

/**
 * Each entry resolves through StringKeys.resource on first access, so an unknown key throws then
 * and not at startup.
 */
object LabelStrings {
    @JvmField val systemLanguage = res("language_system")
    @JvmField val english = res("language_english")
    @JvmField val khmer = res("language_khmer")
}

object AccountStrings {
    @JvmField val title = res("profile_title")
    @JvmField val nameLabel = res("profile_name")
    @JvmField val emailLabel = res("profile_email")
    @JvmField val emailHint = res("field_email_hint")
    @JvmField val phoneLabel = res("profile_phone")
    @JvmField val phoneError = res("field_phone_invalid")
}

/** The R8 holder of the version and teacher-summary texts. */
object jy4 {
    @JvmField val U = res("settings_version")
    @JvmField val b0 = res("sign_in_title")
    @JvmField val v0 = res("teacher_report_hint")
    @JvmField val D0 = res("teacher_summary_counts")
    @JvmField val L0 = res("update_button")
}

/**
 * The text is read on every composition through appString, so it follows a language change at the
 * next recomposition.
 */
private fun textSlot(key: String) = ComposableFunction(0, false, { composer: Any?, _: Any? -> ComposeUi.text(composer as Composer, appString(composer, key), null) })
/**
 * A slot that draws nothing, used where a row has no note or hint.
 */
private val nothing = ComposableFunction(0, false, { _: Any?, _: Any? -> Unit })

/** The settings screen's list-item slots: the calendar card's and the app info's texts. */
object Icons {
    /** The event detail's schedule icon (none: shown by its text). */
    @JvmStatic fun schedule(): ImageVector? = null
    /** Compose runtime's unsupported() as GlobalSnapshot calls it: always throws. */
    @JvmStatic fun reset(): Nothing = throw UnsupportedOperationException()
    @JvmField val calendarTitle = textSlot("settings_calendar_feed")
    @JvmField val calendarSubtitle = textSlot("settings_calendar_feed_help")
    @JvmField val calendarAction = textSlot("event_add_calendar")
    // Both are empty slots, so the calendar row shows no note or hint.
    @JvmField val calendarNote = nothing
    @JvmField val calendarHint = nothing
    // Unlike the other slots, this title comes from the Android app_name resource and not from the
    // string tables.
    @JvmField val storeTitle = ComposableFunction(0, false, { composer: Any?, _: Any? ->
        ComposeUi.text(composer as Composer, composer.consume(LocalContext).getString(R.string.app_name), null)
    })
    @JvmField val storeUpdateTitle = textSlot("settings_update_available")
    @JvmField val storeHint = textSlot("update_text")
}

object ComposableContents {
    @JvmField val signOutLabel = textSlot("action_sign_out")
}

/** The settings rows: a radio option, and a switch with its summary. */
object SettingsRows {
    /**
     * The whole row is selectable, and a tap runs onClick whatever the current selection is.
     */
    @JvmStatic fun radioOption(label: StringResource, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) =
        ComposeUi.layout(composer, Modifiers.selectable(null, selected, true) { onClick.invoke() }) {
            ComposeUi.text(composer, StringResources.stringResource(label, composer), null)
        }

    /**
     * toggleable hands the new checked value to onChange. Both the title and the summary are drawn
     * inside the toggle's area.
     */
    @JvmStatic fun toggleOption(title: String, summary: String, checked: Boolean, onChange: (Any?) -> Any?, composer: Composer, changed: Int) =
        ComposeUi.layout(composer, Modifiers.toggleable(null, checked, true) { onChange.invoke(it) }) {
            ComposeUi.text(composer, title, null)
            ComposeUi.text(composer, summary, null)
        }
}

/**
 * Switching biometric unlock on: the device's prompt; a match keeps the flag, so the lock shows at
 * the next start.
 */
class UnlockAction(
    private val controller: UnlockController, private val title: String, private val subtitle: String, private val cancel: String,
    private val state: SecurityState, continuation: Any?, kind: Byte,
) : (Any?) -> Any? {
    /**
     * A new prompt is built on every invoke. The cancel button does nothing, and only a successful
     * match changes the flag; an error or a failed match leaves it as it was.
     */
    override fun invoke(continuation: Any?): Any? {
        val context = controller.context
        // Both the cancel button and the authentication callback run on the main thread.
        val executor = context.mainExecutor
        BiometricPrompt.Builder(context).setTitle(title).setSubtitle(subtitle).setNegativeButton(cancel, executor) { _, _ -> }.build()
            .authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // The flag is persisted before the flow is set, so a collector reacting to
                    // true finds it already stored.
                    state.prefs.store.putBoolean("security.biometricUnlock", true)
                    state.prefs.state.value = true
                }
            })
        // Returns at once; the outcome arrives later through the callback.
        return Unit
    }
}

/** The settings screen (from the More screen). */
fun settingsScreen(composer: Composer) = composer.group("settings") {
    val context = composer.consume(LocalContext)
    // Remembered so recompositions keep the same model instead of asking Koin again.
    val viewModel = composer.remember { koinGet(SettingsViewModel::class.java) }
    val scope = composer.remember { PreferencesStore(viewModel.scope) }
    // Follows the flow that UnlockAction sets, so a successful match flips the switch on screen.
    val biometric = composer.collectAsStateHolder(viewModel.prefs.state)
    // Keyed on Unit, so the config loads once each time the screen enters composition.
    composer.launchedEffect(Unit) { viewModel.store.versionRepository.load() }
    composer.text(appString(composer, "settings_title"))
    SettingsContent(
        viewModel, ContextHolder(context), scope,
        appString(composer, "settings_biometric"), appString(composer, "settings_biometric_help"), appString(composer, "action_cancel"),
        MethodReference(0, viewModel, SettingsViewModel::class.java, "subscribeCalendar", "subscribeCalendar()V", 0, 0),
        viewModel.language, viewModel.theme, biometric, viewModel.mobileData,
    ).invoke(DrawingDrawableRef(), composer, 0)
    // Navigates to the account form through the Navigator that Koin provides.
    composer.button(appString(composer, "profile_title")) { koinGet(Navigator::class.java).navigate(AccountDestination) }
}

/** The update the server requires (below its minimum version): the store page, nothing else. */
fun requiredUpdateScreen(composer: Composer) = composer.group("update") {
    val viewModel = composer.remember { koinGet(SettingsViewModel::class.java) }
    composer.text(appString(composer, "update_title"))
    composer.text(appString(composer, "update_text"))
    // openStore uses the server's store link only if a version load has already filled it, and
    // otherwise the app's own link.
    composer.button(appString(composer, "update_button")) { viewModel.openStore() }
}

/** The account form's checks: a name, an email address, and a phone number if one is given. */
object AccountChecks {
    private val email = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")
    /**
     * An optional + then 6 to 20 digits or spaces: "+855 12 345 678" has 14 after the + and
     * matches.
     */
    private val phone = Regex("""\+?[0-9 ]{6,20}""")

    @JvmStatic fun nameValid(name: String) = name.isNotBlank()
    /**
     * The value is trimmed before matching, so surrounding spaces never fail the check.
     */
    @JvmStatic fun emailValid(value: String) = email.matches(value.trim())
    /**
     * An empty or blank phone passes, because the number is optional.
     */
    @JvmStatic fun phoneValid(value: String) = value.isBlank() || phone.matches(value.trim())
}

/** A failed request's message, by the text key of its kind. */
class ErrorMessage(@JvmField val key: String) {
    companion object {
        @JvmStatic fun of(error: Throwable): ErrorMessage = ErrorMessage(
            when ((error as? HttpException)?.statusCode) {
                null -> "error_offline"
                400, 422 -> "error_validation"
                401 -> "error_session_expired"
                403 -> "error_forbidden"
                404 -> "error_not_found"
                429 -> "error_too_many"
                in 500..599 -> "error_server"
                else -> "error_unknown"
            },
        )
    }
}

object ErrorBanner {
    /**
     * Only the message text is drawn; onRetry is not used here.
     */
    @JvmStatic fun show(error: ErrorMessage, modifier: Modifier?, onRetry: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.text(composer, appString(composer, error.key), modifier)
}

/** The account form's state: saving, the last failure, saved. */
class AccountUiState(@JvmField val loading: Boolean = false, @JvmField val error: ErrorMessage? = null, @JvmField val saved: Boolean = false)

/** The profile: loaded from and saved on the server; sign out. */
class AccountViewModel(private val api: ApiRepository, private val authSessionManager: AuthSessionManager, private val scope: kotlinx.coroutines.CoroutineScope) {
    @JvmField val state = ComposeState(AccountUiState())
    @JvmField val name = ComposeState("")
    @JvmField val email = ComposeState("")
    @JvmField val phone = ComposeState("")
    @JvmField val submitted = ComposeState(false)

    fun load() = scope.launch {
        // The server's user comes first; if that fails, the session's cached user is used, and
        // with neither the fields keep their values.
        val user = runCatching { api.getCurrentUser() }.getOrNull() ?: authSessionManager.sessionUser() ?: return@launch
        name.value = user.name
        email.value = user.email
        // A missing phone becomes an empty field, which AccountChecks.phoneValid accepts.
        phone.value = user.phone.orEmpty()
    }

    fun save(name: String, email: String, phone: String) {
        // Set before launching, so the button shows its loading label at once.
        state.value = AccountUiState(loading = true)
        scope.launch {
            // Only HttpException is turned into an error state; any other exception is not caught
            // here.
            state.value = try {
                // The values are trimmed here, so the checks and the save see the same text.
                api.updateCurrentUser(UpdateCurrentUserRequest(name.trim(), phone.trim(), email.trim()))
                AccountUiState(saved = true)
            } catch (e: HttpException) {
                AccountUiState(error = ErrorMessage.of(e))
            }
        }
    }

    fun signOut() {
        // Launched, so the call returns before the sign-out finishes.
        scope.launch { authSessionManager.signOut() }
    }
}

/** The form's submit: the checks show once tried, and the profile is saved when they pass. */
class SubmitAction(
    private val viewModel: AccountViewModel, private val submitted: ObservableState, private val name: ObservableState,
    private val email: ObservableState, private val phone: ObservableState, kind: Byte,
) : Action {
    override fun run() {
        (submitted as MutableState).value = true
        val name = name.value as String
        val email = email.value as String
        val phone = phone.value as String
        // All three checks must pass; if any fails, nothing is sent and the errors on screen tell
        // the user why.
        if (AccountChecks.nameValid(name) && AccountChecks.emailValid(email) && AccountChecks.phoneValid(phone)) viewModel.save(name, email, phone)
    }
}

/** A field's setter. */
class StateSetter(private val state: ObservableState, kind: Byte) : (Any?) -> Any? {
    /**
     * Stores the field's new text unchanged; trimming happens only in save.
     */
    override fun invoke(value: Any?): Any? = Unit.also { (state as MutableState).value = value }
}

/** The submit button's label: saving, or save. */
class ButtonContent(private val state: ObservableState, kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit.also {
        // Reads AccountUiState.loading on each composition, so the label returns to "save" when
        // the call ends either way.
        ComposeUi.text(composer as Composer, appString(composer, if ((state.value as AccountUiState).loading) "loading" else "action_save"), null)
    }
}

/** A labelled text field; keyboard type 7 (a password) shows dots. */
object FormFields {
    /**
     * Keyboard type 7 replaces each character with a bullet, so "abc" shows as "•••".
     */
    @JvmStatic fun textField(value: String, onChange: (Any?) -> Any?, label: String, keyboardType: Int, trailing: Any?, isError: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.textField(composer, if (keyboardType == 7) "•".repeat(value.length) else value, { onChange.invoke(it) }, label, null, true)
}

/** The account screen: the profile form, its outcome, and sign out. */
fun accountScreen(composer: Composer) = composer.group("account") {
    // remember runs load only when the screen enters composition, not on every recomposition.
    val viewModel = composer.remember { koinGet(AccountViewModel::class.java).also { it.load() } }
    // Until the first submit, none of the field errors show.
    val tried = viewModel.submitted.value as Boolean
    AccountSettingsContent(
        true, viewModel.name, viewModel.email, tried && !AccountChecks.emailValid(viewModel.email.value as String), viewModel.phone,
        tried && !AccountChecks.phoneValid(viewModel.phone.value as String), viewModel, viewModel.state, viewModel.submitted,
    ).invoke(ColumnScope(), composer, 0)
    // The name error is drawn below the form instead of on its field.
    if (tried && !AccountChecks.nameValid(viewModel.name.value as String)) composer.text(appString(composer, "field_name_missing"))
    if ((viewModel.state.value as AccountUiState).saved) composer.text(appString(composer, "profile_saved"))
}

/** The settings destinations (from the More screen). */
object SettingsDestination
object AccountDestination

