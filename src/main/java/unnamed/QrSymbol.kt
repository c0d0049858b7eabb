/*
 * Builds the whole module matrix once, in init, after which the class only answers isDark. The
 * order matters. The function patterns come first because set marks their modules in function.
 * drawCodewords and applyMask skip those modules, and withErrorCorrection counts its capacity from
 * the modules left free. Each of the eight masks is then tried on the same matrix: applied,
 * stamped with format bits, scored, and undone by applying it again, since masking inverts
 * modules. The companion holds the block tables and the GF(256) arithmetic for the Reed-Solomon
 * remainders.
 */
package unnamed

import kotlin.math.abs

/**
 * A QR Code symbol (ISO/IEC 18004) of [version] built from its data codewords: the
 * Reed-Solomon error-correction blocks, the module matrix with its function patterns, and the
 * mask of least penalty with the format (and from version 7 the version) information.
 */
class QrSymbol(private val version: Int, level: ErrorCorrectionLevel, dataCodewords: ByteArray) {
    /** Modules per side. */
    @JvmField val size = version * 4 + 17
    /**
     * The matrix is indexed [y][x], as isDark reads it. size is version * 4 + 17: 21 for version 1
     * and 177 for version 40.
     */
    private val modules = Array(size) { BooleanArray(size) }
    /**
     * Nothing ever sets an entry back to false.
     */
    private val function = Array(size) { BooleanArray(size) }
    private val mask: Int

    init {
        require(version in 1..40) { "Version out of range" }
        drawFunctionPatterns()
        // This must follow drawFunctionPatterns, because withErrorCorrection sizes the codewords
        // from the modules still free in function.
        drawCodewords(withErrorCorrection(dataCodewords, level))
        // minBy keeps the first candidate on a tie, so equal scores pick the lower mask number.
        mask = (0..7).minBy { candidate ->
            applyMask(candidate)
            drawFormatBits(level, candidate)
            // The second applyMask restores the unmasked data before the next candidate. The
            // format bits left behind are overwritten by the next drawFormatBits.
            penalty().also { applyMask(candidate) }
        }
        // The loop left the matrix unmasked, so the winner is applied once more, and its format
        // bits are drawn over the last candidate's.
        applyMask(mask)
        drawFormatBits(level, mask)
    }

    /** Whether the module at column [x], row [y] is dark. */
    fun isDark(x: Int, y: Int) = modules[y][x]

    private fun set(x: Int, y: Int, dark: Boolean) {
        modules[y][x] = dark
        // Every module drawn through set becomes a function module. This includes the format bits,
        // so they also stay out of data placement and masking.
        function[y][x] = true
    }

    private fun drawFunctionPatterns() {
        // Timing patterns run along row 6 and column 6, dark on even indexes. The finders drawn
        // next overwrite their ends.
        for (i in 0 until size) {
            set(6, i, i % 2 == 0)
            set(i, 6, i % 2 == 0)
        }
        for ((x, y) in listOf(3 to 3, size - 4 to 3, 3 to size - 4)) {
            for (dy in -4..4) for (dx in -4..4) {
                val distance = maxOf(abs(dx), abs(dy))
                // Each finder's 9 by 9 neighbourhood, clipped at the edges: distances 0, 1 and 3
                // from the centre are dark, 2 and 4 are light. This gives the 3 by 3 core, the 7
                // by 7 ring and the light separator.
                if (x + dx in 0 until size && y + dy in 0 until size) set(x + dx, y + dy, distance != 2 && distance != 4)
            }
        }
        val centres = alignmentCentres()
        for (i in centres.indices) for (j in centres.indices) {
            // The three corners taken by finder patterns have none.
            if (i == 0 && j == 0 || i == 0 && j == centres.size - 1 || i == centres.size - 1 && j == 0) continue
            // A 5 by 5 pattern for each pair of centres: a dark centre and a dark outer ring, with
            // a light ring at distance 1.
            for (dy in -2..2) for (dx in -2..2) set(centres[i] + dx, centres[j] + dy, maxOf(abs(dx), abs(dy)) != 1)
        }
        // Reserves the format areas (drawn for real once the mask is chosen) and the dark module.
        drawFormatBits(ErrorCorrectionLevel.MEDIUM, 0)
        if (version >= 7) {
            var remainder = version
            // Twelve shift-and-reduce steps leave a 12-bit remainder. With the 6-bit version above
            // it, bits holds 18 bits.
            repeat(12) { remainder = remainder shl 1 xor (remainder ushr 11) * 0x1F25 }
            val bits = version shl 12 or remainder
            // Bit i goes to row i / 3, column size - 11 + i % 3 near the top-right, and transposed
            // near the bottom-left. For version 7 (size 45), bit 0 lands at column 34, row 0, and
            // bit 17 at column 36, row 5.
            for (i in 0 until 18) {
                val dark = bits ushr i and 1 != 0
                set(size - 11 + i % 3, i / 3, dark)
                set(i / 3, size - 11 + i % 3, dark)
            }
        }
    }

