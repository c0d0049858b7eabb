/*
 * Function objects that run one body chosen by a kind byte. Any other kind ends in
 * Errors.noWhenBranchMatched. Kind 6 sets a semantics content description, kind 23 paints a
 * QrSymbol, and QrCodeUpdateLambda calls QrCode again with its captured arguments.
 */
package unnamed

/** The semantics blocks, the kind picking the body. Kind 6: the QR display's content description. */
class ContentDescriptionFunction(@JvmField val description: String, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            6 -> (receiver as SemanticsReceiver).contentDescription = description
            else -> Errors.noWhenBranchMatched()
        }
        return Unit
    }
}

/** The draw blocks, the kind picking the body. Kind 23: a QR symbol's dark modules, each a square cell of the canvas. */
class vv2(@JvmField val first: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            23 -> {
                val symbol = first as QrSymbol
                val scope = receiver as DrawScope
                // Cells are square and sized by the shorter side, so the symbol starts at the
                // top-left corner. A version-1 symbol (21 modules) on a 210 by 300 canvas gets
                // 10-unit cells and leaves the lower 90 units empty. Only dark modules are
                // painted; light ones show whatever lies beneath.
                val cell = minOf(scope.width, scope.height) / symbol.size
                for (y in 0 until symbol.size) for (x in 0 until symbol.size) {
                    if (symbol.isDark(x, y)) scope.drawRect(BlackColor.black, x * cell, y * cell, cell, cell)
                }
            }
            else -> Errors.noWhenBranchMatched()
        }
        return Unit
    }
}

/** QrCode's restart lambda: composes it again with the same arguments. */
class QrCodeUpdateLambda(
    @JvmField val data: String, @JvmField val description: String, @JvmField val modifier: Modifier?,
    @JvmField val level: ErrorCorrectionLevel?, @JvmField val changed: Int, @JvmField val parameters: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // On every restart, the lowest bit of changed is set before QrCode is called again.
        QrCodeKt.QrCode(data, description, modifier, level, composer as Composer, changed or 1, parameters)
        return Unit
    }
}
