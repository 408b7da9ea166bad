/*
 * Receives a signed-in Play Games client and adds steps to the event or achievement named by id.
 * kind picks which client the object is cast to and which follow-up codes the achievement result
 * carries.
 */
package app.ads;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.EventsClient;

import java.util.function.Consumer;

import app.leaderboard.DispatchConsumer;

/**
 * Sends steps to Play Games once signed in. Kinds 0 and 2 take the achievements client and add
 * the steps to the achievement (logging an unlock when it completes), kind 1 takes the events
 * client and adds them to the event.
 */
public final class ProgressCallback implements Consumer {
    public final String id;
    public final int steps;
    public final int kind;

    public ProgressCallback(String id, int steps, int kind) {
        this.id = id;
        this.steps = steps;
        this.kind = kind;
    }

    @Override
    public final void accept(Object client) {
        switch (kind) {
            case 1:
                ((EventsClient) client).increment(id, steps);
                return;
            default:
                ((AchievementsClient) client).incrementImmediate(id, steps).addOnCompleteListener(
                        new TaskResultAdapter(new AchievementCallback(id, kind == 0 ? 5 : 8),
                                new DispatchConsumer(kind == 0 ? 8 : 18)));
                return;
        }
    }
}
