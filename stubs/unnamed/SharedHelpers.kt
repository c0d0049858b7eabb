// Stands in for the merged StringBuilder helper that the first commit calls SharedHelpers:
// appendAndBuild appends two texts and returns the whole.
package unnamed

object SharedHelpers {
    @JvmStatic fun appendAndBuild(builder: StringBuilder, first: String, second: String) = builder.append(first).append(second).toString()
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
