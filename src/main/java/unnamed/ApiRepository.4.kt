package unnamed

import edu.branevia.gicitc.app.data.api.Quiz
import edu.branevia.gicitc.app.data.api.RegistrationResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

class ApiRepository(
    val client: na2,
    val storage: ep4
) {

    /**
     * Fetches one quiz; every failure other than cancellation leaves as an ApiException.
     */
    suspend fun getQuiz(courseId: String, quizId: Int): Quiz {
        try {
            val builder = ic2()
            jc2.a(builder, "courses/$courseId/quizzes/$quizId")
            builder.c(tb2.b)
            val response = pz0(builder, client).A()
            if (!rh6.a(response.e())) {
                // A non-success response is turned into an exception by the response check
                throw checkPasswordChange(response)
            }
            // The full Kotlin type is optional; fall back to the class alone
            val type = try {
                typeOf<Quiz>()
            } catch (e: Throwable) {
                null
            }
            return response.n().a(if5(Quiz::class, false, type)) as Quiz
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: qc2) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: zn4) {
            throw ApiException(200, ErrorResponse(), e)
        }
    }


    /**
     * Same steps and error mapping as getQuiz, using method tb2.c on the event's registration
     * path.
     */
    suspend fun registerForEvent(eventId: Long): RegistrationResponse {
        try {
            val builder = ic2()
            val method = tb2.c
            builder.c(method)
            jc2.a(builder, "events/$eventId/registration")
            builder.b = method
            val response = pz0(builder, client).A()
            if (!rh6.a(response.e())) {
                // A non-success response is turned into an exception by the response check
                throw checkPasswordChange(response)
            }
            // The full Kotlin type is optional; fall back to the class alone
            val type = try {
                typeOf<RegistrationResponse>()
            } catch (e: Throwable) {
                null
            }
            return response.n().a(if5(RegistrationResponse::class, false, type)) as RegistrationResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: qc2) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: zn4) {
            throw ApiException(200, ErrorResponse(), e)
        }
    }

}
