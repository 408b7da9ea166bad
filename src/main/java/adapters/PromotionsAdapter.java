/*
 * Lists the cross-promotion entries as rows with a title, description, icon and a "new" badge, and
 * opens the store page for the selected row. The entries are filtered and sorted once at
 * construction into items, which every later call indexes by row position. Badge state comes from
 * the stats entry keyed by the package name. Binding a row whose entry shows recent usage shows
 * the badge and marks that entry used.
 */
package adapters;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.GameApplication;
import app.ads.ActionConsumer;
import app.ads.FabricHelper;
import app.ads.Telemetry;
import app.ads.PlayStoreHelper;
import app.features.TimedFunctionality;

import badges.BadgeAttachment;

import callbacks.ItemCallback;

import it.garromex.base.fragment.PromotionsFragment;
import it.garromex.game.alchemy.R;

import app.util.StreamHelper;

/** Show promotional items. */
public final class PromotionsAdapter extends BaseAdapter {

    /**
     * Nine fixed entries: two use ReferralPromotion priorities, six use the base Promotion, and
     * the last is the developer entry with no package name.
     */
    public static final Promotion[] PROMOTIONS = {
            new ReferralPromotion(
                    R.drawable.promotion_solitaire,
                    R.string.app_name_solitaire,
                    R.string.app_description_solitaire,
                    "it.garromex.game.solitaire"
            ),
            new Promotion(
                    R.drawable.promotion_solitaire_classic,
                    R.string.app_name_solitaire_classic,
                    R.string.app_description_solitaire_classic,
                    "it.garromex.game.solitaire.classic"
            ),
            new Promotion(

                    R.drawable.promotion_alchemy,
                    R.string.app_name_alchemy,
                    R.string.app_description_alchemy,
                    "it.garromex.game.alchemy"
            ),
            new Promotion(
                    R.drawable.promotion_gw,
                    R.string.app_name_gw,
                    R.string.app_description_gw,
                    "it.garromex.game.gw"
            ),
            new Promotion(
                    R.drawable.promotion_connectseven,
                    R.string.app_name_connectseven,
                    R.string.app_description_connectseven,
                    "it.garromex.game.connectseven"
            ),
            new Promotion(
                    R.drawable.promotion_connecthex,
                    R.string.app_name_connecthex,
                    R.string.app_description_connecthex,
                    "it.garromex.game.connecthex"
            ),
            new ReferralPromotion(
                    R.drawable.promotion_crucipuzzle,
                    R.string.app_name_crucipuzzle,
                    R.string.app_description_crucipuzzle,
                    "it.garromex.crucipuzzle"
            ),
            new Promotion(
                    R.drawable.promotion_fifteen,
                    R.string.app_name_fifteen,
                    R.string.app_description_fifteen,
                    "it.garromex.game.fifteen"
            ),
            new DeveloperPromotion()
    };

    public final Promotion[] items;

    public final ItemCallback host;

    public PromotionsAdapter(ItemCallback host) {
        super();
        this.host = host;
        // Keeps only other apps through FilterPredicate 0, sorts by priority through compareTo,
        // and collects the result into a Promotion array via ArrayFactory 0. The running app's own
        // entry is therefore never listed, and later priority changes do not reorder rows until a
        // new adapter is built.
        items =
                (Promotion[]) StreamHelper.ofArray(
                                PROMOTIONS
                        )
                        .filter(new FilterPredicate(0))
                        .sorted()
                        .toArray(new ArrayFactory(0));
    }

    @Override
    public int getItemCount() {
        // The row count is fixed when the adapter is constructed.
        return items.length;
    }

    @Override
    public int getItemViewType(int pos) {
        return R.layout.item_promotion;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder nViewH, int i) {
        ItemViewHolder holder = (ItemViewHolder) nViewH;
        holder.adapter = this;
        final Promotion promotion = items[i];
        holder.setTextRes(android.R.id.text1, promotion.titleRes);
        holder.setTextRes(android.R.id.text2, promotion.descRes);
        ImageView iconView = (ImageView) holder.findView(android.R.id.icon);
        if (iconView != null) {
            iconView.setImageResource(promotion.iconRes);
        }

        SparseArray cache = holder.viewCache;
        BadgeAttachment attachment =
                (BadgeAttachment)
                        cache.get(R.id.badgeAttachment); // Badge attachment is kept per holder
        // The attachment is created on a holder's first bind and anchored to its icon, then reused
        // when the holder is rebound to other rows.
        if (attachment == null) {
            View badgeAnchor = holder.findView(android.R.id.icon);
            attachment = new BadgeAttachment(badgeAnchor);
            cache.put(R.id.badgeAttachment, attachment);
        }
        // Do not mark as new for developer entry
        holder.setVisibility(
                R.id.badge,
                (promotion instanceof DeveloperPromotion) ? View.INVISIBLE : View.VISIBLE);
        // The stats key is the prefix followed by the package name; for the developer entry, the
        // null name is appended as "null".
        TimedFunctionality stat = (TimedFunctionality) GameApplication.getStats()
                .entries
                .get(
                        "REFERRAL_PROMOTIONS_" + promotion.packageName);
        if (stat != null && stat.hasRecentUsage()) {
            // The same entry is fetched again and markUsed is called on it after the badge is
            // shown.
            attachment.show(); // Mark as new
            ((TimedFunctionality) GameApplication.getStats()
                    .entries
                    .get(
                            "REFERRAL_PROMOTIONS_" + promotion.packageName))
                    .markUsed();
        } else {
            attachment.hide(); // Mark as not new
        }
    }

    @Override
    public void onItemBound(ItemViewHolder holder, View itemView, int index) {
        final Promotion promotion = items[index];
        // host.target must be the promotions fragment: the cast throws otherwise, and
        // requireActivity throws if the fragment is not attached.
        Fragment fragment = (PromotionsFragment) host.target;
        // The selection is logged as an event whose bundle is filled by ActionConsumer 5 from the
        // promotion, and then the store opens at that entry's getUrl.
        Telemetry.logEventWithBundle("select_promotion", new ActionConsumer(5, promotion));
        PlayStoreHelper.openStore(fragment.requireActivity(), promotion.getUrl());
    }
}
