// Stand-in for the Kotlin string-template helper that the inlined code calls as Util.concat
// (prefix, number, suffix), forwarding to the real string building.
package unnamed

object Util {
    @JvmStatic fun concat(number: Long, prefix: String, suffix: String) = prefix + number + suffix

    /** The telemetry encoders' descriptor chains (EncoderChains), under this holder's names. */
    @JvmStatic fun build(chain: EncoderChain) = EncoderChains.register(chain)
    @JvmStatic fun chain(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun index(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
}
