// Stand-in for the telemetry encoders' descriptor chains (EncoderChains) under the holder name
// Util that ThrowingConsumer2 calls.
package unnamed

object Util {
    /** The telemetry encoders' descriptor chains (EncoderChains), under this holder's names. */
    @JvmStatic fun build(chain: EncoderChain) = EncoderChains.register(chain)
    @JvmStatic fun chain(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun index(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
}
