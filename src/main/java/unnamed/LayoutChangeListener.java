/*
 * Layout listener that ignores moves and acts only when a view's width or height changes: it then
 * updates the host, records a trace and requests the host's viewport.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ViewPortHost mHost;

    public LayoutChangeListener(ViewPortHost host) {
        mHost = host;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Compares sizes, not positions: a view moved from left 0 to left 10 with width 100 both
        // times does not trigger an update.
        final boolean boundsChanged = (right - left) != (oldRight - oldLeft)
                || (bottom - top) != (oldBottom - oldTop);
        if (!boundsChanged) {
            return;
        }
        mHost.update();
        Tracer.trace();
        mHost.getViewPort();
    }
}
