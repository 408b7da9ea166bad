package app.ads;

import java.util.function.Consumer;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import app.main.HostActivity;
import logging.LogTag;

public final class ScoreLoadConsumer implements Consumer {
	// 0 signs in first, any other kind loads the next scores from the signed-in client.
	public final int kind;
	public final Object target;
	public final LeaderboardScoreBuffer request;
	public final int offset;
	public final Consumer onResult;

	/**
	 * The sign-in stage always starts at offset 0.
	 */
	public ScoreLoadConsumer(HostActivity target, LeaderboardScoreBuffer request, SubmitScoreCallback onResult) {
		super();
		this.kind = 0;
		this.target = target;
		this.request = request;
		this.offset = 0;
		this.onResult = onResult;
	}

	public ScoreLoadConsumer(LeaderboardScoreBuffer request, int offset, Consumer onResult, Consumer target) {
		super();
		this.kind = 1;
		this.request = request;
		this.offset = offset;
		this.onResult = onResult;
		this.target = target;
	}

	@Override
	public final void accept(Object container) {
		switch (kind) {
			case 0: {
				HostActivity owner = (HostActivity)target;
				LeaderboardScoreBuffer request = this.request;
				int offset = this.offset;
				Consumer onResult = this.onResult;
				Consumer consumer;
				consumer = (Consumer)container;
				// The container consumer is kept as the fallback for the load that runs after
				// sign-in.
				ScoreLoadConsumer scoreLoadConsumer = new ScoreLoadConsumer(request, offset, onResult, consumer);
				PlayGamesFacade.signIn(owner, new ResultDispatcher(scoreLoadConsumer, 1), consumer);
				return;
			}
			default: {
				Consumer fallback = (Consumer)target;
				LeaderboardsClient holder = (LeaderboardsClient)container;
				LogTag log = PlayGamesFacade.playGamesClient;
				log.d("Load more scores");
				// Asks for the next page of 25 scores (offset 0 is the page direction "next").
				// Results go to onResult; failures go to the fallback consumer saved from the
				// sign-in stage.
				holder.loadMoreScores(request, 25, offset).addOnCompleteListener(TaskUtils.withFallback(new ResultDispatcher(onResult, 11), fallback));
				return;
			}
		}
	}
}
