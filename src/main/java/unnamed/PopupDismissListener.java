/*
 * When its popup is dismissed, removes a jj global layout listener from the view tree observer of
 * the popup's A0 view, so that listener no longer runs afterwards.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final pj popup;
    public final jj layoutListener;

    public PopupDismissListener(pj popup, jj layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver treeObserver = popup.A0.getViewTreeObserver();

        if (treeObserver != null) {
            // removeGlobalOnLayoutListener is the older name of removeOnGlobalLayoutListener and
            // removes the same listener.
            treeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
