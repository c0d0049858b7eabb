// Stands in for androidx DataStore Preferences (not served) under the names its inlined edit and
// updateData lambdas (StateLambda) call: MutablePreferences over a map with its frozen flag, the
// transform's two-argument function (the third kind's scope is TaskScope).
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** MutablePreferences(map, startFrozen): the map, frozen once an update is done. */
class PreferenceMap(private val map: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    @JvmField val frozenFlag = lazyOf(AtomicBoolean(startFrozen))

    /**
     * Returns the live map itself; DataStore's asMap gives a read-only view.
     */
    fun asMap(): Map<Any?, Any?> = map
}

/** A suspend transform (preferences or scope, continuation). */
interface SuspendBlock2 : (Any?, Any?) -> Any?