    /** Row and column positions of the alignment pattern centres. */
    private fun alignmentCentres(): IntArray {
        if (version == 1) return IntArray(0)
        // One more centre every seven versions: version 2 has 2 centres, version 7 has 3, and
        // version 40 has 7.
        val count = version / 7 + 2
        // Even spacing, rounded to an even number and counted back from the last centre at size -
        // 7; version 32 has its own step. Version 7 (size 45): count 3, step 35 / 4 * 2 = 16,
        // centres 6, 22 and 38.
        val step = if (version == 32) 26 else (version * 4 + count * 2 + 1) / (count * 2 - 2) * 2
        val centres = IntArray(count)
        centres[0] = 6
        for (i in count - 1 downTo 1) centres[i] = size - 7 - (count - 1 - i) * step
        return centres
    }

    /** The 15 format bits (level, mask, BCH remainder, fixed mask) in both copies. */
    private fun drawFormatBits(level: ErrorCorrectionLevel, mask: Int) {
        // data holds 5 bits, and ten reduce steps append a 10-bit remainder below them.
        val data = level.formatBits shl 3 or mask
        var remainder = data
        repeat(10) { remainder = remainder shl 1 xor (remainder ushr 9) * 0x537 }
        val bits = (data shl 10 or remainder) xor 0x5412
        fun bit(i: Int) = bits ushr i and 1 != 0
        // First copy, around the top-left finder: column 8, rows 0 to 5; then (8,7), (8,8) and
        // (7,8), skipping the timing row and column 6; then row 8, columns 5 down to 0.
        for (i in 0..5) set(8, i, bit(i))
        set(8, 7, bit(6))
        set(8, 8, bit(7))
        set(7, 8, bit(8))
        for (i in 9 until 15) set(14 - i, 8, bit(i))
        // Second copy, split between the other two finders: bits 0 to 7 run along row 8 leftward
        // from the right edge, and bits 8 to 14 run down column 8 to the bottom row. The module at
        // (8, size - 8) is always dark.
        for (i in 0 until 8) set(size - 1 - i, 8, bit(i))
        for (i in 8 until 15) set(8, size - 15 + i, bit(i))
        set(8, size - 8, true)
    }

    /** Splits the data into the level's blocks, appends each block's remainder, interleaves. */
    private fun withErrorCorrection(data: ByteArray, level: ErrorCorrectionLevel): ByteArray {
        val row = level.formatIndex.toInt()
        val blockCount = blockCounts[row][version]
        val eccLength = codewordsPerBlock[row][version]
        // Free modules are divided by 8, and leftover bits are dropped. Version 1 has 441 - 192 -
        // 10 - 31 = 208 free modules, so 26 codewords.
        val rawCodewords = function.sumOf { line -> line.count { !it } } / 8
        // Version 1 at level L has 26 - 1 * 7 = 19 data codewords, and any other count throws.
        require(data.size == rawCodewords - blockCount * eccLength) { "Wrong number of data codewords" }
        // Short blocks come first; long blocks hold one more data codeword. Version 5 with the Q
        // row: 134 codewords in 4 blocks with 18 ECC codewords each, leaving 62 data codewords.
        // shortBlocks = 4 - 134 % 4 = 2 and shortLength = 33 - 18 = 15, so the blocks hold 15, 15,
        // 16 and 16.
        val shortBlocks = blockCount - rawCodewords % blockCount
        val shortLength = rawCodewords / blockCount - eccLength
        val generator = generator(eccLength)
        val blocks = ArrayList<ByteArray>()
        val remainders = ArrayList<ByteArray>()
        var offset = 0
        for (i in 0 until blockCount) {
            val length = shortLength + if (i < shortBlocks) 0 else 1
            val block = data.copyOfRange(offset, offset + length)
            offset += length
            blocks += block
            remainders += remainder(block, generator)
        }
        val result = ByteArray(rawCodewords)
        var index = 0
        // i runs up to shortLength inclusive, so the last pass picks up only the long blocks'
        // extra codeword. When every block is short, that pass adds nothing.
        for (i in 0..shortLength) for (block in blocks) if (i < block.size) result[index++] = block[i]
        // Each remainder has eccLength bytes, so this fills result exactly.
        for (i in 0 until eccLength) for (ecc in remainders) result[index++] = ecc[i]
        return result
    }

