/*
 * Maps a tapped tip item to an index and records that tip as shown while tips remain. It then
 * refreshes the fragment's tip state and the tapped item.
 */
package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.tutorial.SteamTipsTutorialFragment;

import it.garromex.game.alchemy.R;

/**
 * Kind 28: a tip item of the tutorial's suggestion menu shows that ingredient of steam, spending
 * one of the tutorial's tips the first time.
 */
public final class CallbackDispatcher implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final SteamTipsTutorialFragment fragment;

    public CallbackDispatcher(int kind, SteamTipsTutorialFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any item that is not tip1 or tip2 counts as the third tip. For example, tip2 gives 1 and
        // any other id gives 2.
        int index = item.getItemId() == R.id.tip1 ? 0 : item.getItemId() == R.id.tip2 ? 1 : 2;
        // A tip that was already shown, or one tapped with no tips left, costs nothing. The
        // refresh below still runs in both cases.
        if (!fragment.tipsShown[index] && fragment.tipsRemaining > 0) {
            fragment.tipsShown[index] = true;
            fragment.tipsRemaining--;
        }
        fragment.applyTipState(true, true);
        fragment.bindTipMenuItem(item, fragment.steamDetail, index);
        return true;
    }
}
