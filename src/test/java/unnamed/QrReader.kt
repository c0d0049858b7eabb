/*
 * Decodes a QR symbol from a grid of dark modules so tests can check what the app's on-screen code
 * holds. read(grid) checks the size, takes the mask from the format bits, unmasks the data modules
 * in zigzag order, splits the codewords back into blocks, requires every syndrome to be zero and
 * parses one byte-mode segment as UTF-8. read(String) and onScreen only turn rendered text into
 * that grid.
 */
package unnamed

/**
 * A tiny QR reader for the tests, written from ISO/IEC 18004 apart from the app's encoder: level M,
 * versions 1 to 6, byte mode. It checks the format information's BCH code and that every block's
 * Reed-Solomon syndromes are zero, so a wrong matrix fails instead of being corrected.
 */
object QrReader {
    // Level M, versions 1 to 6 (ISO/IEC 18004 table 9): blocks and error-correction codewords per block.
    private val blocks = intArrayOf(0, 1, 1, 1, 2, 2, 4)
    /**
     * Indexed by version, so index 0 is unused; each block holds its share of the codewords minus
     * this many for error correction.
     */
    private val eccPerBlock = intArrayOf(0, 10, 16, 26, 18, 24, 16)

    /** The text of the symbol whose dark modules are [dark] (rows of columns). */
    fun read(dark: List<BooleanArray>): String {
        val size = dark.size
        // A version v symbol is 17 + 4v modules wide, so 21 gives 1 and 41 gives 6; any other size
        // fails the require.
        val version = (size - 17) / 4
        require(version in 1..6 && dark.all { it.size == size }) { "not a version 1-6 symbol" }
        fun module(x: Int, y: Int) = dark[y][x]

        // Format information, first copy: 15 bits around the top-left finder.
        val positions = (0..5).map { 8 to it } + listOf(8 to 7, 8 to 8, 7 to 8) + (9..14).map { 14 - it to 8 }
        // Bit i is read from the i-th position; after the xor, bits 13 and 14 hold the level, 10
        // to 12 the mask and 0 to 9 the check.
        val format = positions.withIndex().sumOf { (i, p) -> if (module(p.first, p.second)) 1 shl i else 0 } xor 0x5412
        var check = format ushr 10
        // Recomputes the ten check bits from the five data bits: shift left and xor 0x537 whenever
        // bit 9 was set, which keeps check below 1024.
        repeat(10) { check = check shl 1 xor (check ushr 9) * 0x537 }
        require(format ushr 10 shl 10 or check == format) { "format information fails its BCH check" }
        require(format ushr 13 == 0) { "not level M" }
        val mask = format ushr 10 and 7

        // Finder, separator and format areas in three corners, both timing lines and, from version
        // 2, the one alignment pattern near the bottom right.
        fun isFunction(x: Int, y: Int) = x < 9 && y < 9 || x >= size - 8 && y < 9 || x < 9 && y >= size - 8 ||
            x == 6 || y == 6 || version >= 2 && x in size - 9..size - 5 && y in size - 9..size - 5

        fun masked(x: Int, y: Int) = when (mask) {
            0 -> (x + y) % 2 == 0
            1 -> y % 2 == 0
            2 -> x % 3 == 0
            3 -> (x + y) % 3 == 0
            4 -> (x / 3 + y / 2) % 2 == 0
            5 -> x * y % 2 + x * y % 3 == 0
            6 -> (x * y % 2 + x * y % 3) % 2 == 0
            else -> ((x + y) % 2 + x * y % 3) % 2 == 0
        }

        val bits = ArrayList<Boolean>()
        var right = size - 1
        var upward = true
        while (right > 0) {
            // Column 6 is the vertical timing line, so the pair that would cover it moves one
            // column left.
            if (right == 6) right--
            for (step in 0 until size) {
                val y = if (upward) size - 1 - step else step
                for (x in listOf(right, right - 1)) if (!isFunction(x, y)) bits += module(x, y) != masked(x, y)
            }
            upward = !upward
            right -= 2
        }
        val codewords = IntArray(bits.size / 8) { i -> (0 until 8).sumOf { if (bits[i * 8 + it]) 1 shl (7 - it) else 0 } }

        // De-interleave: data codewords block by block (short blocks first), then the ECC codewords.
        val count = blocks[version]
        val ecc = eccPerBlock[version]
        // Short blocks come first and the rest hold one more data codeword; version 5 has 134
        // codewords, 134 % 2 = 0, so both blocks are short with 67 - 24 = 43 each.
        val shortBlocks = count - codewords.size % count
        val shortData = codewords.size / count - ecc
        val dataOf = List(count) { ArrayList<Int>() }
        var index = 0
        for (i in 0..shortData) for (b in 0 until count) if (i < shortData || b >= shortBlocks) dataOf[b] += codewords[index++]
        val eccOf = List(count) { ArrayList<Int>() }
        for (i in 0 until ecc) for (b in 0 until count) eccOf[b] += codewords[index++]
        for (b in 0 until count) {
            val block = dataOf[b] + eccOf[b]
            for (i in 0 until ecc) require(evaluate(block, power(i)) == 0) { "block $b fails its Reed-Solomon check" }
        }

        val data = dataOf.flatten()
        val stream = data.flatMap { byte -> (7 downTo 0).map { byte ushr it and 1 } }
        fun number(from: Int, length: Int) = (from until from + length).fold(0) { value, i -> value shl 1 or stream[i] }
        // Mode 4 is byte mode; an 8-bit length follows, then that many bytes from bit 12, and
        // anything after them is ignored.
        require(number(0, 4) == 4) { "not byte mode" }
        val length = number(4, 8)
        return ByteArray(length) { number(12 + it * 8, 8).toByte() }.toString(Charsets.UTF_8)
    }

    /** Parses the text display of a symbol: one row a line, each module two characters, '#' dark (a row all light is spaces, not empty). */
    fun read(rows: String): String = read(rows.lines().filter { it.isNotEmpty() }.map { line ->
        BooleanArray(line.length / 2) { line[it * 2] == '#' }
    })

    private fun multiply(a: Int, b: Int): Int {
        var x = a
        var y = b
        var product = 0
        while (y != 0) {
            if (y and 1 != 0) product = product xor x
            x = x shl 1
            // Reduces x back into 8 bits whenever the shift reaches bit 8, so every product stays
            // in 0 to 255.
            if (x and 0x100 != 0) x = x xor 0x11D
            y = y ushr 1
        }
        return product
    }

    private fun power(n: Int) = (0 until n).fold(1) { value, _ -> multiply(value, 2) }

    /** The polynomial with [coefficients] (highest first) at [x]. */
    private fun evaluate(coefficients: List<Int>, x: Int) = coefficients.fold(0) { value, c -> multiply(value, x) xor c }

    /** The text the QR code on the screen holds, read back from its rows of modules. */
    fun onScreen(screen: String): String {
        val lines = screen.lines()
        // The top row begins with a finder's seven dark modules and ends with the other top
        // finder, so its length after the indent is the full width.
        val first = lines.indexOfFirst { it.trimStart().startsWith("##############") }
        val indent = lines[first].length - lines[first].trimStart().length
        val width = lines[first].length - indent
        // Takes as many rows as the width has modules and pads each one, since a row may end early
        // with light modules.
        return read(lines.drop(first).take(width / 2).joinToString("\n") { it.drop(indent).padEnd(width) })
    }
}
