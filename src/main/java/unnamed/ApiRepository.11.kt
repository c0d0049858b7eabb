package unnamed

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.typeOf

/**
 * Every call turns each failure except cancellation into an ApiException.
 */
class ApiRepository(
        @JvmField val client: na2,
        @JvmField val dispatcher: CoroutineContextHolder
) {

    /**
     * Requests information about the app from the backend.
     *
     * @throws ApiException On any type of error
     */
    suspend fun getAppConfig(): AppConfigDto {
        try {
            val builder = ic2()
            jc2.a(builder, "app/config")
            builder.c(tb2.b)
            val res = pz0(builder, client).A()
            if (!rh6.a(res.e())) {
                // The error built from the failed response is thrown
                throw checkPasswordChange(res) as Throwable
            }
            val type = AppConfigDto::class
            // The full Kotlin type is optional for decoding the body
            val kotlinType = try {
                // If the full Kotlin type cannot be built, decoding falls back to the class alone.
                typeOf<AppConfigDto>()
            } catch (e: Throwable) {
                null
            }
            return res.n().a(if5(type, false, kotlinType)) as AppConfigDto
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: RequestFailedException) {
            throw ApiException(status = null, cause = e)
        } catch (e: IOException) {
            throw ApiException(status = null, cause = e)
        } catch (e: zn4) {
            throw ApiException(200, ProblemDetails(), e)
        }
    }

    /**
     * Requests the available data from the backend.
     *
     * @throws ApiException On any type of error
     */
    suspend fun getCalendarFeed(): CalendarFeed {
        try {
            val builder = ic2()
            jc2.a(builder, "me/calendar-feed")
            builder.c(tb2.b)
            val res = pz0(builder, client).A()
            if (!rh6.a(res.e())) {
                throw checkPasswordChange(res) as Throwable
            }
            val type = CalendarFeed::class
            val kotlinType = try {
                typeOf<CalendarFeed>()
            } catch (e: Throwable) {
                null
            }
            return res.n().a(if5(type, false, kotlinType)) as CalendarFeed
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: RequestFailedException) {
            throw ApiException(status = null, cause = e)
        } catch (e: IOException) {
            throw ApiException(status = null, cause = e)
        } catch (e: zn4) {
            throw ApiException(200, ProblemDetails(), e)
        }
    }

    /**
     * Tells the backend that the current user is now registered for the event with [id].
     *
     * @throws ApiException On any type of error
     */
    suspend fun registerForEvent(id: Long) {
        try {
            val path = "events/$id/registration"
            val builder = ic2()
            val method = tb2.f
            builder.c(method)
            jc2.a(builder, path)
            builder.b = method
            val res = pz0(builder, client).A()
            // Only the status is checked here; the response body is never read.
            if (!rh6.a(res.e())) {
                throw checkPasswordChange(res) as Throwable
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: RequestFailedException) {
            throw ApiException(status = null, cause = e)
        } catch (e: IOException) {
            throw ApiException(status = null, cause = e)
        } catch (e: zn4) {
            throw ApiException(200, ProblemDetails(), e)
        }
    }
}
