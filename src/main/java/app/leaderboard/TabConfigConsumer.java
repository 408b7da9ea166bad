/*
 * Applies one int to a component picked by kind. Kind 0 loads it as a string resource into a tab's
 * text, kind 1 stores it as an achievement position, and any other kind sets it as a layout
 * weight.
 */
package app.leaderboard;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.Achievement;
import app.ads.ScoreItem;

import java.util.function.Consumer;

import com.google.android.material.tabs.TabLayout;

/**
 * Applies a resource id to a tab title, a score item or a layout weight, selected by kind.
 */
public final class TabConfigConsumer implements Consumer {
    public final int kind;
    public final int resId;

    /**
     * Arguments come in the order resId then kind, the reverse of how the fields are listed.
     */
    public TabConfigConsumer(int resId, int kind) {
        this.kind = kind;
        this.resId = resId;
    }

    @Override
    public void accept(Object component) {
        switch (kind) {
            case 0: {
                TabLayout.Tab tab = (TabLayout.Tab) component;
                String str = "Tab not attached to a TabLayout";
                View tabView = tab.parent;
                // A tab with no parent view cannot reach resources, so it is rejected with
                // IllegalArgumentException.
                if(tabView == null) throw new IllegalArgumentException(str);
                CharSequence title = tabView.getResources().getText(resId);
                // An existing content description is kept; the title becomes the description only
                // when none is set and the title is not empty.
                if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(title))
                    tab.view.setContentDescription(title);
                tab.setText(title);
                break;
            }
            case 1: ((Achievement) component).position = resId; break;
            // The int widens to float, so 2 gives a weight of 2.0.
            default: ((LinearLayout.LayoutParams) component).weight = resId; break;
        }
    }
}
