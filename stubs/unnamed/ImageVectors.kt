// Stand-in for Compose's vector icons (ImageVector, its builder, path builder and solid fill) under
// the names the icon files use (dm5 the R8 one of the fill type): a vector keeps its
// name and paths, no pixels. An icon on screen shows its content description, not the vector.
package unnamed

open class ImageVector(@JvmField val name: String) {
    @JvmField val paths = ArrayList<Any?>()
}

/** SolidColor. */
open class SolidBrush(@JvmField val color: Long)

/** Colours of the icon fills (ARGB longs). */
object BlackColor {
    @JvmField val black = 0xFF000000L
    @JvmField val BLACK = black
    @JvmField val b = black
    @JvmField val value = black
    @JvmField val transparent = 0L
    // A color's channels as fractions (AdaptedColorTransform); colors here are ARGB in the low 32 bits.
    @JvmStatic fun alpha(color: Long) = ((color shr 24) and 0xFF) / 255f
    @JvmStatic fun red(color: Long) = ((color shr 16) and 0xFF) / 255f
    @JvmStatic fun green(color: Long) = ((color shr 8) and 0xFF) / 255f
    @JvmStatic fun blue(color: Long) = (color and 0xFF) / 255f
}

/** The default path fill type (NonZero). */
object dm5 { @JvmField val a = 0 }

/** ImageVector.Builder: addPath adds a path's nodes, build makes the vector. */
open class ImageVectorBuilder(
    @JvmField val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val paths = ArrayList<Any?>()

    fun build(): ImageVector = ImageVector(name).also { it.paths.addAll(paths) }

    companion object {
        /**
         * fillType and fill are dropped here, as are the builder's sizes and tint; Compose's
         * ImageVector keeps them on each path and on the vector.
         */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fillType: Int, fill: SolidBrush?) { builder.paths.add(nodes) }
    }
}

/** A vector path's commands, each its name and numbers (Compose's PathBuilder; kind is the merged class's, 0 here). */
open class VectorPath(@JvmField val kind: Byte) {
    @JvmField val nodes = ArrayList<Any?>()

    private fun add(command: String, vararg values: Float) { nodes.add(listOf(command) + values.toList()) }

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun relativeLineTo(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun horizontalLineTo(x: Float) = add("H", x)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineTo(y: Float) = add("V", y)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add("s", dx1, dy1, dx2, dy2)
    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    /**
     * quadTo records its points under S here; Compose's PathBuilder.quadTo adds a quadratic curve
     * node instead.
     */
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = add("S", x1, y1, x2, y2)
    fun close() = add("Z")
}
