package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

// Suspend calls that load notification preferences and paged notifications
// from the API. Transport and decoding failures are turned into HttpException.
class ApiRepository(
    val client: HttpClient,
    val dispatcher: ep4
) {
    // region [Notification Preferences]

    suspend fun getNotificationPreferences(): List<NotificationPreference> = try {
        val res = client.get("me/notification-preferences")
        // Any non-2xx status goes to checkPasswordChange, and its result is thrown.
        if (res.status.isSuccess()) res.body<List<NotificationPreference>>()
        else throw checkPasswordChange(res)
    } catch (error: CancellationException) {
        // Rethrown first so coroutine cancellation is never wrapped into an HttpException and
        // still stops the caller.
        throw error
    } catch (error: HttpException) {
        // An HttpException raised inside the try passes through as is rather than being wrapped
        // again.
        throw error
    } catch (error: RequestFailedException) {
        // The code is left null here, unlike the 200 used when only the body fails.
        throw HttpException(code = null, cause = error)
    } catch (error: IOException) {
        throw HttpException(code = null, cause = error)
    } catch (error: ApiIOException) {
        // The response was successful but its body could not be read.
        throw HttpException(200, ProblemDetails(), error)
    }

    // endregion

    // region [Notifications]

    suspend fun getNotifications(page: Int, size: Int): Paged<AppNotification> = try {
        val res = client.get("notifications") {
            // Sent unchanged as query parameters; no range check is done here.
            parameter("page", page)
            parameter("size", size)
        }
        if (res.status.isSuccess()) res.body<Paged<AppNotification>>()
        else throw checkPasswordChange(res)
    } catch (error: CancellationException) {
        throw error
    } catch (error: HttpException) {
        throw error
    } catch (error: RequestFailedException) {
        throw HttpException(code = null, cause = error)
    } catch (error: IOException) {
        throw HttpException(code = null, cause = error)
    } catch (error: ApiIOException) {
        // The response was successful but its body could not be read.
        throw HttpException(200, ProblemDetails(), error)
    }

    // endregion
}
