package unnamed

/**
 * Flow that collects [upstream] through a [ForwardingCollector] wrapping the downstream
 * collector; [mode] picks the wrapper's variant.
 */
class DelegatingCollector(
    private val upstream: eo,
    private val mode: Byte
) : as1 {
    override suspend fun b(bs: bs1) {
        // Only mode 0 gets variant 8; every other mode value, not just 1, gets variant 16.
        when (mode.toInt()) {
            0 -> upstream.b(ForwardingCollector(bs, 8.toByte()))
            else -> upstream.b(ForwardingCollector(bs, 16.toByte()))
        }
    }
}
