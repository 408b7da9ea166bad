package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.r4_2;

import app.activity.GamesActivity;
import app.ads.AuthResultConsumer;
import app.ads.CallbackConsumer;
import app.ads.ChainedConsumer;
import app.ads.LeaderboardCallback2;
import app.ads.LeaderboardLoader;
import app.ads.LoadedCallback;
import app.ads.PlayGamesFacade;
import app.ads.ReloadCallback;

import events.EventBusHolder;

import it.garromex.game.alchemy.R;

import streams.StreamHelper;

/** Adapter for user-visible leaderboard scores. */
public final class LeaderboardAdapter extends BaseAdapter {

    public final LeaderboardLoader dispatcher;
    public final int loadingLayout = R.layout.item_loading;
    public final int scoreLayout = R.layout.item_score;
    /**
     * One listener per change kind, in the order inserted, removed, changed. All three deliver
     * through the shared executor.
     */
    public final com.google.android.gms.internal.measurement.c_2 loaders =
            new com.google.android.gms.internal.measurement.c_2(
                    // inserted
                    new m1.h_2(EventBusHolder.getExecutor(), 6, new RangeChangeForwarder(this, 0)),
                    // removed
                    new m1.h_2(EventBusHolder.getExecutor(), 6, new RangeChangeForwarder(this, 1)),
                    // changed
                    new m1.h_2(EventBusHolder.getExecutor(), 6, new RangeChangeForwarder(this, 2)),
                    15
            );

    public LeaderboardAdapter(LeaderboardLoader dispatcher) {
        super();
        this.dispatcher = dispatcher;
        // Stable ids come from getItemId: the score's rank, or -1 or -2 for rows without a score.
        setHasStableIds(true);
    }

    public static void bindScoreRow(n6.e_2 score, ItemViewHolder holder) {
        final int rank = (int) score.H0();
        // Ranks 0 to 3 show the level icon and drop the "N° " prefix. Rank 7 shows "7° " before
        // the name.
        final boolean isTopLevel = rank >= 0 && rank <= 3;
        final h6.h_2 player = score.y();
        int placeHolder = 0;
        holder.loadImage(score.getScoreHolderIconImageUrl(), R.drawable.user);
        holder.setText(
                R.id.title, (isTopLevel ? "" : (score.H0() + "° ")) + score.k0());
        // A null player sets null text but still makes the description visible.
        holder.setText(R.id.description, player == null ? null : player.getTitle());
        holder.setText(
                R.id.score,
                score.t0());

        holder.setVisible(R.id.level, isTopLevel);
        // Top ranks index colors by rank and all others use index 0, so colors needs at least 4
        // entries.
        int color =
                PlayGamesFacade.colors[
                        isTopLevel ? ((int) score.H0()) : placeHolder];
        ImageView levelIcon = (ImageView) holder.findView(R.id.level);
        if (levelIcon != null) {
            levelIcon.setColorFilter(levelIcon.getResources().getColor(color));
        }
    }

    @Override
    public void onItemBound(ItemViewHolder holder, View itemView, int index) {
        // A tap only acts in error states. When not signed in it starts a sign-in; after a load
        // error it retries loading from this index. Otherwise it does nothing.
        if (dispatcher.status == R.string.leaderboard_not_logged) {
            // If not signed in, retry signing in
            LeaderboardCallback2 retryCallback = new LeaderboardCallback2(dispatcher, index, loaders, 2);
            LoadedCallback loadedCallback = new LoadedCallback(loaders, index, 0);
            r4_2 signInCallbacks = new r4_2(retryCallback, 27, loadedCallback);
            CallbackConsumer signInConsumer = new CallbackConsumer(signInCallbacks, 4);
            CallbackConsumer resultConsumer = new CallbackConsumer(signInCallbacks, 0);
            ChainedConsumer chainedConsumer = new ChainedConsumer(resultConsumer, 10);
            GamesActivity activity = dispatcher.activity;
            PlayGamesFacade.signIn(
                    activity,
                    signInConsumer,
                    new AuthResultConsumer(activity, signInConsumer, chainedConsumer));
        } else if (dispatcher.status == R.string.leaderboard_loading_error) {
            // retry loading
            dispatcher.load(index, loaders, new ReloadCallback(loaders, index, 0));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row while more data is loading.
        final int size = dispatcher.loadingMore ? 1 : 0;
        // If we are waiting for data, or the list is empty, show one static row
        final x5.a_2 buf = dispatcher.buffer;
        // Never below 1, so a status row stays visible. No buffer and not loading gives 1; 20
        // scores while loading gives 21.
        return Math.max(1, buf == null ? size : buf.c() + size);
    }

    @Override
    public long getItemId(int index) {
        // Rows without a score get -1 at index 0 and -2 elsewhere.
        x5.c_2 rank = dispatcher.getScore(index);
        return rank == null
                ?
// No data for this index
                (index == 0 ? (-1L) : (-2L))
                : rank.r("rank");
    }

    @Override
    public int getItemViewType(int pos) {
        // Any row without a score uses the loading layout, for both the spinner and the status
        // text.
        return dispatcher.getScore(pos) == null ? loadingLayout : scoreLayout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder nViewH, int i) {
        ItemViewHolder holder = (ItemViewHolder) nViewH;
        holder.adapter = this;
        n6.h_2 rank = dispatcher.getScore(i);
        if (rank == null) {
            // Status 0 starts a load for this position with no completion callback. Any other
            // status is a string resource shown as the row text.
            int status = dispatcher.status;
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
