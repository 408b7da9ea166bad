package app.ads;

import java.util.function.Consumer;

import app.games.connect.ClientHolder;
import app.games.connect.RequestBundleOperation;
import app.main.HostActivity;
import log.LogTag;
import scores.ScoreBuffer;

public final class ScoreLoadConsumer implements Consumer {
	// 0 signs in first, any other kind loads the next scores from the signed-in client.
	public final int kind;
	public final Object target;
	public final ScoreBuffer request;
	public final int offset;
	public final Consumer onResult;

	/**
	 * The sign-in stage always starts at offset 0.
	 */
	public ScoreLoadConsumer(HostActivity target, ScoreBuffer request, ScorePageCallback onResult) {
		super();
		this.kind = 0;
		this.target = target;
		this.request = request;
		this.offset = 0;
		this.onResult = onResult;
	}

	public ScoreLoadConsumer(ScoreBuffer request, int offset, Consumer onResult, Consumer target) {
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
				ScoreBuffer request = this.request;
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
				ClientHolder holder = (ClientHolder)container;
				LogTag log = PlayGamesFacade.playGamesClient;
				log.d("Load more scores");
				// Asks for a page of 25 scores starting at offset.
				RequestBundleOperation op = new RequestBundleOperation(request, 25, offset);
				// Results go to onResult; failures go to the fallback consumer saved from the
				// sign-in stage.
				holder.taskSource.execute(op).addListener(TaskUtils.withFallback(new ResultDispatcher(onResult, 11), fallback));
				return;
			}
		}
	}
}
