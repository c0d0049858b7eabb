/*
 * One Json setup: unknown keys are skipped, and null properties are left out when encoding.
 */
package unnamed

import kotlinx.serialization.json.Json

/** The app's JSON settings, shared by stored values and the API client. */
object JsonCodec {
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
