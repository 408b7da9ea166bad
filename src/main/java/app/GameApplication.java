/*
 * Serves as the abstract application base that installs a crash handler, publishes itself through
 * the static instance field, and lazily builds shared service objects on first request. init()
 * must run before any static getter, because those getters read instance without a null check.
 * Subclasses supply the store through createStore() and receive the new AchievementsManager
 * through setBilling(). Startup registers referral promotions and queues a StartupTask;
 * termination goes through terminateApp().
 */
package app;

import android.content.SharedPreferences;

import app.ads.AchievementsManager;
import app.ads.EventTracker;
import app.ads.RewardedAdLoader;

import base.BaseApplication;

import billing.StoreService;

import app.features.FunctionalityRegistry;

import anim.LoadingDrawable;

import it.garromex.game.alchemy.R;

import app.json.adapter.JsonResourceLoader;

import app.selvevik.SelveVikSharedPreferences;

import runtime.CrashHandler;

import alarm.AlarmScheduler;

public abstract class GameApplication extends BaseApplication {
    static {
        // Wraps the existing default handler rather than replacing it; the instanceof check keeps
        // a handler that is already a CrashHandler from being wrapped again.
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (!(handler instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(handler));
        }
    }

    /**
     * Set by init() and null until then, so calling any static getter below before init() throws a
     * NullPointerException.
     */
    public static GameApplication instance;

    public RewardedAdLoader gameData;
    public AlarmScheduler store;
    public AchievementsManager billing;
    public FunctionalityRegistry stats;
    public EventTracker purchases;

    public JsonResourceLoader preferences;
    public JsonResourceLoader ads;

    public static LoadingDrawable getVideoIcon(GameApplication app) {
        return app.getGameData().startSpinner(R.drawable.ic_hangout_video_48);
    }

    /**
     * Spends one tip when there is one; false when none is left.
     */
    public static boolean analyticsEnabled() {
        // Checking before decrementing keeps this method from pushing the counter below zero: a
        // count of 1 becomes 0 and returns true, and the next call returns false.
        if (app.ads.UserContext.getCounter("tips") <= 0) {
            return false;
        }
        app.ads.UserContext.incrementCounter(-1, "tips");
        return true;
    }

    public static AchievementsManager getBilling() {
        if (instance.billing == null) {
            // The field is assigned before setBilling runs, so a subclass that reads billing
            // inside setBilling already sees the new object.
            instance.setBilling(
                    instance.billing = new AchievementsManager()
            );
        }
        return instance.billing;
    }

    public static StoreService getStore() {
        if (instance.store == null)
            instance.store = instance.createStore();
        return instance.store;
    }

    public static EventTracker getPurchases() {
        if (instance.purchases == null) {
            instance.purchases = new EventTracker();
        }
        return instance.purchases;
    }

    public static FunctionalityRegistry getStats() {
        if (instance.stats == null)
            instance.stats = new FunctionalityRegistry();
        return instance.stats;
    }

    public void checkPackageDates() {
        // Every listed package except the running app's own gets a promotion, so an app never
        // promotes itself.
        getStats().addReferralPromotions();
        if (!instance.getPackageName().equals("it.garromex.game.gw"))
            getStats().addReferralPromotion("it.garromex.game.gw", "15/09/2022 22:00");
        if (!instance.getPackageName().equals("it.garromex.game.connecthex"))
            getStats().addReferralPromotion("it.garromex.game.connecthex", "03/10/2022 00:00");
        if (!instance.getPackageName().equals("it.garromex.game.connectseven"))
            getStats().addReferralPromotion("it.garromex.game.connectseven", "05/10/2022 00:00");
        if (!instance.getPackageName().equals("it.garromex.game.alchemy"))
            getStats().addReferralPromotion("it.garromex.game.alchemy", "15/05/2023 00:00");
        if (!instance.getPackageName().equals("it.garromex.game.solitaire.classic"))
            getStats().addReferralPromotion("it.garromex.game.solitaire.classic", "11/09/2023 00:00");
    }

    @Override
    public final SharedPreferences getSharedPreferences(String name, int mode) {
        // Only the default preferences file, the package name plus "_preferences", is wrapped in
        // SelveVikSharedPreferences; every other name gets the platform object unchanged.
        if ((getPackageName() + "_preferences").equals(name))
            return new SelveVikSharedPreferences(super.getSharedPreferences(name, mode));
        else return super.getSharedPreferences(name, mode);
    }

    public abstract AlarmScheduler createStore();

    public abstract void setBilling(AchievementsManager billing);

    public final RewardedAdLoader getGameData() {
        if (gameData == null) gameData = new RewardedAdLoader();
        return gameData;
    }

    // Initialization

    public final void init() {
        // instance is set first because checkPackageDates() reaches it through the static
        // getStats() getter.
        instance = this;
        super.onCreate();
        checkPackageDates();
        getStats().getGlideCache().add(new StartupTask());
    }

    public final void terminateApp() {
        super.onTerminate();
    }

    @Override
    public final void onTerminate() {
        terminateApp();
    }
}
