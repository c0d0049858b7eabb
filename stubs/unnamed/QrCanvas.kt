// Stand-in for the Compose names that the QR display (QrCodeKt) alone calls (not served, not
// rebuilt): Modifier.semantics with its property receiver, the foundation Canvas with its DrawScope
// (no pixels: the drawn rectangles shown as rows of cells), and kotlin's Charsets.UTF_8 (pf0.a).
package unnamed

import java.nio.charset.Charset

/** kotlin.text.Charsets under its R8 name: a is UTF-8. */
object pf0 {
    @JvmField val a: Charset = Charsets.UTF_8
}

/** The receiver of a semantics block: the properties it sets. */
class SemanticsReceiver {
    @JvmField var contentDescription: String? = null
}

/**
 * Here mergeDescendants is ignored and only the content description is kept; Compose's
 * Modifier.semantics uses mergeDescendants to merge the children's semantics into this node.
 */
object SemanticsModifiers {
    /** Modifier.semantics(mergeDescendants, properties): the content description reaches the node. */
    @JvmStatic fun semantics(modifier: Modifier?, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        Modifiers.described(modifier, SemanticsReceiver().also { properties.invoke(it) }.contentDescription)
}

/** A draw block's canvas of [width] by [height]: the rectangles filled on it. */
class DrawScope(@JvmField val width: Float, @JvmField val height: Float) {
    private val rectangles = ArrayList<FloatArray>()
    private val drawParams = DrawParams()

    /** The packed size (width's float bits high, height's low) and the canvas params (TaggedFunction's Drawable tag). */
    fun getSizeValue(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    fun getDrawParams() = drawParams

    /**
     * The color is ignored and only the rectangle is recorded, while Compose's DrawScope.drawRect
     * paints it in that color.
     */
    fun drawRect(color: Long, left: Float, top: Float, width: Float, height: Float) {
        rectangles += floatArrayOf(left, top, width, height)
    }

    /** The canvas as rows of cells the size of the smallest rectangle: "##" filled, "  " not. */
    fun rows(): List<String> {
        val cell = rectangles.minOfOrNull { minOf(it[2], it[3]) } ?: return emptyList()
        val columns = Math.round(width / cell)
        val grid = Array(Math.round(height / cell)) { BooleanArray(columns) }
        for ((left, top, w, h) in rectangles) {
            for (row in Math.round(top / cell) until Math.round((top + h) / cell)) {
                for (column in Math.round(left / cell) until Math.round((left + w) / cell)) grid[row][column] = true
            }
        }
        return grid.map { row -> row.joinToString("") { if (it) "##" else "  " } }
    }
}

object CanvasComposables {
    /** Canvas(modifier, onDraw): a node with the modifier, showing what the draw block filled as rows of text. */
    @JvmStatic fun canvas(changed: Int, onDraw: (Any?) -> Any?, composer: Composer, modifier: Modifier?) {
        // The draw block always gets a 1 by 1 scope here; Compose's Canvas gives it a DrawScope
        // the size of the modifier's layout.
        val scope = DrawScope(1f, 1f)
        onDraw.invoke(scope)
        ComposeUi.layout(composer, modifier) { scope.rows().forEach { ComposeUi.text(composer, it, null) } }
    }
}
