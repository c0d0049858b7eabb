// Stands in for the merged helper that the first commit calls SharedHelpers: Compose's
// updateCompositeKeyHash and the telemetry encoders' descriptor chains under its names.
package unnamed

object SharedHelpers {
    /** Compose's updateCompositeKeyHash: the node gets the hash through the setter (ShapeTokensKt). */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: NodeSetter) = setter.set(composer, hash)

    /** The telemetry encoders' descriptor chains (EncoderChains), under this holder's names. */
    @JvmStatic fun finish(chain: EncoderChain) = EncoderChains.register(chain)
    @JvmStatic fun withClass(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun withTag(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
    @JvmStatic fun unexpected(value: Any?) = EncoderChains.noEncoder(value)
    /** Compose's updateCompositeKeyHash: the node gets the hash through the setter (DynamicComposeLayoutContent). */
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, key: Int, setter: NodeSetter) = setter.set(composer, hash)
}