    /** Places the codeword bits in the two-module-wide columns, zigzagging up and down from the right. */
    private fun drawCodewords(codewords: ByteArray) {
        var bit = 0
        var right = size - 1
        while (right >= 1) {
            if (right == 6) right = 5 // the vertical timing pattern's column is skipped
            for (step in 0 until size) for (j in 0..1) {
                val x = right - j
                // Column pairs alternate direction, starting upward at the right edge. For version
                // 1, columns 20 and 19 go up and 18 and 17 go down. Testing right + 1 keeps the
                // alternation after the jump from 6 to 5, so 5 and 4 go down.
                val upward = (right + 1) and 2 == 0
                val y = if (upward) size - 1 - step else step
                // After the last bit, the scan continues but writes nothing. The leftover free
                // modules keep false until masking may invert them.
                if (!function[y][x] && bit < codewords.size * 8) {
                    // Bits are taken most significant first. Bit 10 is codeword 1, shifted right
                    // by 7 - 2 = 5.
                    modules[y][x] = codewords[bit ushr 3].toInt() ushr (7 - (bit and 7)) and 1 != 0
                    bit++
                }
            }
            right -= 2
        }
    }

    /** Inverts the data modules where the mask's condition holds (twice undoes it). */
    private fun applyMask(mask: Int) {
        for (y in 0 until size) for (x in 0 until size) {
            if (function[y][x]) continue
            // x is the column and y the row. Any mask number above 6 takes the last formula.
            val invert = when (mask) {
                0 -> (x + y) % 2 == 0
                1 -> y % 2 == 0
                2 -> x % 3 == 0
                3 -> (x + y) % 3 == 0
                4 -> (x / 3 + y / 2) % 2 == 0
                5 -> x * y % 2 + x * y % 3 == 0
                6 -> (x * y % 2 + x * y % 3) % 2 == 0
                else -> ((x + y) % 2 + x * y % 3) % 2 == 0
            }
            if (invert) modules[y][x] = !modules[y][x]
        }
    }

    /** The penalty score of the masked symbol: runs, 2x2 blocks, finder-like patterns, dark balance. */
    private fun penalty(): Int {
        var score = 0
        for (horizontal in listOf(true, false)) {
            for (a in 0 until size) {
                fun dark(b: Int) = if (b !in 0 until size) false else if (horizontal) modules[a][b] else modules[b][a]
                var run = 1
                // b runs one past the end, so the run still open at the edge is scored too: a run
                // of 5 adds 3, and a run of 7 adds 5.
                for (b in 1..size) {
                    if (b < size && dark(b) == dark(b - 1)) run++ else {
                        if (run >= 5) score += run - 2
                        run = 1
                    }
                }
                // 1:1:3:1:1 with four light modules before or after; outside the symbol is light.
                for (b in -4 until size) {
                    val core = (0 until 7).all { dark(b + it) == (it != 1 && it != 5) }
                    // Each match adds 40, and a window with light on both sides still counts once.
                    if (core && ((1..4).all { !dark(b - it) } || (7..10).all { !dark(b + it) })) score += 40
                }
            }
        }
        for (y in 0 until size - 1) for (x in 0 until size - 1) {
            val colour = modules[y][x]
            // Overlapping blocks count separately, so a one-colour 3 by 3 area adds 4 * 3 = 12.
            if (colour == modules[y][x + 1] && colour == modules[y + 1][x] && colour == modules[y + 1][x + 1]) score += 3
        }
        val dark = modules.sumOf { line -> line.count { it } }
        // The dark share is an integer percentage, scored in whole 5-point steps away from 50.
        // Version 1 (441 modules) with 260 dark is 58 percent: 8 / 5 = 1 step, adding 10.
        score += abs(dark * 100 / (size * size) - 50) / 5 * 10
        return score
    }

