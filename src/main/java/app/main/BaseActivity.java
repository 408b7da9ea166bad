/*
 * Keeps the store's schedule current on every create and resume. It logs when the activity is
 * opened from an engagement notification and shows the change log on resume when the stats hold
 * one. Work handed to post is wrapped with this activity and queued on the shared event bus
 * instead of running directly.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.GameApplication;

import app.features.ChangeLog;

import androidx.appcompat.app.AppCompatActivity;

import billing.StoreService;
import compat.QueuedTask;

import app.ads.Telemetry;

import engagement.EngagementExtras;
import engagement.EngagementScheduler;

import events.EventBusHolder;

import app.alchemy.ui.Poster;

public abstract class BaseActivity extends Leaderboard implements Poster {
	public static final int defaultFlag = 0;

	@Override
	public final void post(Runnable job) {
		EventBusHolder.getInstance().post(new QueuedTask(this, 20, job));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StoreService engagement = GameApplication.getStore();
		Intent intent = getIntent();
		engagement.reschedule();
		// The open event is logged only when the launch intent carries both a non-empty title and
		// a non-empty message; a missing intent or either empty extra logs nothing.
		if (intent != null) {
			String title = intent.getStringExtra("engagement_title");
			String message = intent.getStringExtra("engagement_message");
			if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
				Telemetry.logEventWithBundle("engagement_notification_open", new EngagementExtras(title, message, 1));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		GameApplication.getStore().reschedule();
		// The cast throws ClassCastException if the CHANGE_LOG entry holds another type; a missing
		// entry yields null and the change log step is skipped.
		ChangeLog changeLog = (ChangeLog) GameApplication.getStats().entries.get("CHANGE_LOG");
		SwitchConsumer changeLogHandler = new SwitchConsumer(0, this);
		if (changeLog != null) {
			changeLogHandler.accept(changeLog);
		}
	}
}
