/*
 * Listener on a popup list's adapter view: selecting a real position unhides the list selection on
 * the owner's list view, and clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** Makes the list selection visible again once an item is selected. */
public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final PopupList owner;

    public ItemSelectListener(PopupList owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // -1 is AdapterView's invalid position; that position, or a missing list view, leaves the
        // view unchanged.
        if (i != -1) {
            PopupListView listView = this.owner.listView;
            if (listView == null) {
                return;
            }
            listView.setListSelectionHidden(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
