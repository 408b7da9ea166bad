/*
 * Sends event-count increments to the connected games service through a Parcel-based call, and
 * drains a map of pending per-event counts by sending each one. incrementEvent checks the
 * connection first and only logs when disconnected. Security and remote errors are logged rather
 * than thrown, so callers never see a failed send. flushPendingEvents holds lock for the whole
 * drain, calling incrementEvent for every entry before clearing the map, so other code that
 * synchronizes on the same lock cannot see a half-drained map.
 */
package games;

import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.mv0;

import common.LogConfig;
import common.ServiceClient;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.games.connect.GamesLog;

public final class EventBuffer {
	public final GamesClientProvider client;
	public final Object lock;
	public final mv0 handler;
	public boolean flushScheduled;
	/**
	 * Maps event names to AtomicInteger counts, as flushPendingEvents reads them back; guarded by
	 * lock.
	 */
	public final HashMap pendingEvents;

	public EventBuffer(GamesClientProvider client) {
		this.client = client;
		Looper looper = client.context.getMainLooper();
		this.lock = new Object();
		this.handler = new mv0(looper, 3);
		this.pendingEvents = new HashMap();
	}

	public final void incrementEvent(int amount, String eventName) {
		try {
			ServiceClient serviceClient = this.client;
			if (serviceClient.isConnected()) {
				ma_2 service = (GamesService)serviceClient.getService();
				// The name is written before the amount, and this write order is the layout the
				// service call receives.
				Parcel data = service.j1();
				data.writeString(eventName);
				data.writeInt(amount);
				// 12017 is the transaction code of the increment-event call
				service.l4(data, 12017);
			} else {
				GamesLog.logError("GamesGmsClientImpl", "Unable to increment event " + eventName + " by " + amount + " because the games client is no longer connected");
			}

		} catch (SecurityException securityException) {
			String tag = GamesLog.buildTag("GamesGmsClientImpl");
			LogConfig logger = GamesLog.logger;
			// Priority 6 is Log.ERROR, so the message is only formatted when error logging is
			// enabled for the logger's tag.
			if (Log.isLoggable(logger.tag, 6)) {
				String message = logger.format("Is player signed out?");
				Log.e(tag, message, securityException);
			}

		} catch (RemoteException remoteException) {
			GamesLog.logWarningWithThrowable("GamesGmsClientImpl", "service died", remoteException);
		}
	}

	public final void flushPendingEvents() {
		Object lock = this.lock;
		synchronized(lock) {
			Iterator iterator = this.pendingEvents.entrySet().iterator();

			while(true) {
				if (!iterator.hasNext()) {
					// The map is cleared after every entry has been sent, so an entry whose send
					// was only logged is dropped too; a zero count is still sent.
					this.pendingEvents.clear();
					return;
				}

				Map.Entry entry = (Map.Entry)iterator.next();
				String eventName = (String)entry.getKey();
				int amount = ((AtomicInteger)entry.getValue()).get();
				this.incrementEvent(amount, eventName);
			}
		}
	}
}
