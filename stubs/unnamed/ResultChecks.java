// Stands in for Kotlin's Result.throwOnFailure on a boxed result, forwarding to the real one.
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
