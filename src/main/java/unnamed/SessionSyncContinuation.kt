package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun validateContinuation(
    context: SessionValidationContext,
    expectedDeviceId: Any?,
    forceRefreshBeforeValidation: Boolean,
    requestReauth: suspend () -> SessionValidationResult,
): SessionValidationResult {
    return context.mutex.withLock {
        // Refresh only while the cached result is still the one the caller saw, or when forced.
        if (expectedDeviceId == context.cachedValidationResult || forceRefreshBeforeValidation) {
            // Reauthentication runs under the mutex, so concurrent callers share one result rather
            // than each starting their own.
            context.cachedValidationResult = requestReauth()
        }
        context.cachedValidationResult
    }
}
