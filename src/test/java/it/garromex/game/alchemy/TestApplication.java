/*
 * Starting from the second Application, points GameApplication.instance at the new one and empties
 * every registered prefs store. It also resets the fetch time, the Play Games facade and SDK, and
 * the discovered elements.
 */
package it.garromex.game.alchemy;

import android.content.Context;

import app.GameApplication;
import app.ads.PlayGamesFacade;
import app.ads.UserContext;

import com.google.android.gms.games.PlayGamesSdk;

import data.GameData;

import prefs.PrefsRegistry;
import prefs.PrefsStore;

/**
 * Robolectric runs every test in one JVM, while the app keeps some state in static fields, as a
 * process would. Each test's Application is a new process: that state is set back to a fresh start's.
 */
public class TestApplication extends AlchemyApplication {
    /**
     * Static, so it survives across tests in the JVM and is false only for the first one.
     */
    private static boolean started;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The first test's process starts fresh; the classes below are loaded from the second on.
        if (!started) {
            started = true;
            return;
        }
        GameApplication.instance = this;
        // commit writes at once, so the stores are empty before any test code reads them.
        for (Object store : PrefsRegistry.instances.values()) {
            ((PrefsStore) store).prefs.edit().clear().commit();
        }
        UserContext.lastFetch = 0;
        PlayGamesFacade.instance = null;
        PlayGamesSdk.initialize(this);
        GameData.discoveredIds.retainAll(GameData.baseElements);
    }
}
