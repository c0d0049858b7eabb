// Stands in for Compose's State and MutableState under the names ResumableTask uses (ReadableState,
// MutableValue, FlagState), over the foundation's ComposeState so that a write recomposes.
package unnamed

interface ReadableState { fun getValue(): Any? }

interface MutableValue : ReadableState { fun setValue(value: Any?) }

open class FlagState(initial: Any?) : MutableValue {
    private val state = ComposeState<Any?>(initial)
    override fun getValue(): Any? = state.value
    override fun setValue(value: Any?) { state.value = value }
}
