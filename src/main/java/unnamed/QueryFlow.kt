package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

/**
 * Stream whose behavior is chosen by [kind]: 0 decodes the results of [upstream] with the [Store] in [first]
 * and the serializer in [second]; any other value combines [upstream] with the stream in [first]
 * through the transform in [second].
 */
class QueryFlow(
    val upstream: Flow<Any?>,
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> {
                val source = upstream as QueryResultStream
                // Each upstream result is decoded by the DecodingCollector before it reaches the
                // collector.
                source.collect(DecodingCollector(collector, first as Store, second as KSerializer<*>))
            }
            else -> {
                val streams = arrayOf(upstream, first as Flow<Any?>)
                // A new CombineStep is built on every collect, so separate collections never share
                // one.
                StreamCombiner.combineLatest(collector, CombineStep(second as SuspendBlock3, null, 4), streams)
            }
        }
    }
}
