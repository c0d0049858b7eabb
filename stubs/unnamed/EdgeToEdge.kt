// Stand-in for androidx.activity's enableEdgeToEdge pieces that MainActivity inlines: system bar
// styles, the per-API window set-up and the hidden view that re-applies it.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/** Dark-mode detection of a bar style: variant 17 reads the night bit of the configuration. */
class DefaultScrimProvider(@JvmField val variant: Byte) : (Resources) -> Boolean {
    override fun invoke(resources: Resources) =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/** SystemBarStyle: the scrim for light and dark mode and how dark mode is detected. */
class BarStyle(@JvmField val lightScrim: Int, @JvmField val darkScrim: Int, @JvmField val detectDarkMode: DefaultScrimProvider) {
    fun scrim(dark: Boolean) = if (dark) darkScrim else lightScrim
}

object EdgeToEdgeUtils {
    @JvmField val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
    @JvmField val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    @JvmField var impl: EdgeToEdgeStyle? = null
}

/** EdgeToEdgeImpl before API 28: bar colours only. */
open class EdgeToEdgeStyle {
    /**
     * Unlike androidx, no version here clears decor fitting below API 30 or sets the bars' light
     * appearance from the dark flags.
     */
    open fun setUp(status: BarStyle, navigation: BarStyle, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        window.statusBarColor = status.scrim(statusDark)
        window.navigationBarColor = navigation.scrim(navigationDark)
    }

    open fun adjustWindow(window: Window) {}
}

open class EdgeToEdgeStyleApi28 : EdgeToEdgeStyle() {
    override fun adjustWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

open class EdgeToEdgeStyleApi29 : EdgeToEdgeStyleApi28() {
    override fun setUp(status: BarStyle, navigation: BarStyle, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = navigation.scrim(navigationDark)
        window.isStatusBarContrastEnforced = false
        // Forced true here, where androidx enforces navigation bar contrast only for an
        // auto-detecting style.
        window.isNavigationBarContrastEnforced = true
    }
}

open class EdgeToEdgeStyleApi30 : EdgeToEdgeStyleApi29() {
    override fun setUp(status: BarStyle, navigation: BarStyle, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        window.setDecorFitsSystemWindows(false)
        super.setUp(status, navigation, window, view, statusDark, navigationDark)
    }

    override fun adjustWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}

class EdgeToEdgeStyleApi35 : EdgeToEdgeStyleApi30()

/** The enableEdgeToEdge call: applies the styles to the activity's window. */
class EdgeToEdgeSetup(
    @JvmField val style: EdgeToEdgeStyle, @JvmField val statusBarStyle: BarStyle, @JvmField val navigationBarStyle: BarStyle,
    @JvmField val activity: Activity, @JvmField val view: View,
) : Runnable {
    override fun run() {
        val resources = view.resources
        style.setUp(statusBarStyle, navigationBarStyle, activity.window, view,
            statusBarStyle.detectDarkMode(resources), navigationBarStyle.detectDarkMode(resources))
    }
}

/** Hidden view on the decor view that re-applies the set-up when the configuration changes. */
class EdgeToEdgeOverlayView(@JvmField val setup: EdgeToEdgeSetup, context: Context) : View(context) {
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setup.run()
    }
}
