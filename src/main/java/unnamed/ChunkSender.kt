/*
 * Serializes each collected value to text in the given charset and writes it to a byte channel,
 * flushing after every value.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

/** Writes each collected value as encoded text, putting the separator before every value but the first. */
class ChunkSender(
    val sink: ByteWriteChannel,
    val delimiters: JsonDelimiters,
    val codec: ChunkCodec,
    val elementSerializer: KSerializer<Any?>,
    val charset: Charset,
) : FlowCollector<Any?> {
    /**
     * Number of values emitted so far; each emit reads it as its position before incrementing it.
     */
    var index = 0

    override suspend fun emit(value: Any?) {
        val position = index
        index = position + 1
        if (position < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        // Position 0 gets no separator, so values a, b, c are written as a, comma, b, comma, c.
        if (position > 0) {
            sink.writeFully(delimiters.comma)
        }
        val bytes = TextEncoding.encode(codec.json.encodeToString(elementSerializer, value), charset)
        sink.writeFully(bytes)
        sink.flush()
    }
}
