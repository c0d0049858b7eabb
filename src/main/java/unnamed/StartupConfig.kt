package unnamed

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.logger.Logger
import org.koin.dsl.module

/**
 * Merged lambdas. Variant 14 is the Koin start declaration: it hands Koin the application.
 */
class AppModule(@JvmField val target: Any?, @JvmField val variant: Byte) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val application = target as Application
        (arg as KoinApplication).modules(module {
            single<Application> { application }
            single<Context> { application }
        })
    }
}

/** The startKoin block: logger, the application, then the app's definitions with its links. */
class StartupConfig(
    @JvmField val declaration: AppModule,
    @JvmField val links: AppLinks,
    @JvmField val logger: Logger,
    @JvmField val variant: Byte,
) {
    fun applyTo(instance: KoinInstance) {
        val application = instance.koinApplication.application
        application.logger(logger)
        declaration.invoke(application)
        application.modules(appDefinitions(links))
    }
}
