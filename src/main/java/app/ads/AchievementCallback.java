/*
 * Performs one of several achievement actions, chosen by the selector given at construction, as a
 * callback on each step of revealing or unlocking through the Play Games client. Selectors 3 and 4
 * start an immediate reveal or unlock and attach a new instance with selector 7 or 6 as the
 * success step. That step logs an analytics event whose parameters come from another instance,
 * with selector 0 or 1, that fills in the achievement id. Selector 2 records a status result in
 * the preferences store.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.tasks.Task;

import app.leaderboard.DispatchConsumer;
import prefs.PrefsStore;

import java.util.function.Consumer;

/**
 * The selector fixes the type of obj: 0 and 1 take a Bundle, 2 an Integer, 3 and 4 a
 * AchievementsClient, 5 and default a Boolean, 6 and 7 Void.
 */
public final class AchievementCallback implements Consumer {
    public final int selector;
    public final String achievementId;

    public AchievementCallback(String achievementId, int selector) {
        this.selector = selector;
        this.achievementId = achievementId;
    }

    @Override
    public void accept(Object obj) {
        switch (selector) {
            case 0:
                Bundle params = (Bundle) obj;
                params.putString("achievement_id", achievementId);
                return;
            case 1:
                Bundle analytics = (Bundle) obj;
                analytics.putString("achievement_id", achievementId);
                return;
            case 2:
                Integer status = (Integer) obj;
                PrefsStore logTag = PlayStoreHelper.LOG_TAG;

                // Only a status of exactly 0 writes true under the achievement id; null or any
                // other status leaves the store unchanged.
                if (status != null && status == 0) {
                    logTag.putBoolean(achievementId, true);
                }
                return;
            case 3:
                AchievementsClient progressHolder = (AchievementsClient) obj;
                int[] mat = PlayGamesFacade.colors;
                Task progressTask = progressHolder.revealImmediate(achievementId);
                // On completion the adapter gets the selector 7 instance, which logs
                // reveal_achievement, and a dispatcher with code 13.
                progressTask.addOnCompleteListener(new TaskResultAdapter(
                        new AchievementCallback(achievementId, 7),
                        new DispatchConsumer(13)
                ));
                return;
            case 4:
                AchievementsClient stepsHolder = (AchievementsClient) obj;
                int[] matr = PlayGamesFacade.colors;
                Task stepsTask = stepsHolder.unlockImmediate(achievementId);
                // Follows the same pattern as the reveal branch, with selector 6 logging
                // unlock_achievement and dispatcher code 11.
                stepsTask.addOnCompleteListener(new TaskResultAdapter(
                        new AchievementCallback(achievementId, 6),
                        new DispatchConsumer(11)
                ));
                return;
            case 5:
                Boolean pending = (Boolean) obj;
                int[] pendingColors = PlayGamesFacade.colors;

                // Boolean.TRUE.equals treats null like false, so a null result logs nothing.
                if (Boolean.TRUE.equals(pending)) {
                    Telemetry.logEventWithBundle("unlock_achievement", new AchievementCallback(achievementId, 1));
                    PlayGamesFacade.playGamesClient.log("Achievement unlocked");
                }
                return;
            case 6:
                Void stepsResult = (Void) obj;
                int[] stepsColors = PlayGamesFacade.colors;

                // Unlike selector 5 and the default, this branch logs on every call, because a
                // Void result carries no success flag.
                Telemetry.logEventWithBundle("unlock_achievement", new AchievementCallback(achievementId, 1));
                PlayGamesFacade.playGamesClient.log("Achievement unlocked");
                return;
            case 7:
                Void unlockResult = (Void) obj;
                int[] revealColors = PlayGamesFacade.colors;

                Telemetry.logEventWithBundle("reveal_achievement", new AchievementCallback(achievementId, 0));
                PlayGamesFacade.playGamesClient.log("Achievement revealed");
                return;
            default:
                Boolean success = (Boolean) obj;
                int[] colorsX = PlayGamesFacade.colors;

                if (Boolean.TRUE.equals(success)) {
                    Telemetry.logEventWithBundle("unlock_achievement", new AchievementCallback(achievementId, 1));
                    PlayGamesFacade.playGamesClient.log("Achievement unlocked");
                }
                return;
        }
    }
}
