// Stands in for the phone's camera with its barcode reading (a device that can't be had): while a
// scanner screen has it open, each code the start's `scan` command shows it is read as that text.
package unnamed

object CameraDevice {
    private var open: Session? = null

    /** An open camera; leaving the scanner screen (the composition forgets it) closes it. */
    class Session : RememberObserver {
        @JvmField var onCode: ((String) -> Unit)? = null
        override fun onForgotten() { if (open === this) open = null }
    }

    @JvmStatic fun open(): Session = Session().also { open = it }

    /** Shows [code] to the camera: false when no scanner has it open. */
    @JvmStatic fun show(code: String): Boolean {
        val session = open ?: return false
        session.onCode?.invoke(code)
        return true
    }
}
