// Stand-in for Compose UI's PointerInputEventHandler (Modifier.pointerInput's handler): only the
// type PointerInputElement holds; no gesture loop runs here.
package androidx.compose.ui.input.pointer

interface PointerInputEventHandler
