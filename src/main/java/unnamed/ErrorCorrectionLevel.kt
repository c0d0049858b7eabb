/*
 * Pairs each QR error-correction level with its table row and its two format bits. The bits do not
 * follow row order, so neither value can be derived from the other.
 */
package unnamed

/**
 * A QR symbol's error-correction level. [formatIndex] is the row of the level in QrSymbol's
 * tables (L, M, Q, H order); [formatBits] is the level's two bits in the format information.
 */
enum class ErrorCorrectionLevel(@JvmField val formatIndex: Byte, @JvmField val formatBits: Int) {
    LOW(0, 1), MEDIUM(1, 0), QUARTILE(2, 3), HIGH(3, 2)
}
