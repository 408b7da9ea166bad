/*
 * Queues work that needs a rewarded ad. enqueue runs a task's first action when rewardedAd is
 * already set. Otherwise it adds the task to pendingTasks and, unless loading is set, raises
 * loading and asks AdsManager.whenAvailable to load, with LoadCallback kind 0 for success and kind
 * 1 for failure. startSpinner and loadAd both go through enqueue.
 */
package app.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.LinkedHashSet;
import java.util.function.Consumer;

import anim.LoadingDrawable;
import app.GameApplication;
import app.alchemy.ui.NameSet;
import app.main.BaseActivity;
import prefs.PrefsRegistry;
import prefs.PrefsStore;

public final class RewardedAdLoader {
	/**
	 * Keeps tasks in insertion order; adding a task equal to one already queued has no effect.
	 */
	public final LinkedHashSet<PairedAction> pendingTasks = new LinkedHashSet<>();
	public final PrefsStore logger;
	public volatile RewardedAd rewardedAd;
	public boolean loading;

	public RewardedAdLoader() {
		super();
		logger = PrefsRegistry.getInstance("rewarded.ads");
	}

	public final LoadingDrawable startSpinner(int drawableId) {
		Drawable drawable = GameApplication.instance.getResources().getDrawable(drawableId);
		LoadingDrawable spinner = new LoadingDrawable(GameApplication.instance, drawable);
		spinner.start();
		// Both SpinnerAction steps act on the same drawable that is returned, so the caller can
		// show it while the task waits.
		SpinnerTask task = new SpinnerTask(new SpinnerAction(0, spinner), new SpinnerAction(1, spinner));
		this.enqueue(task);
		return spinner;
	}

	public final void loadAd(BaseActivity activity, Consumer onSuccess, Runnable onFailure) {
		ShowAdTask task = new ShowAdTask(this, activity, onSuccess, onFailure);
		this.enqueue(task);
	}

	// Runs the task at once if an ad is loaded, otherwise queues it and starts loading once.
	public final void enqueue(PairedAction task) {
		if(this.rewardedAd != null) {
			task.runFirst();
		} else {
			this.pendingTasks.add(task);
			// While a load is in flight, new tasks only join the queue.
			if(this.loading) {
				return;
			}

			if(this.rewardedAd == null) {
				// The flag is raised before the request, so enqueue calls made during it just
				// queue.
				this.loading = true;
				LoadCallback onSuccess = new LoadCallback(this, 0);
				LoadCallback onFailure = new LoadCallback(this, 1);
				ResultHandler callback = new ResultHandler(onSuccess, onFailure, 0);
				ResultDispatcher dispatcher = new ResultDispatcher(callback, 0);
				AdsManager.whenAvailable(null, dispatcher);
			}
		}
	}
}
