// Stand-in for kotlinx.coroutines flows' internal no-value-yet symbol (NO_VALUE), under the holder
// CollectWrapper names: EmptyMarker.NONE. (The Compose runtime's empty-slot marker is Composer.Empty.)
package unnamed

/**
 * A plain object, not a named Symbol.
 */
interface EmptyMarker { companion object { @JvmField val NONE: Any = Any() } } // NONE: kotlinx flows' no-value-yet symbol (CollectWrapper)
