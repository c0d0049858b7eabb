// Stands in for the merged Kotlin string-template helper that the first commit calls LocaleTags:
// concat joins a text and a number; tagOf/fromTag give the string tables' language qualifier set.
package unnamed

object LocaleTags {
    @JvmStatic fun concat(text: String, number: Int) = text + number
    /** A float's hash folded into a data class's running hash (FloatPoint, FloatValue). */
    @JvmStatic fun combine(value: Float, hash: Int, factor: Int) = (hash + value.hashCode()) * factor
    @JvmStatic fun mixHash(hash: Int, factor: Int, text: String) = (hash + text.hashCode()) * factor // FunctionReference
    @JvmStatic fun combineHash(hash: Int, factor: Int, flag: Boolean) = (hash + flag.hashCode()) * factor // ModifierElement
    @JvmStatic fun tagOf(language: String): Set<LanguageQualifier> = fromTag(language)
    @JvmStatic fun fromTag(language: String): Set<LanguageQualifier> = setOf(LanguageQualifier(language))

    /** Runs an ML Kit telemetry task (router and submit are its two names; the int is the executor's kind). */
    @JvmStatic fun router(kind: Int, task: Runnable) = wa4.B(task)
    @JvmStatic fun submit(kind: Int, task: Runnable) = router(kind, task)

    /** The telemetry encoders' descriptor chains (EncoderChains), under this holder's names. */
    @JvmStatic fun register(chain: EncoderChain) = EncoderChains.register(chain)
    @JvmStatic fun seal(chain: EncoderChain) = EncoderChains.register(chain)
    @JvmStatic fun bind(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun node(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun with(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun of(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun withType(type: Class<*>, inner: EncoderChain) = EncoderChains.typed(type, inner)
    @JvmStatic fun wrap(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
    @JvmStatic fun nested(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
    @JvmStatic fun limit(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
    @JvmStatic fun at(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
    @JvmStatic fun withIndex(inner: EncoderChain, tag: Int) = EncoderChains.tagged(inner, tag)
}

