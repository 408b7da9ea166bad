/*
 * An achievement item whose local step count grows by a delta and is mirrored to Play Games; when
 * the total is reached it unlocks and notifies its chained items.
 */
package app.ads;

import app.leaderboard.DispatchConsumer;
import prefs.PrefsStore;

public final class ScoreItem extends Achievement {

    public ScoreItem(PrefsStore prefs, String eid) {
        super(prefs, eid);
    }

    public final boolean applyDelta(int delta) {
        boolean result = false;
        // Only type 1 items take steps; any other type returns false and changes nothing. The
        // delta is always sent as a ProgressCallback, whether or not this step unlocks the item.
        if (typeProp.get() == 1) {
            boolean h = this.isHidden();
            ProgressCounter current = currentStepsProp;
            current.setValue(current.getValue() + delta);
            int steps = current.getValue();
            String id = this.achievementId;
            ProgressCallback progress = new ProgressCallback(id, delta, 0);
            DispatchConsumer onProgressError = new DispatchConsumer(8);
            PlayGamesFacade.signIn(null, new ResultDispatcher(progress, 3), onProgressError);
            int total = totalStepsProp.get();
            ProgressCounter state = stateProp;
            // The total must be positive, or a zero total would unlock on any step. Example: with
            // total 10, if steps becomes 11, the state is set to 0, kind 4 is sent and each
            // chained item gets ActionConsumer(0, null).
            if (steps >= total && totalStepsProp.get() > 0) {
                this.isHidden();
                state.setValue(0);
                AchievementCallback unlock = new AchievementCallback(id, 4);
                DispatchConsumer onUnlockError = new DispatchConsumer(9);
                PlayGamesFacade.signIn(null, new ResultDispatcher(unlock, 3), onUnlockError);
                this.items.forEach(new ActionConsumer(0, null));
                // Returns true only when the item was not hidden before this step.
                result = !h;
            } else {
                state.setValue(1);
                AchievementCallback reveal = new AchievementCallback(id, 3);
                DispatchConsumer onRevealError = new DispatchConsumer(7);
                PlayGamesFacade.signIn(null, new ResultDispatcher(reveal, 3), onRevealError);
            }
        }
        return result;
    }

    /** The step total, under the name the distributor reads. */
    public final props.PropertyField limit = totalStepsProp;

    /** Unlocked items take no further steps. */
    public final boolean isFixed() {
        return isHidden();
    }
}
