/*
 * Shows the leaderboard scores held by a LeaderboardLoader, with placeholder rows that either
 * start loading or display the loader's status message. The loader's buffer and status decide the
 * row count, view types and ids. Binding a placeholder while status is 0 starts a load. The
 * loaders field turns the loader's range updates into RecyclerView insert, remove and change
 * notifications run on the executor. Selecting a placeholder after a sign-in or load error retries
 * that step.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import callbacks.CallbackPair;

import app.ads.AuthResultConsumer;
import app.ads.CallbackConsumer;
import app.ads.LeaderboardLoadCallback;
import app.ads.LeaderboardLoader;
import app.ads.PlayGamesFacade;
import app.ads.RangeCallbacks;
import app.ads.ResultDispatcher;
import app.ads.RowUpdater;
import app.main.BaseActivity;

import events.EventBusHolder;

import it.garromex.game.alchemy.R;

import app.util.StreamHelper;
import app.alchemy.ui.ExecutorRangeCallback;

/** Adapter for user-visible leaderboard scores. */
public final class LeaderboardAdapter extends BaseAdapter {

    public final LeaderboardLoader dispatcher;
    public final int loadingLayout = R.layout.item_loading;
    public final int scoreLayout = R.layout.item_score;
    /**
     * Each callback wraps a RangeChangeForwarder whose kind (0, 1 or 2) selects inserted, removed
     * or changed notifications, run through the shared executor.
     */
    public final RangeCallbacks loaders =
            new RangeCallbacks(
                    // inserted
                    new ExecutorRangeCallback(EventBusHolder.getExecutor(), 6, new RangeChangeForwarder(this, 0)),
                    // removed
                    new ExecutorRangeCallback(EventBusHolder.getExecutor(), 6, new RangeChangeForwarder(this, 1)),
                    // changed
                    new ExecutorRangeCallback(EventBusHolder.getExecutor(), 6, new RangeChangeForwarder(this, 2)),
                    15
            );

    public LeaderboardAdapter(LeaderboardLoader dispatcher) {
        super();
        this.dispatcher = dispatcher;
        // Stable ids come from getItemId, which uses the score's rank.
        setHasStableIds(true);
    }

    public static void bindScoreRow(LeaderboardScore score, ItemViewHolder holder) {
        final int rank = (int) score.getRank();
        // Ranks 0 to 3 count as top level: their title drops the rank prefix and the tinted level
        // icon is shown, so PlayGamesFacade.colors needs at least four entries. Rank 7, for
        // example, gives the title "7° " followed by the name.
        final boolean isTopLevel = rank >= 0 && rank <= 3;
        final Player player = score.getScoreHolder();
        int placeHolder = 0;
        holder.loadImage(score.getScoreHolderIconImageUrl(), R.drawable.user);
        holder.setText(
                R.id.title, (isTopLevel ? "" : (score.getRank() + "° ")) + score.getScoreHolderDisplayName());
        holder.setText(R.id.description, player == null ? null : player.getTitle());
        holder.setText(
                R.id.score,
                score.getDisplayScore());

        holder.setVisible(R.id.level, isTopLevel);
        int color =
                PlayGamesFacade.colors[
                        isTopLevel ? ((int) score.getRank()) : placeHolder];
        ImageView levelIcon = (ImageView) holder.findView(R.id.level);
        if (levelIcon != null) {
            levelIcon.setColorFilter(levelIcon.getResources().getColor(color));
        }
    }

    @Override
    public void onItemBound(ItemViewHolder holder, View itemView, int index) {
        // The loader's status holds a string resource id, so it is compared directly against the
        // message resources.
        if (dispatcher.status == R.string.leaderboard_not_logged) {
            // If not signed in, retry signing in
            LeaderboardLoadCallback retryCallback = new LeaderboardLoadCallback(dispatcher, index, loaders, 2);
            RowUpdater loadedCallback = new RowUpdater(loaders, index, 0);
            CallbackPair signInCallbacks = new CallbackPair(retryCallback, 27, loadedCallback);
            CallbackConsumer signInConsumer = new CallbackConsumer(signInCallbacks, 4);
            CallbackConsumer resultConsumer = new CallbackConsumer(signInCallbacks, 0);
            ResultDispatcher chainedConsumer = new ResultDispatcher(resultConsumer, 10);
            BaseActivity activity = dispatcher.activity;
            PlayGamesFacade.signIn(
                    activity,
                    signInConsumer,
                    new AuthResultConsumer(activity, signInConsumer, chainedConsumer));
        } else if (dispatcher.status == R.string.leaderboard_loading_error) {
            // retry loading
            dispatcher.load(index, loaders, new RowUpdater(loaders, index, 0));
        }
    }

    @Override
    public int getItemCount() {
        final int size = dispatcher.loadingMore ? 1 : 0;
        // If we are waiting for data, or the list is empty, show one static row
        final LeaderboardScoreBuffer buf = dispatcher.buffer;
        // A loading-more flag adds one trailing loading row. For example, 10 buffered scores while
        // loading more give 11 rows, and no buffer without loading gives the minimum of one row.
        return Math.max(1, buf == null ? size : buf.getCount() + size);
    }

    @Override
    public long getItemId(int index) {
        LeaderboardScore rank = dispatcher.getScore(index);
        // Placeholder rows get negative ids: -1 for row 0 and -2 for any other row.
        return rank == null
                ?
// No data for this index
                (index == 0 ? (-1L) : (-2L))
                : rank.getRank();
    }

    @Override
    public int getItemViewType(int pos) {
        // The layout id doubles as the view type, and rows with no score use the loading layout.
        return dispatcher.getScore(pos) == null ? loadingLayout : scoreLayout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder nViewH, int i) {
        ItemViewHolder holder = (ItemViewHolder) nViewH;
        holder.adapter = this;
        LeaderboardScore rank = dispatcher.getScore(i);
        if (rank == null) {
            int status = dispatcher.status;
            // Status 0 means nothing has been requested yet, so binding the placeholder starts a
            // load with a no-op completion. Any other status is shown as its message text.
            if (status == 0) {
                // Request leaderboard
                holder.setVisibility(R.id.loading_progress, View.VISIBLE);
                holder.setVisibility(R.id.text, View.GONE);
                dispatcher.load(i, loaders, StreamHelper.noOp());
            } else {
                holder.setVisibility(R.id.loading_progress, View.GONE);
                holder.setTextRes(R.id.text, status);
            }
        } else {
            bindScoreRow(rank, holder);
        }
    }
}
