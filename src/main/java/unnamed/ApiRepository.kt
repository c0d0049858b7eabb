/*
 * Calls the backend's REST routes over an injected Ktor HttpClient and turns each answer into a
 * typed result or an HttpException. Most public methods follow the same path: build a request on a
 * relative path, send it, check the status, and on success decode the body into the declared type.
 * A failed status goes through toHttpException, which is reached under four alias names; it reads
 * the problem body and emits an event on AuthEvents when that body carries the password-change
 * code. Every public method maps errors the same way: cancellation and already-built
 * HttpExceptions pass through unchanged, ResponseException and IOException are wrapped with no
 * status, and a decoding failure is reported as status 200 with a ProblemDetails. apiCall and
 * sendApiRequest hold that mapping once for the shorter methods, and readBody streams a download
 * in chunks while reporting progress.
 */
package unnamed

import edu.branevia.gicitc.app.data.api.Quiz
import edu.branevia.gicitc.app.data.api.RegistrationResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.serialization.ContentConvertException
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.readAvailable
import java.io.IOException
import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.typeOf

// The app's API client: every call below maps its failures to HttpException (the ApiException of
// the notes), and a failed status to the exception that checkPasswordChange builds.
class ApiRepository(
    val client: HttpClient,
    val dispatcher: CoroutineContextHolder
) {

    // Fetches the events and live quizzes lists of the signed-in user.
    suspend fun fetchEvents(): List<EventSummary> {
        // The try is used as an expression. Its value is the decoded list, and every catch path
        // ends in a throw, so the method returns only after a successful decode.
        return try {
            // A receiver lambda. client.request applies it to a fresh HttpRequestBuilder, so url
            // and method here set fields on that builder.
            val creator: HttpRequestBuilder.() -> Unit = {
                url("me/events")
                method = HttpMethod.Get
            }
            // If the client is set to validate responses, a failed status arrives as a
            // ResponseException and is wrapped below with no status. Otherwise the response is
            // returned normally and the status check on the next line handles it.
            val response = client.request(creator)
            if (!response.status.isSuccess()) {
                // handleError builds the exception for a failed response
                throw handleError(response) as Throwable
            }
            // The reified call passes the full List<EventSummary> type, element type included, to
            // the converter. A body that does not match raises ContentConvertException, which the
            // catch block reports as status 200.
            response.body<List<EventSummary>>()
        } catch (e: Exception) {
            // Cancellation is rethrown as it is, so a cancelled coroutine still stops its caller
            // instead of showing up as an API error.
            if (e is CancellationException) throw e
            // The HttpException thrown from the status check lands in this same catch block.
            // Rethrowing it keeps its status and problem body instead of wrapping it a second
            // time.
            if (e is HttpException) throw e
            if (e is ResponseException) {
     // The ResponseException still holds the failed response, but only the cause is kept here: the
     // status passed on is null.
     throw HttpException(null, null, e)
            }
            if (e is IOException) {
     throw HttpException(null, null, e)
            }
            // Failure on a successful response is reported with status 200
            if (e is ContentConvertException) {
     throw HttpException(200, ProblemDetails(), e)
            }
            // Any exception outside the mapped types leaves unchanged. A caller catching only
            // HttpException will not see these.
            throw e
        }
    }
    /**
     * Same flow and mapping as fetchEvents, for the live quizzes list.
     */
    suspend fun fetchLiveQuizzes(): List<LiveQuiz> {
        return try {
            val creator: HttpRequestBuilder.() -> Unit = {
                url("me/live-quizzes")
                method = HttpMethod.Get
            }
            val response = client.request(creator)
            if (!response.status.isSuccess()) {
                // handleError builds the exception for a failed response
                throw handleError(response) as Throwable
            }
            // The reified type keeps the LiveQuiz element type for the deserializer. A body whose
            // shape does not match ends in the ContentConvertException branch.
            response.body<List<LiveQuiz>>()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e is HttpException) throw e
            if (e is ResponseException) {
     throw HttpException(null, null, e)
            }
            if (e is IOException) {
     throw HttpException(null, null, e)
            }
            // Failure on a successful response is reported with status 200
            if (e is ContentConvertException) {
     throw HttpException(200, ProblemDetails(), e)
            }
            throw e
        }
    }

    // Suspend calls that load notification preferences and paged notifications
    // from the API. Transport and decoding failures are turned into HttpException.
    // region [Notification Preferences]

    suspend fun getNotificationPreferences(): List<NotificationPreference> = try {
        // A non-success status does not throw here unless the client validates responses; the if
        // on the next line tells the two cases apart.
        val res = client.get("me/notification-preferences")
        // An if/else used as the value of the try: the success branch decodes, and the else branch
        // throws the mapped error.
        if (res.status.isSuccess()) res.body<List<NotificationPreference>>()
        else throw checkPasswordChange(res)
    } catch (error: CancellationException) {
        // Catch clauses are tried from top to bottom. With cancellation and HttpException placed
        // first, both pass through before any wrapping clause can match them.
        throw error
    } catch (error: HttpException) {
        throw error
    } catch (error: ResponseException) {
        throw HttpException(null, null, error)
    } catch (error: IOException) {
        throw HttpException(null, null, error)
    } catch (error: ContentConvertException) {
        // The response was successful but its body could not be read.
        throw HttpException(200, ProblemDetails(), error)
    }

    // endregion

    // region [Notifications]

    suspend fun getNotifications(page: Int, size: Int): Paged<AppNotification> = try {
        // The query is built from the two arguments; for example, page 2 and size 20 request
        // notifications?page=2&size=20.
        val res = client.get("notifications") {
            parameter("page", page)
            parameter("size", size)
        }
        // Paged<AppNotification> is decoded with its type argument intact because body is reified.
        if (res.status.isSuccess()) res.body<Paged<AppNotification>>()
        else throw checkPasswordChange(res)
    } catch (error: CancellationException) {
        throw error
    } catch (error: HttpException) {
        throw error
    } catch (error: ResponseException) {
        throw HttpException(null, null, error)
    } catch (error: IOException) {
        throw HttpException(null, null, error)
    } catch (error: ContentConvertException) {
        // The response was successful but its body could not be read.
        throw HttpException(200, ProblemDetails(), error)
    }

    // endregion


    // Opens an attendance session and returns it.
    suspend fun openSession(sessionId: Long): SessionDto {
        try {
            // post already makes this a POST request. The lambda adds the session path and the
            // request object.
            val response = client.post {
                method = HttpMethod.Post
                url("attendance/sessions/$sessionId/open")
                // setBody records the object together with its type, so the client's content
                // converter serializes OpenSessionRequest when the request is sent.
                setBody(OpenSessionRequest())
            }
            // A failed response is turned into an error and thrown
            if (!response.status.isSuccess()) throw checkPasswordChange(response)
            // The type argument of body is inferred from the declared return type, SessionDto.
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            // The request succeeded but its body could not be read
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    // Fetches the contents of a site page.
    suspend fun fetchPage(contentKey: String): SitePage {
        try {
            // contentKey is placed into the path as given, so a key such as about requests
            // pages/about.
            val response = client.get("pages/$contentKey")
            // A failed response is turned into an error and thrown
            if (!response.status.isSuccess()) throw checkPasswordChange(response)
            // The decode type is inferred from the return type SitePage. A mismatch raises
            // ContentConvertException, which is mapped below.
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            // The request succeeded but its body could not be read
            throw HttpException(200, ProblemDetails(), e)
        }
    }



    suspend fun getQuiz(courseId: String, quizId: Int): Quiz {
        try {
            // Builds the request by hand and runs it through HttpStatement rather than the get
            // helper. The status check and the error mapping are the same.
            val builder = HttpRequestBuilder()
            builder.url("courses/$courseId/quizzes/$quizId")
            builder.method = HttpMethod.Get
            // execute without a block receives the whole response before returning, so the body
            // can still be decoded after this line.
            val response = HttpStatement(builder, client).execute()
            if (!response.status.isSuccess()) {
                // A non-success response is turned into an exception by the response check
                throw checkPasswordChange(response)
            }
            // The full Kotlin type is optional; fall back to the class alone
            val type = try {
                // typeOf supplies the full KType. If it throws, the decode goes ahead with only
                // the class in TypeInfo.
                typeOf<Quiz>()
            } catch (e: Throwable) {
                null
            }
            // bodyNullable returns Any?, and the cast supplies the declared type. A null result
            // makes the cast throw an exception that none of the catch clauses below match.
            return response.call.bodyNullable(TypeInfo(Quiz::class, type)) as Quiz
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }


    /**
     * Same steps and error mapping as getQuiz, using method HttpMethod.Post on the event's registration
     * path.
     */
    suspend fun registerForEvent(eventId: Long): RegistrationResponse {
        try {
            val builder = HttpRequestBuilder()
            val method = HttpMethod.Post
            builder.method = method
            builder.url("events/$eventId/registration")
            builder.method = method
            // The statement runs on the same client, so plugins such as content negotiation still
            // apply to this call.
            val response = HttpStatement(builder, client).execute()
            if (!response.status.isSuccess()) {
                // A non-success response is turned into an exception by the response check
                throw checkPasswordChange(response)
            }
            // The full Kotlin type is optional; fall back to the class alone
            val type = try {
                typeOf<RegistrationResponse>()
            } catch (e: Throwable) {
                null
            }
            // Decodes with the RegistrationResponse class plus the KType, when that was available,
            // then casts to the return type.
            return response.call.bodyNullable(TypeInfo(RegistrationResponse::class, type)) as RegistrationResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }



    /**
     * Registers the device with a JSON request. The exception for a failed status comes from
     * mapErrorResponse, which is the same mapper as toHttpException.
     */
    suspend fun registerDevice(
        request: DeviceRegistrationRequest,
    ): DeviceRegistrationResponse {
        try {
            val response = client.post {
                method = HttpMethod.Post
                url("me/devices")
                jsonBody(this, request)
            }
            // Non-2xx responses are turned into an exception by mapErrorResponse.
            if (!response.status.isSuccess()) {
                // The mapper returns the exception rather than throwing it, so the throw here is
                // what ends the call.
                throw mapErrorResponse(response)
            }
            // The reified body call decodes DeviceRegistrationResponse; a malformed body goes to
            // the ContentConvertException branch.
            return response.body<DeviceRegistrationResponse>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            // The request succeeded but its body could not be decoded.
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Returns Unit. Only the status is checked, and the body of a successful response is never
     * read.
     */
    suspend fun updatePushToken(
        request: PushTokenRequest,
    ) {
        try {
            val response = client.post {
                method = HttpMethod.Post
                url("me/push-tokens")
                jsonBody(this, request)
            }
            if (!response.status.isSuccess()) {
                // A failed status is the only way this call reports a server-side error.
                throw mapErrorResponse(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Same flow as registerDevice, posted to the device-change route and decoded as
     * DeviceChangeResponse.
     */
    suspend fun requestDeviceChange(
        request: DeviceChangeRequest,
    ): DeviceChangeResponse {
        try {
            val response = client.post {
                method = HttpMethod.Post
                url("me/device-change-requests")
                jsonBody(this, request)
            }
            if (!response.status.isSuccess()) {
                throw mapErrorResponse(response)
            }
            // The decoded response is returned only when the status check above has passed.
            return response.body<DeviceChangeResponse>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }



    suspend fun fetchResources(): List<Resource> {
        try {
            // The path is passed directly to request, and the lambda only sets the method.
            val response = client.request("resources") {
                method = HttpMethod.Get
            }
            val r: HttpResponse = response
            // A non-success status is turned into an error and thrown
            if (!r.status.isSuccess()) throw checkPasswordChange(r)
            // List<Resource> is decoded with its element type through the reified body call.
            return r.body<List<Resource>>()
        } catch (t: CancellationException) {
            throw t
        } catch (t: HttpException) {
            throw t
        } catch (t: ResponseException) {
            throw HttpException(null, null, t)
        } catch (t: IOException) {
            throw HttpException(null, null, t)
        } catch (t: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), t)
        }
    }

    /**
     * type is optional. Both page and size are always sent.
     */
    suspend fun search(query: String, type: String?, page: Int, size: Int): Paged<SearchHit> {
        try {
            val response = client.request("search") {
                method = HttpMethod.Get
                parameter("q", query)
                // When type is null the parameter is left out. For example, search("x", null, 0,
                // 20) requests search?q=x&page=0&size=20.
                type?.let { parameter("type", it) }
                parameter("page", page)
                parameter("size", size)
            }
            val r: HttpResponse = response
            // A non-success status is turned into an error and thrown
            if (!r.status.isSuccess()) throw checkPasswordChange(r)
            // The paged wrapper is decoded with SearchHit as its type argument.
            return r.body<Paged<SearchHit>>()
        } catch (t: CancellationException) {
            throw t
        } catch (t: HttpException) {
            throw t
        } catch (t: ResponseException) {
            throw HttpException(null, null, t)
        } catch (t: IOException) {
            throw HttpException(null, null, t)
        } catch (t: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), t)
        }
    }


    /**
     * Gets the token of an attendance session.
     */
    suspend fun getSessionToken(sessionId: Long): SessionToken {
        try {
            val response = client.submit<ApiResponse> {
                url("attendance/sessions/$sessionId/token")
                method = RequestMethod.GET
            }

            // The token is decoded only when the status check passes. Any other status is handed
            // to checkPasswordChange, and the exception it builds is thrown.
            return if (StatusCodes.isSuccess(response.statusCode())) {
                response.body<SessionToken>()
            } else {
                throw checkPasswordChange(response)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: HttpException) {
            throw ex
        } catch (ex: ResponseException) {
            throw HttpException(null, null, ex)
        } catch (ex: IOException) {
            throw HttpException(null, null, ex)
        } catch (ex: ContentConvertException) {
            // The request itself succeeded, but its response could not be read
            throw HttpException(200, ProblemDetails(), ex)
        }
    }

    /**
     * Gets the list of attendance sessions.
     */
    suspend fun getSessions(): List<SessionDto> {
        try {
            val response = client.submit<ApiResponse> {
                url("attendance/sessions")
                method = RequestMethod.GET
            }

            // Same check-then-decode as getSessionToken, decoding the list of sessions.
            return if (StatusCodes.isSuccess(response.statusCode())) {
                response.body<List<SessionDto>>()
            } else {
                throw checkPasswordChange(response)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: HttpException) {
            throw ex
        } catch (ex: ResponseException) {
            throw HttpException(null, null, ex)
        } catch (ex: IOException) {
            throw HttpException(null, null, ex)
        } catch (ex: ContentConvertException) {
            // The request itself succeeded, but its response could not be read
            throw HttpException(200, ProblemDetails(), ex)
        }
    }


    // This excerpt of the ApiRepository class holds the ticket and today's-classes fetches.

    suspend fun fetchEventTicket(eventId: Long): Ticket {
        try {
            // get with only a url in the lambda, so the method stays GET.
            val response = client.get {
                url("me/events/$eventId/ticket")
            }
            if (!response.status.isSuccess()) {
                // A failed response is turned into the exception to throw
                throw checkPasswordChange(response) as Throwable
            }
            // Ticket is decoded only after the status check, so an error body is never parsed as a
            // ticket.
            return response.body<Ticket>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    suspend fun fetchTodayClasses(): List<TodayClass> {
        try {
            val response = client.get {
                url("me/today")
            }
            if (!response.status.isSuccess()) {
                // A failed response is turned into the exception to throw
                throw checkPasswordChange(response) as Throwable
            }
            // The list of today's classes is decoded with its element type through the reified
            // call.
            return response.body<List<TodayClass>>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }


    /**
     * A PUT on me. The updated user is read back from the response body.
     */
    suspend fun updateCurrentUser(body: UpdateCurrentUserRequest): UserDto {
        try {
            val response = client.put {
                url("me")
                setResult(this, body)
            }
            // A failed status is turned into an error object and thrown.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response) as Throwable
            }

            // Returns the server's copy of the user, not the request that was sent.
            return response.body<UserDto>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Sends the whole list of preferences and returns the list the server sends back.
     */
    suspend fun updateNotificationPreferences(body: ArrayList<NotificationPreference>): List<NotificationPreference> {
        try {
            val response = client.put {
                url("me/notification-preferences")
                setResult(this, body)
            }
            // A failed status is turned into an error object and thrown.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response) as Throwable
            }

            // The returned list is decoded as List, not ArrayList.
            return response.body<List<NotificationPreference>>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * An expression-bodied try: the last expression, response.body(), is the result, and its type
     * is inferred as Announcement.
     */
    suspend fun fetchAnnouncement(id: Long): Announcement = try {
        val response = client.get("announcements/$id")
        if (!response.status.isSuccess())
            throw checkPasswordChange(response)
        // A failed status has already thrown on the line above, so only a successful body reaches
        // this decode.
        response.body()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        throw e
    } catch (e: ResponseException) {
        throw HttpException(null, null, e)
    } catch (e: IOException) {
        throw HttpException(null, null, e)
    } catch (e: ContentConvertException) {
        throw HttpException(200, ProblemDetails(), e)
    }

    /**
     * Paged announcements. For example, page 0 and size 10 request announcements?page=0&size=10.
     */
    suspend fun fetchAnnouncementPage(page: Int, size: Int): Paged<Announcement> = try {
        val response = client.get("announcements") {
            parameter("page", page)
            parameter("size", size)
        }
        if (!response.status.isSuccess())
            throw checkPasswordChange(response)
        response.body()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        throw e
    } catch (e: ResponseException) {
        throw HttpException(null, null, e)
    } catch (e: IOException) {
        throw HttpException(null, null, e)
    } catch (e: ContentConvertException) {
        throw HttpException(200, ProblemDetails(), e)
    }


    /**
     * Requests information about the app from the backend.
     *
     * @throws ApiException On any type of error
     */
    suspend fun getAppConfig(): AppConfigDto {
        try {
            val builder = HttpRequestBuilder()
            builder.url("app/config")
            builder.method = HttpMethod.Get
            // A statement executed without a block, so the response is fully received before the
            // decode below.
            val res = HttpStatement(builder, client).execute()
            if (!res.status.isSuccess()) {
                // The error built from the failed response is thrown
                throw checkPasswordChange(res) as Throwable
            }
            val type = AppConfigDto::class
            // The full Kotlin type is optional for decoding the body
            val kotlinType = try {
                typeOf<AppConfigDto>()
            } catch (e: Throwable) {
                null
            }
            // The class and the optional KType go into TypeInfo, and bodyNullable's result is cast
            // to AppConfigDto.
            return res.call.bodyNullable(TypeInfo(type, kotlinType)) as AppConfigDto
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Requests the available data from the backend.
     *
     * @throws ApiException On any type of error
     */
    suspend fun getCalendarFeed(): CalendarFeed {
        try {
            val builder = HttpRequestBuilder()
            builder.url("me/calendar-feed")
            builder.method = HttpMethod.Get
            // Same manual build-execute-decode as getAppConfig, on the calendar feed path.
            val res = HttpStatement(builder, client).execute()
            if (!res.status.isSuccess()) {
                throw checkPasswordChange(res) as Throwable
            }
            val type = CalendarFeed::class
            val kotlinType = try {
                typeOf<CalendarFeed>()
            } catch (e: Throwable) {
                null
            }
            // A null decoded value makes this cast throw, and that exception passes through the
            // catch clauses unwrapped.
            return res.call.bodyNullable(TypeInfo(type, kotlinType)) as CalendarFeed
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Tells the backend that the current user is no longer registered for the event with [id].
     *
     * @throws ApiException On any type of error
     */
    suspend fun cancelEventRegistration(id: Long) {
        // A DELETE on the registration path. On success nothing is decoded and the method returns
        // Unit.
        try {
            val path = "events/$id/registration"
            val builder = HttpRequestBuilder()
            val method = HttpMethod.Delete
            builder.method = method
            builder.url(path)
            builder.method = method
            // The body of a successful response is not read; only the status counts.
            val res = HttpStatement(builder, client).execute()
            if (!res.status.isSuccess()) {
                throw checkPasswordChange(res) as Throwable
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Thin wrapper around Ktor for the backend routes.
     *
     * Every call maps failures to [ApiException]: a non-success status becomes the error built
     * from the response, network failures carry no status, and a success body that cannot be
     * read is reported with status 200.
     */

    suspend fun login(credentials: LoginRequest): TokenResponse {
        // Posts the credentials and returns the decoded TokenResponse. A failed status is mapped
        // by errorFor, another name for toHttpException.
        try {
            // The credentials object is serialized by the client's content converter through
            // setBody.
            val response = client.post("me/password") { setBody(credentials) }
            if (!response.status.isSuccess()) throw errorFor(response)
            return response.body<TokenResponse>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Same flow as login: post the request, map a failed status, and decode CheckInResult.
     */
    suspend fun checkIn(request: CheckInRequest): CheckInResult {
        try {
            val response = client.post("attendance/check-in") { setBody(request) }
            if (!response.status.isSuccess()) throw errorFor(response)
            return response.body<CheckInResult>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }


    /**
     * api is a getter that returns client, so this uses the same HttpClient as every other call.
     */
    suspend fun closeSession(id: Long): SessionDto {
        try {
            // A POST with no body. The session id goes straight into the path, for example
            // attendance/sessions/7/close.
            val response = api.post("attendance/sessions/$id/close")
            // The client returns non-2xx responses normally, so build the error for them and throw it.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response) as Throwable
            }
            return response.body<SessionDto>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    suspend fun fetchCourse(code: String): CourseDetail {
        try {
            // code is inserted into the path as given, for example courses/CS101.
            val response = api.get("courses/$code")
            // The client returns non-2xx responses normally, so build the error for them and throw it.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response) as Throwable
            }
            return response.body<CourseDetail>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    // Course list, attendance session and push-token requests. A failed status is turned into
    // an exception and thrown; other failures are rethrown wrapped in an ApiException.
    suspend fun getCourses2(): List<CourseCard> {
        // The list type is inferred from the return type for the decode below.
        try {
            val response = client.get {
                url("courses")
            }
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response)
            }
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            // The request itself succeeded, only its body could not be read
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Posts the request to attendance/sessions and decodes the SessionDto the server returns.
     */
    suspend fun getAttendanceSession(request: AttendanceSessionRequest): SessionDto {
        try {
            val response = client.post {
                url("attendance/sessions")
                setRequestBody(this, request)
            }
            if (!response.status.isSuccess()) {
                // The exception comes from checkPasswordChange, so a password-change code in the
                // body also emits the auth event.
                throw checkPasswordChange(response)
            }
            return response.body<SessionDto>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    // Sends the device token as a query parameter; the response body is not read.
    suspend fun registerPushToken(token: String) {
        try {
            // The request goes out as DELETE, and parameter URL-encodes the token into
            // me/push-tokens?token=….
            val response = client.delete {
                url("me/push-tokens")
                parameter("token", token)
            }
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    suspend fun fetchDeviceStatus(): DeviceStatus {
        try {
            // apply configures the new builder in place and returns it, ready for HttpStatement.
            val req = HttpRequestBuilder().apply {
                url("me/devices")
                method = HttpMethod.Get
            }
            val response = HttpStatement(req, client).execute()
            if (!response.status.isSuccess()) throw checkPasswordChange(response) as Throwable
            // typeInfo fills in both the class and the KType in one call, so no separate typeOf
            // fallback is needed here.
            return response.call.bodyNullable(typeInfo<DeviceStatus>()) as DeviceStatus
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            // The response arrived but its body could not be read
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Returns the number of bytes copied into body, as counted by readBody.
     */
    suspend fun fetchWithCacheTtl(path: String, body: RequestBody, handler: ResponseHandler): Long {
        try {
            val req = HttpRequestBuilder().apply {
                url(path)
                // 600_000 milliseconds is ten minutes, and this timeout is set for this request
                // only.
                timeout { requestTimeoutMillis = 600_000L }
                method = HttpMethod.Get
            }
            // execute with a block keeps the response open only while the block runs. readBody
            // therefore has to finish streaming inside it, and the block's value, the byte count,
            // is returned.
            return HttpStatement(req, client).execute { response -> readBody(response, body, handler) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Same build-execute-decode as fetchDeviceStatus, on events/{id}.
     */
    suspend fun fetchEventDetail(id: Long): EventDetail {
        try {
            val req = HttpRequestBuilder().apply {
                url("events/$id")
                method = HttpMethod.Get
            }
            val response = HttpStatement(req, client).execute()
            if (!response.status.isSuccess()) throw checkPasswordChange(response) as Throwable
            return response.call.bodyNullable(typeInfo<EventDetail>()) as EventDetail
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * The lambda passed to the inline apiCall is inlined into this suspend method, so it can call
     * the suspending client.get directly.
     */
    suspend fun getEvents(): List<EventSummary> =
        apiCall<List<EventSummary>> {
            client.get("events")
        }

    /**
     * A POST whose body carries the number of minutes, decoded as SessionDto through apiCall.
     */
    suspend fun extendSession(sessionId: Long, minutes: Int): SessionDto =
        apiCall<SessionDto> {
            client.post {
                method = HttpMethod.Post
                url("attendance/sessions/$sessionId/extend")
                setBody(ExtendRequest(minutes))
            }
        }

    // Runs the request, reads the body on success and maps every failure to an HttpException.
    private suspend inline fun <reified T> apiCall(block: () -> HttpResponse): T {
        // The status check, decode and catch chain are the same as in the hand-written methods
        // above.
        try {
            val response = block()
            if (!response.status.isSuccess()) {
                // toHttpException returns the exception; the throw here is what leaves the try.
                throw toHttpException(response)
            }
            // T is reified, so the type argument at each call site, for example
            // List<EventSummary>, reaches the deserializer.
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * Builds the exception for a failed status without throwing it. The status value, for example
     * 403, and the problem body read from the response go into the HttpException.
     */
    private suspend fun toHttpException(response: HttpResponse): HttpException {
        val status = response.status.value
        val exception = HttpException(status, readErrorBody(response), null)
        // The server demands a password change before anything else is allowed.
        if (exception.response?.code == "PASSWORD_CHANGE_REQUIRED") {
            // tryEmit does not suspend, and its result is ignored: the exception is returned
            // whether or not the event was delivered.
            authEvents.events.tryEmit(PasswordChangeRequired)
        }
        return exception
    }

    // The other parts call the error mapper above by these names; each is toHttpException.
    private suspend fun checkPasswordChange(response: HttpResponse) = toHttpException(response)
    private suspend fun handleError(response: HttpResponse) = toHttpException(response)
    private suspend fun errorFor(response: HttpResponse) = toHttpException(response)
    private suspend fun mapErrorResponse(response: HttpResponse) = toHttpException(response)

    /**
     * Points at the AuthEvents object that toHttpException emits on.
     */
    private val authEvents = AuthEvents

    // The AppRepository part calls the client api.
    private val api get() = client

    // The problem body of a failed response; a body that cannot be read gives the empty one.
    private suspend fun readErrorBody(response: HttpResponse) = Response(response).decodeProblem()

    // Streams a successful response into body, telling handler the bytes read so far; returns the
    // total.
    private suspend fun readBody(response: HttpResponse, body: RequestBody, handler: ResponseHandler): Long {
        // The status is checked before any bytes are written, so an error body never ends up in
        // body.
        if (!response.status.isSuccess()) throw checkPasswordChange(response)
        // The channel is valid only while the execute block in fetchWithCacheTtl is still running.
        val channel = response.bodyAsChannel()
        // contentLength is null when the response has no length header, and handler then receives
        // null as the total.
        val total = response.contentLength()
        // Each read fills at most 8192 bytes. A read may return fewer bytes, depending on what has
        // arrived.
        val buffer = ByteArray(8192)
        var read = 0L
        while (true) {
            val count = channel.readAvailable(buffer, 0, buffer.size)
            // readAvailable returns -1 once the channel is closed and empty, which ends the loop.
            if (count < 0) break
            body.write(buffer, count)
            read += count
            // Progress is cumulative. For example, reads of 8192, 8192 and 3616 bytes report 8192,
            // 16384 and 20000 against a total of 20000.
            handler.onProgress(read, total)
        }
        return read
    }


    suspend fun fetchLiveSession(id: Long): LiveSession =
        try {
            // Builds the path by concatenation; an id of 42 requests attendance/sessions/42/live.
            val response = client.get("attendance/sessions/" + id + "/live")
            // Non-2xx responses are mapped to an error and thrown
            if (!response.status.isSuccess()) throw checkPasswordChange(response)
            // The result type LiveSession is inferred from the declaration.
            response.body()
        } catch (e: CancellationException) { throw e } catch (e: HttpException) { throw e }
        catch (e: ResponseException) { throw HttpException(null, null, e) }
        catch (e: IOException) { throw HttpException(null, null, e) }
        catch (e: ContentConvertException) { throw HttpException(200, ProblemDetails(), e) }

    suspend fun fetchLiveQuiz(id: Long): LiveQuiz =
        try {
            // Fetches one live quiz; an id of 5 requests me/live-quizzes/5.
            val response = client.get("me/live-quizzes/" + id)
            // Non-2xx responses are mapped to an error and thrown
            if (!response.status.isSuccess()) throw checkPasswordChange(response)
            response.body()
        } catch (e: CancellationException) { throw e } catch (e: HttpException) { throw e }
        catch (e: ResponseException) { throw HttpException(null, null, e) }
        catch (e: IOException) { throw HttpException(null, null, e) }
        catch (e: ContentConvertException) { throw HttpException(200, ProblemDetails(), e) }


    /**
     * Sends [request] for a single record of a session and returns the updated live record.
     */
    suspend fun updateLiveRecord(sessionId: Long, recordId: Long, request: LiveRecordUpdate): LiveRecord {
        // The session and record ids both go into the path, and the update is sent with PUT.
        try {
            val response = client.put("attendance/sessions/$sessionId/records/$recordId") {
                setJsonBody(this, request)
            }
            // handleError is one of the four names for toHttpException.
            if (!response.status.isSuccess()) throw handleError(response)
            // The updated LiveRecord is decoded from a successful response.
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            // A successful response whose body could not be read.
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /** Marks all notifications as read. */
    suspend fun markAllNotificationsRead() {
        try {
            // A POST with no body. Only the status is checked.
            val response = client.post("notifications/read-all")
            if (!response.status.isSuccess()) throw handleError(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /** Marks a single notification as read. */
    suspend fun markNotificationRead(notificationId: Long) {
        try {
            // For example, an id of 12 posts to notifications/12/read.
            val response = client.post("notifications/$notificationId/read")
            if (!response.status.isSuccess()) throw handleError(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

    /**
     * sendApiRequest applies the status check, decode and error mapping around this POST.
     */
    suspend fun register(body: RegisterRequest): UserDto = sendApiRequest<UserDto> {
        client.post("auth/register") { setBody(body) }
    }

    suspend fun getCurrentUser(): UserDto = sendApiRequest<UserDto> {
        client.get("me")
    }

    suspend fun createTicket(eventId: Long): Ticket = sendApiRequest<Ticket> {
        client.post("me/events/$eventId/ticket")
    }

    /**
     * With T as Unit, the Ktor client discards the response payload instead of decoding it.
     */
    suspend fun deleteTicket(eventId: Long) = sendApiRequest<Unit> {
        client.delete("me/events/$eventId/ticket")
    }

    /**
     * Fetches one attendance record, for example me/attendance/3 for id 3.
     */
    suspend fun getAttendanceDetail(attendanceId: Long): AttendanceDetail = sendApiRequest<AttendanceDetail> {
        client.get("me/attendance/$attendanceId")
    }

    // The signed-in student's attendance summary, one per course offering.
    suspend fun fetchMyAttendance(): List<AttendanceSummary> = sendApiRequest<List<AttendanceSummary>> {
        // Decoded as a list with its element type through the reified helper.
        client.get("me/attendance")
    }

    // Runs the request and reads the body on success. A failed status throws the error built by
    // checkPasswordChange; transport and parsing failures are wrapped in ApiException.
    private suspend inline fun <reified T : Any> sendApiRequest(
        crossinline request: suspend () -> HttpResponse,
    ): T {
        // crossinline lets request be a suspend lambda inside this inline function while
        // forbidding a non-local return out of it.
        try {
            val response = request()
            if (!response.status.isSuccess()) {
                // The exception returned by checkPasswordChange is thrown here, and the
                // HttpException clause below passes it on unchanged.
                throw checkPasswordChange(response) as Throwable
            }
            // T is bounded by Any, so the decoded result is never declared nullable.
            return response.body<T>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: ResponseException) {
            throw HttpException(null, null, e)
        } catch (e: IOException) {
            throw HttpException(null, null, e)
        } catch (e: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), e)
        }
    }

}
