/*
 * Supplies a new GameStore as the application's store, calls the static achievement registration
 * when billing is set, updates and then saves stats after the base package-date check, and resets
 * the logger before running init on creation.
 */
package it.garromex.game.alchemy;

import app.GameApplication;

import app.alchemy.ui.AppLog;

import app.ads.AchievementsManager;

import store.GameStore;

/**
 * The type Alchemy application.
 */
public class AlchemyApplication extends GameApplication {
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    @Override
    public final GameStore createStore() {
        return new GameStore();
    }

    @Override
    public final void setBilling(AchievementsManager billing) {
        AchievementsManager.registerAchievements();
    }

    @Override public final void checkPackageDates() {
        super.checkPackageDates();
        // Stats are updated before the save, so the saved state includes this update.
        GameApplication.getStats().update();
        GameApplication.getStats().save();
    }

    @Override
    public final void onCreate()
    {
        AppLog.resetLogger();

        init();
    }
}
