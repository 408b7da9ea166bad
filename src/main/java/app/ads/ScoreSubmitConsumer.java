/*
 * Submits a leaderboard score and reports the outcome through a CallbackPair. Kind 0 receives a
 * LeaderboardsClient and calls submitScoreImmediate with the stored id and score. It attaches a
 * kind-1 copy for the result and a kind-3 CallbackConsumer, wrapped in a ResultDispatcher, for
 * errors. Any other kind takes the ScoreSubmissionData, logs a post_score event and passes the
 * data to holder.y.
 */
package app.ads;

import callbacks.CallbackPair;

import java.util.function.Consumer;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;

public final class ScoreSubmitConsumer implements Consumer {
	public final int kind;
	public final String scoreId;
	public final long score;
	public final CallbackPair holder;

	public ScoreSubmitConsumer(String scoreId, long score, CallbackPair holder, int kind) {
		super();
		this.kind = kind;
		this.scoreId = scoreId;
		this.score = score;
		this.holder = holder;
	}

	@Override
	public final void accept(Object result) {
		switch (this.kind) {
			case 0: {
				String scoreId = this.scoreId;
				long score = this.score;
				CallbackPair holder = this.holder;
				LeaderboardsClient client = (LeaderboardsClient)result;
				Task submitTask = client.submitScoreImmediate(scoreId, score);
				// The copy keeps scoreId and score so the success step can report them.
				ScoreSubmitConsumer onSubmitted = new ScoreSubmitConsumer(scoreId, score, holder, 1);
				CallbackConsumer onError = new CallbackConsumer(holder, 3);
				ResultDispatcher dispatcher = new ResultDispatcher(onError, 10);
				submitTask.addOnCompleteListener(new TaskResultAdapter(onSubmitted, dispatcher));
				break;
			}
			default: {
				ScoreSubmissionData submission = (ScoreSubmissionData)result;
				String scoreId = this.scoreId;
				long score = this.score;
				// Score and id feed the telemetry bundle.
				LeaderboardCallback callback = new LeaderboardCallback(score, scoreId, 0);
				Telemetry.logEventWithBundle("post_score", callback);
				PlayGamesFacade.playGamesClient.d("Score submitted");
				Consumer consumer = (Consumer)holder.y;
				consumer.accept(submission);
				break;
			}
		}
	}
}
