// Stands in for Ktor client names the first commit uses in other forms: the R8-renamed
// HttpClient, HttpRequestBuilder (ic2, method setter c, field b), url (jc2.a), HttpMethod
// constants (tb2: b Get, c Post, f Delete), HttpStatement (pz0, execute A), status (e()),
// isSuccess (rh6.a), call.bodyNullable (n().a) and TypeInfo (if5); ResponseException (qc2 and
// its readable names) and ContentConvertException (zn4 and its readable names).
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.serialization.ContentConvertException
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias ic2 = HttpRequestBuilder
typealias pz0 = HttpStatement

fun ic2.c(method: HttpMethod) {
    this.method = method
}

var ic2.b: HttpMethod
    get() = method
    set(value) {
        method = value
    }

object jc2 {
    fun a(builder: HttpRequestBuilder, path: String) = builder.url(path)
}

object tb2 {
    val b = HttpMethod.Get
    val c = HttpMethod.Post
    val f = HttpMethod.Delete
}

object rh6 {
    fun a(status: HttpStatusCode) = status.isSuccess()
}

suspend fun pz0.A(): HttpResponse = execute()

fun HttpResponse.e(): HttpStatusCode = status

fun HttpResponse.n(): HttpClientCall = call

suspend fun HttpClientCall.a(type: TypeInfo): Any? = bodyNullable(type)

@Suppress("UNUSED_PARAMETER")
fun if5(type: KClass<*>, nullable: Boolean, kotlinType: KType?) = TypeInfo(type, kotlinType)

// No HTTP answer to report (the code's transport failure): Ktor's response exception.
typealias qc2 = ResponseException
typealias RequestFailedException = ResponseException
typealias NetworkException = ResponseException
typealias TransportException = ResponseException
typealias ConnectionException = ResponseException

// A successful response whose body could not be converted.
typealias zn4 = ContentConvertException
typealias ApiIOException = ContentConvertException
typealias BodyDecodeException = ContentConvertException
typealias BodyDecodingException = ContentConvertException
typealias BodyConversionException = ContentConvertException
typealias ResponseParseException = ContentConvertException
typealias NetworkException2 = ContentConvertException
