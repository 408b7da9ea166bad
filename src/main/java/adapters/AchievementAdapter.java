/*
 * Binds achievement rows from an AchievementList into a RecyclerView, and shows a single loading
 * row while that list is empty. getItemCount and getItemViewType together guarantee at least one
 * row, and onBindViewHolder treats any position without an item as that loading row. For each
 * achievement it reads the XP from a PrefsStore and fills in the name and description. Locked,
 * non-hidden achievements with a step count also get a progress bar. The icon is chosen by state:
 * a remote URL when the state has one, otherwise a local drawable that is grayed out while the
 * achievement is locked.
 */
package adapters;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.Achievement;
import app.ads.AchievementList;
import app.ads.ProgressCounter;
import app.ads.ScoreItem;


import experience.XpProperty;
import prefs.PrefsStore;

import it.garromex.game.alchemy.R;

public final class AchievementAdapter extends BaseAdapter {

    /**
     * Colour filter with saturation zero, so locked icons render in grayscale; it is built once in
     * the static block below and shared by every binding.
     */
    public static final ColorMatrixColorFilter GRAYSCALE_FILTER;

    static {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        GRAYSCALE_FILTER = new ColorMatrixColorFilter(cm);
    }

    /**
     * Backing model; an empty items list switches the adapter into its single loading row.
     */
    public AchievementList model = new AchievementList();

    public final int achievementLayout = R.layout.item_achievement;
    public final int loadingLayout = R.layout.item_loading;

    @Override
    public final int getItemCount() {
        // There is never less than one row: with zero items, the one row reported is the loading
        // placeholder.
        return Math.max(1, model.items.size());
    }

    @Override
    public final int getItemViewType(int position) {
        // Layout resource ids double as view types, so BaseAdapter.onCreateViewHolder can inflate
        // the view type directly.
        return model.items.isEmpty() ? loadingLayout : achievementLayout;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.adapter = this;
        // Any position at or past the item count, including position 0 of an empty model, binds as
        // the loading row.
        Achievement item = position < model.items.size() ? (Achievement) model.items.get(position) : null;
        if (item == null) {
            itemHolder.setVisibility(R.id.loading_progress, View.VISIBLE);
            itemHolder.setVisibility(R.id.text, View.GONE);
        } else {
            ProgressCounter state = item.stateProp;
            // state 2 marks a hidden achievement
            boolean hidden = state.getValue() == 2;
            final boolean unlocked = item.isUnlocked();
            XpProperty xpProp = item.xpProp;
            PrefsStore prefs = xpProp.store;
            // The XP lookup falls back first to the value stored under baseKey and then to 0; with
            // neither key stored, xp is 0 and the XP label gets null text.
            long baseXp = prefs.getLong(xpProp.baseKey, 0L);
            final long xp = prefs.getLong(xpProp.key, baseXp);
            itemHolder.setText(android.R.id.text1, item.nameProp.getValue());
            itemHolder.setText(R.id.xp, xp > 0 ? xp + " XP" : null);
            itemHolder.setText(android.R.id.text2, item.descriptionProp.getValue());

            itemHolder.setVisible(R.id.overlay, hidden);
            // Progress is shown only for an achievement that is locked, not hidden and whose
            // typeProp count is 1; that branch relies on the item being a ScoreItem.
            if (!unlocked && !hidden && item.typeProp.getCount() == 1) {
                final int steps = ((ScoreItem) item).totalStepsProp.getCount();
                final int count = ((ScoreItem) item).currentStepsProp.getValue();
                // The percentage is clamped to 100: 3 of 4 steps gives 75, while 7 of 4 gives 175
                // and is shown as 100. With 0 steps the double division gives infinity, which also
                // clamps to 100, or NaN for 0 of 0, which casts to 0.
                final int progress = Math.min(100, (int) ((double) count * 100.0 / steps));
                itemHolder.setVisible(android.R.id.progress, true);
                ((ProgressBar) itemHolder.findView(android.R.id.progress)).setMax(steps);
                ((ProgressBar) itemHolder.findView(android.R.id.progress)).setProgress(count);
                // Raw counts are shown as "count/steps", for example "3/4".
                itemHolder.setText(android.R.id.secondaryProgress, count + "/" + steps);
                itemHolder.setText(R.id.progressLabel, progress + "%");
            } else {
                itemHolder.setVisible(android.R.id.progress, false);
                itemHolder.setVisible(android.R.id.secondaryProgress, false);
                itemHolder.setVisible(R.id.progressLabel, false);
            }

            String url;
            // State 1 uses the revealed image URL and state 0 the unlocked one; the hidden state 2
            // and any other value have no URL and fall through to a local drawable.
            switch (state.getValue()) {
                case 1:
                    url = item.revealedUrlProp.getValue();
                    break;
                case 0:
                    url = item.unlockedUrlProp.getValue();
                    break;
                default:
                    url = null;
                    break;
            }
            if (TextUtils.isEmpty(url)) {
                // Without a URL, a hidden achievement uses the generic hidden drawable and any
                // other uses its own icon. The grayscale filter is applied whenever the
                // achievement is not unlocked.
                int defaultImageId = state.getValue() == 2 ? R.drawable.achievement_hidden : item.iconRes;
                itemHolder.setImageWithFilter(android.R.id.icon, defaultImageId, !unlocked ? GRAYSCALE_FILTER : null);
            } else {
                ((ImageView) itemHolder.findView(android.R.id.icon)).setColorFilter(null);
                itemHolder.loadImage(url, android.R.color.transparent);
            }
        }
    }
}
