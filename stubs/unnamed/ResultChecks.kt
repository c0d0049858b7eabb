// Stands in for Kotlin's Result.throwOnFailure on a boxed result: the library's failure or the
// FailureResult that SuspendLambda hands on is thrown.
package unnamed

/**
 * Throws for a FailureResult too, which Kotlin's throwOnFailure does not know.
 */
object ResultChecks {
    @JvmStatic fun throwOnFailure(result: Any?) {
        ResultUtils.exceptionOrNull(result)?.let { throw it }
    }
}
