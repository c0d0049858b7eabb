/*
 * Wires Koin at startup. StartupConfig.applyTo sets the logger, then runs the AppModule
 * declaration, which registers the Application, and then adds the app's own definitions. This
 * order means the Application and Context singletons are declared before the rest of the modules.
 * AppModule does work only in variant 14.
 */
package unnamed

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.logger.Logger
import org.koin.dsl.module

/**
 * Merged lambdas. Variant 14 is the Koin start declaration: it hands Koin the application.
 * Variant 2 is TaskDelegate's job-completion handler, whose completer holds no future here.
 */
class AppModule(@JvmField val target: Any?, @JvmField val variant: Byte) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Every other variant returns without doing anything.
        if (variant.toInt() != 14) return
        val application = target as Application
        (arg as KoinApplication).modules(module {
            single<Application> { application }
            // The same instance is registered both as the Application and as the Context.
            single<Context> { application }
        })
    }
}

/**
 * The startKoin block (variant 14): logger, the application, then the app's definitions with its links.
 * Variant 16 holds ScreenContent's list content (controller, box scope, state), which nothing composes.
 */
class StartupConfig(
    @JvmField val declaration: Any?,
    @JvmField val links: Any?,
    @JvmField val logger: Any?,
    @JvmField val variant: Byte,
) {
    fun applyTo(instance: KoinInstance) {
        val application = instance.koinApplication.application
        // The logger is set first, so it is in place before any module is declared.
        application.logger(logger as Logger)
        (declaration as AppModule).invoke(application)
        // The app's definitions come after the Application module, built with the given links.
        application.modules(appDefinitions(links as AppLinks))
    }
}