    companion object {
        /** Error-correction codewords per block, by level (L, M, Q, H) and version (index 0 unused). */
        @JvmField
        val codewordsPerBlock = arrayOf(
            intArrayOf(-1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18, 20, 24, 26, 30, 22, 24, 28, 30, 28, 28, 28, 28, 30, 30, 26, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
            intArrayOf(-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28),
            intArrayOf(-1, 13, 22, 18, 26, 18, 24, 18, 22, 20, 24, 28, 26, 24, 20, 30, 24, 28, 28, 26, 30, 28, 30, 30, 30, 30, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
            intArrayOf(-1, 17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28, 30, 24, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
        )

        /** Error-correction blocks, by level (L, M, Q, H) and version (index 0 unused). */
        @JvmField
        val blockCounts = arrayOf(
            intArrayOf(-1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4, 4, 4, 4, 4, 6, 6, 6, 6, 7, 8, 8, 9, 9, 10, 12, 12, 12, 13, 14, 15, 16, 17, 18, 19, 19, 20, 21, 22, 24, 25),
            intArrayOf(-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16, 17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49),
            intArrayOf(-1, 1, 1, 2, 2, 4, 4, 6, 6, 8, 8, 8, 10, 12, 16, 12, 17, 16, 18, 21, 20, 23, 23, 25, 27, 29, 34, 34, 35, 38, 40, 43, 45, 48, 51, 53, 56, 59, 62, 65, 68),
            intArrayOf(-1, 1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25, 25, 34, 30, 32, 35, 37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81),
        )

        /** Product in GF(2^8) with the QR polynomial x^8 + x^4 + x^3 + x^2 + 1. */
        private fun multiply(a: Int, b: Int): Int {
            var product = 0
            for (i in 7 downTo 0) {
                // Each shift reduces by 0x11D when a bit passes bit 7, so inputs below 256 give
                // results below 256. For example, 2 times 128 reaches 0x100, and xor 0x11D leaves
                // 29.
                product = product shl 1 xor (product ushr 7) * 0x11D
                if (b ushr i and 1 != 0) product = product xor a
            }
            return product
        }

        /** Coefficients (highest first, leading 1 left out) of the product of (x - 2^i) for i below [degree]. */
        private fun generator(degree: Int): IntArray {
            val coefficients = IntArray(degree)
            // Starts from the constant 1; each round multiplies by (x - root) in place,
            // subtraction being xor. Degree 1 ends as [1], that is x + 1.
            coefficients[degree - 1] = 1
            var root = 1
            repeat(degree) {
                for (j in 0 until degree) {
                    coefficients[j] = multiply(coefficients[j], root) xor if (j + 1 < degree) coefficients[j + 1] else 0
                }
                root = multiply(root, 2)
            }
            return coefficients
        }

        /** The remainder of data times x^degree divided by the generator: the block's ECC codewords. */
        private fun remainder(data: ByteArray, generator: IntArray): ByteArray {
            val result = IntArray(generator.size)
            for (byte in data) {
                // Bytes are read unsigned, so -1 counts as 255. With generator [1], data [5] gives
                // ECC [5]. Data [5, 3] then gives factor 3 xor 5 = 6, and ECC [6].
                val factor = (byte.toInt() and 0xFF) xor result[0]
                System.arraycopy(result, 1, result, 0, result.size - 1)
                result[result.size - 1] = 0
                for (i in result.indices) result[i] = result[i] xor multiply(generator[i], factor)
            }
            return ByteArray(result.size) { result[it].toByte() }
        }
    }
}
