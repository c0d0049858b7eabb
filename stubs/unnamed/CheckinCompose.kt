// Stand-in for the Compose UI / foundation / Material3, Koin-compose and AndroidX names that the
// check-in screens (CheckinComponents) alone call under their R8 names; each forwards to ComposeUi.kt
// as the shared names do. Shapes, colours and alignments are taken and dropped (nothing is drawn).
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/** TextAlign (3 = Center). */
class s55(@JvmField val value: Int)

/** RoundedCornerShape (if4.a) and the shape (hf4). */
class hf4(@JvmField val radius: Float)

object if4 {
    @JvmStatic fun a(radius: Float) = hf4(radius)
}

/** The border modifier element: border(width, brush, shape). */
class rx(width: Float, brush: SolidBrush, shape: hf4) : ModifierChain(listOf("border"))

/** BoxScope (jy.a): align(alignment). */
class jy {
    fun a(alignment: Any?): Modifier = Modifiers.tag(null, "align")

    companion object {
        @JvmField val a = jy()
    }
}

/** Spacer: takes room, shows nothing. */
object j96 {
    @JvmStatic fun a(composer: Composer, modifier: Modifier?) {}
}

/** CircularProgressIndicator: nothing to show in text; the message beside it says what runs. */
object b34 {
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float, composer: Composer, changed: Int, defaults: Int) {}
}

/** CharSequence.isBlank. */
object dz4 {
    @JvmStatic fun D(text: CharSequence?): Boolean = text.isNullOrBlank()
}

/** AlertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, ...): its slots in a layout. */
object ns6 {
    @JvmStatic fun a(
        onDismiss: () -> Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?, shape: Any?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeUi.dialog(composer, title, text, confirmButton, dismissButton)
}

/**
 * LocalViewModelStoreOwner (y23.a its current value): an owner (lo5) of a view-model store (h()).
 * A destination provides its own, cleared when the destination leaves the composition; the
 * activity's store is the default.
 */
class lo5(private val store: ViewModelStoreOwnerState) : RememberObserver {
    fun h(): ViewModelStoreOwnerState = store
    override fun onForgotten() = store.clear()
}

object y23 {
    @JvmField val LocalViewModelStoreOwner = CompositionLocal<lo5?> { null }

    @JvmStatic fun a(composer: Composer): lo5? = composer.consume(LocalViewModelStoreOwner)
        ?: ((composer.consume(LocalContext) as? BaseComponentActivity)?.let { lo5(it.getViewModelStore()) })
}

/** The default CreationExtras of an owner (ky5.a): none here. */
class qy0

object ky5 {
    @JvmStatic fun a(owner: lo5) = qy0()
}

/** Koin's current scope (sr2.a) and Scope.get (oi4.d). */
class oi4(private val table: ScopeTable) {
    fun d(type: hi0, qualifier: Qualifier?): Any = table.koin.get(type.jClass.kotlin, qualifier)

    /** androidContext(): the app's context (ServiceFactory's singletons). */
    fun androidContext(): android.content.Context = table.koin.get(android.content.Context::class, null)

    fun get(type: hi0, parameters: (() -> Any?)?): Any =
        table.koin.get(type.jClass.kotlin, null) { parameters?.invoke() as? ParametersHolder ?: parametersOf() }
}

object sr2 {
    @JvmStatic fun a(composer: Composer) = composer.remember { oi4(KoinGlobals.scope()) }
}

/** koinViewModel's resolveViewModel (bf6.c): the store's model under [key], else a new one from the scope with the parameters. */
object bf6 {
    @JvmStatic fun c(type: hi0, store: ViewModelStoreOwnerState, key: String, extras: qy0, scope: oi4, parameters: (() -> Any?)?): Any =
        store.map.getOrPut(key) { scope.get(type, parameters) }
}

/**
 * The runtime permissions a screen asks for (Permission) and rememberPermissionState (giving the
 * PermissionState): asking shows the system's dialog, here answered by the device's grant (Robolectric's
 * ShadowApplication grants or denies), and the answer goes to the callback.
 */
enum class Permission(@JvmField val permission: String) { LOCATION(android.Manifest.permission.ACCESS_FINE_LOCATION), CAMERA(android.Manifest.permission.CAMERA) }

class PermissionState(private val activity: Activity?, @JvmField val permission: Permission, @JvmField var onResult: (Any?) -> Any?) {
    val granted: Boolean
        get() = activity?.checkSelfPermission(permission.permission) == PackageManager.PERMISSION_GRANTED

    /** Asks the user; the answer comes back through the callback. */
    fun launchPermissionRequest() {
        // The callback runs at once, inside this call, with the permission's present grant and
        // without any dialog. Accompanist's launchPermissionRequest starts the system request, and
        // the answer arrives later through the activity result.
        onResult.invoke(granted)
    }
}

/** An empty composable R8 merged into a class the encoder registry (ConverterRegistry) names as a key. */
object uw6 {
    @JvmStatic fun a(changed: Int, composer: Composer) {}
}

object PermissionStateKt {
    @JvmStatic fun rememberPermissionState(permission: Permission, onResult: (Any?) -> Any?, composer: Composer, changed: Int): PermissionState {
        val context = composer.consume(LocalContext) as? Activity
        return composer.remember { PermissionState(context, permission, onResult) }.also { it.onResult = onResult }
    }
}
