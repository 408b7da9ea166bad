/*
 * Serves two roles chosen by which method is called, not by kind. A menu click asks the row's
 * holder for a result, and an activity result adds a photo to the report adapter.
 */
package callbacks;

import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

import adapters.BugReportImageAdapter;
import adapters.ItemViewHolder;
import adapters.PositionFunction;

/**
 * 18: a row's popup-menu click, handed to its adapter; 19: a picked photo, added to the bug report.
 */
public final class DispatchCallback implements PopupMenu.OnMenuItemClickListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ItemViewHolder holder = (ItemViewHolder) target;
        // TRUE.equals treats a null result the same as FALSE, so the click is reported as handled
        // only when the result is true.
        return Boolean.TRUE.equals(holder.getResultBlocking(new PositionFunction(holder, item, 1), Boolean.FALSE));
    }

    @Override
    public void onActivityResult(Object result) {
        // A null result, as when picking is cancelled, leaves the list unchanged.
        if (result != null) {
            BugReportImageAdapter adapter = (BugReportImageAdapter) target;
            adapter.photoUris.add((Uri) result);
            // The new Uri is added at the end, so its position is the size minus one. For example,
            // with 3 photos after the add, it is inserted at position 2.
            adapter.notifyItemInserted(adapter.photoUris.size() - 1);
        }
    }
}
