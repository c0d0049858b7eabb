// Stand-in for the Compose runtime's empty-slot marker (Composer.Empty) under the names and holders
// the decompiled code compares remembered values with: qp0.a (R8), ComposerCompanion.empty/EMPTY,
// ComposerDefaults.EMPTY, Composers.empty, Markers.empty.
package unnamed

interface EmptyValue
interface EmptyValueMarker
interface EmptyMarker { companion object { @JvmField val NONE: Any = Any() } } // NONE: kotlinx flows' no-value-yet symbol (CollectWrapper)
interface bp6

object qp0 { @JvmField val a: bp6 = Composer.Empty }

object ComposerCompanion {
    @JvmField val empty: EmptyValue = Composer.Empty
    @JvmField val EMPTY: EmptyValue = Composer.Empty
}

object ComposerDefaults {
    @JvmField val EMPTY: EmptyValueMarker = Composer.Empty
    @JvmField val defaults = UiNode.Companion
}

object Composers { @JvmField val empty: EmptyMarker = Composer.Empty }

object Markers { @JvmField val empty: EmptyMarker = Composer.Empty }

object RememberMarker { @JvmField val EMPTY: Any = Composer.Empty } // ShapeTokensKt
