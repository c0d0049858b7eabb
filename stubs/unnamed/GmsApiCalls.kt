// Stands in for Play services' GoogleApiManager call base (the listener un-registration call
// TaskApiCall extends, used under the fused location client), its task completion and failure.
package unnamed

import android.os.DeadObjectException
import android.os.RemoteException
import com.google.android.gms.common.api.Status

/** A listener's key, its registration, an API feature, and the client's live registrations. */
class ListenerKey
class ListenerRegistration {
    /** The service's unregister call (the service isn't here): it drops the listener and answers true. */
    fun unregister(connection: ClientConnection, completer: ResultPromise) = completer.setValue(true)
}
class ApiFeature
class ClientConnection { @JvmField val registrations: MutableMap<Any?, Any?> = HashMap() }

/** TaskCompletionSource: completes its task once with a value or an error. */
class ResultPromise {
    @JvmField val task = PendingTask()
    fun setValue(value: Any?) = task.complete(value, null)
    fun setError(error: Exception) = task.complete(null, error)
}

/** ApiException: the call failed with [status]. */
class ApiFailure(@JvmField val status: Status) : Exception(status.statusCode.toString() + ": " + status.statusMessage)

/** The base of a call run on the client's connection (kind 4 unregisters a listener). */
abstract class ApiCallBase(@JvmField val type: Int) {
    abstract fun getFeatures(connection: ClientConnection): Array<ApiFeature>?
    abstract fun shouldAutoResolve(connection: ClientConnection): Boolean
    abstract fun getMethodKey(connection: ClientConnection): Int
    abstract fun onStatusFailure(status: Status)
    abstract fun onException(exception: Exception)
    @Throws(DeadObjectException::class)
    abstract fun run(connection: ClientConnection)

    companion object {
        /** The status of a remote failure: the service died (DEAD_CLIENT 19) or an internal error (8). */
        @JvmStatic fun statusFrom(e: RemoteException) = Status(if (e is DeadObjectException) 19 else 8, e.message)
    }
}
