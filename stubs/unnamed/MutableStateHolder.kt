// Stand-in for kotlinx.coroutines' StateFlowImpl as the inlined Java calls it: a MutableStateFlow
// with the internal two-argument setValue(expected, update) and set(expected, update) forms (the expected
// value is unused).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class MutableStateHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun setValue(expected: Any?, update: T) {
        value = update
    }

    fun set(expected: Any?, update: T) = setValue(expected, update)
}

/** kotlin.Result.Failure: the failed outcome of runCatching. */
class FailureResult(@JvmField val exception: Throwable)
