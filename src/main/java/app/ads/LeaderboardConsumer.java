/*
 * Two-stage consumer that loads the current player's leaderboard score. A kind-0 instance, built
 * with the host activity, receives a consumer and wraps it into a kind-1 copy. It then passes that
 * copy to PlayGamesFacade.signIn. The kind-1 copy receives a LeaderboardsClient and requests the
 * score with the stored id, page size and time span. Results reach next through a
 * ResultDispatcher, with a ResultHandler pairing next and the saved consumer as fallback.
 */
package app.ads;

import java.util.function.Consumer;

import com.google.android.gms.games.LeaderboardsClient;

import app.main.HostActivity;
import logging.LogTag;

public final class LeaderboardConsumer implements Consumer {
	// 0 signs in first, any other kind requests the score from the signed-in client.
	public final int kind;
	/**
	 * Holds the HostActivity for kind 0 and the saved consumer for kind 1, so its type depends on
	 * kind.
	 */
	public final Object source;
	public final String leaderboardId;
	public final int pageSize;
	public final int timeSpan;
	public final Consumer next;

	public LeaderboardConsumer(HostActivity owner, String leaderboardId, int pageSize, int timeSpan, LeaderboardLoadCallback next) {
		this.kind = 0;
		this.source = owner;
		this.leaderboardId = leaderboardId;
		this.pageSize = pageSize;
		this.timeSpan = timeSpan;
		this.next = next;
	}

	public LeaderboardConsumer(String leaderboardId, int pageSize, int timeSpan, Consumer next, Consumer source) {
		this.kind = 1;
		this.leaderboardId = leaderboardId;
		this.pageSize = pageSize;
		this.timeSpan = timeSpan;
		this.next = next;
		this.source = source;
	}

	@Override
	public final void accept(Object container) {
		switch (kind) {
			case 0: {
				HostActivity owner = (HostActivity)source;
				String leaderboardId = this.leaderboardId;
				int pageSize = this.pageSize;
				int timeSpan = this.timeSpan;
				Consumer next = this.next;
				Consumer consumer;
				// The incoming object goes both to signIn as its failure consumer and into the
				// kind-1 copy as its source.
				consumer = (Consumer)container;
				LeaderboardConsumer leaderboardConsumer = new LeaderboardConsumer(leaderboardId, pageSize, timeSpan, next, consumer);
				PlayGamesFacade.signIn(owner, new ResultDispatcher(leaderboardConsumer, 1), consumer);
				return;
			}
			default: {
				Consumer consumer = (Consumer)source;
				LeaderboardsClient holder = (LeaderboardsClient)container;
				LogTag log = PlayGamesFacade.playGamesClient;
				String leaderboardId = this.leaderboardId;
				log.d("Retrieve score for leaderboard " + leaderboardId);
				Consumer next;
				// next is assigned inside the argument list so the same consumer feeds both the
				// dispatcher and the handler.
				holder.loadCurrentPlayerLeaderboardScore(leaderboardId, pageSize, timeSpan).addOnCompleteListener(TaskUtils.withFallback(new ResultDispatcher(next = this.next, 7), new ResultHandler(next, consumer, 4)));
				return;
			}
		}
	}
}
