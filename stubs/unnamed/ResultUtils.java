// Stands in for Kotlin's Result.exceptionOrNull on a boxed result: the failure's exception, else null.
package unnamed;

/**
 * Also unwraps a FailureResult, unlike Kotlin's exceptionOrNull, which knows only Result.Failure.
 */
public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
