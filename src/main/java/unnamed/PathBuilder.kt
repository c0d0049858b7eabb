/*
 * Adds bit appending, used by kind 1, on top of VectorPath.
 */
package unnamed

/**
 * The merged builder: kind 0 a vector icon's path (VectorPath's commands, for the icons that build
 * paths under this name), kind 1 a bit buffer, bits appended most significant first into [items]
 * (the QR data bits).
 */
class PathBuilder(kind: Byte) : VectorPath(kind) {
    @JvmField val items = ArrayList<Boolean>()

    /** Appends the low [bitCount] bits of [value], the highest first. */
    fun appendBits(value: Int, bitCount: Int) {
        require(bitCount in 0..31 && value ushr bitCount == 0) { "Value out of range" }
        // Example: appendBits(5, 4) adds false, true, false, true. A negative value, or one wider
        // than bitCount, fails the require.
        for (bit in bitCount - 1 downTo 0) items.add(value ushr bit and 1 != 0)
    }
}
