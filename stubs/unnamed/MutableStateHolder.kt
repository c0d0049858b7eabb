// Stand-in for kotlin.Result.Failure as the inlined Java checks it.
package unnamed

/** kotlin.Result.Failure: the failed outcome of runCatching. */
class FailureResult(@JvmField val exception: Throwable)
