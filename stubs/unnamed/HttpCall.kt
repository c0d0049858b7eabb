// Stands in for the owner of the suspend call execution whose frame PagingContinuation is; the
// function's body is not in this program, so an owner implements execute. R8 merged Compose's
// PathParser under the same name (kind 23, StringSplitter): buffer holds the nodes J parses.
package unnamed

import kotlin.coroutines.Continuation

open class HttpCall(@JvmField val kind: Byte) {
    open fun execute(first: Any?, second: Any?, continuation: Continuation<Any?>): Any? = throw UnsupportedOperationException("no call")

    @JvmField var buffer: Any? = null

    /** pathStringToNodes: each command of an SVG path string with its numbers, as VectorPath keeps them. */
    fun J(path: String, nodes: ArrayList<Any?>) {
        // Each node stays a plain list of the command letter and its floats, not one of Compose's
        // PathNode objects as pathStringToNodes gives.
        for (command in Regex("""[A-Za-z][^A-Za-z]*""").findAll(path)) {
            val numbers = Regex("""-?(\d+\.?\d*|\.\d+)([eE]-?\d+)?""").findAll(command.value.substring(1)).map { it.value.toFloat() }.toList()
            nodes.add(listOf(command.value.substring(0, 1)) + numbers)
        }
    }
}

/** VectorKt's defaults, read to initialise it first. */
object SplitDefaults { @JvmField val value = 0 }
