/*
 * Keeps a locally stored achievement value in line with Play Games: in kind 0 the value is the
 * achievement state, otherwise it is the step count. sync compares the stored value with the
 * achievement's value and either signs in to push the local one or stores the remote one. setValue
 * only moves the value one way, so both sides settle on the furthest progress.
 */
package app.ads;

import app.leaderboard.DispatchConsumer;
import com.google.android.gms.games.achievement.Achievement;

import prefs.PrefsStore;
import settings.StoredSetting;

public final class ProgressCounter extends StoredSetting {
    /* kind 0 only ever lowers the stored value, any other kind only raises it */
    public final int kind;
    public final String key;

    public ProgressCounter(PrefsStore prefs, String eid, String a, int mode) {
        super(prefs, eid, a);
        kind = mode;
        key = eid;
    }

    public final void sync(Achievement ps) {
        int stored, cur, delta;
        String eid = this.key;

        // In kind 0 a lower state wins (in the Achievement API, 0 is unlocked, 1 revealed, 2
        // hidden), and a missing stored state counts as 2. When local is ahead, a stored 1 sends
        // an AchievementCallback of kind 3 and a stored 0 one of kind 4; when local is behind, the
        // remote state is stored.
        switch (this.kind) {
            case 0:
                stored = this.prefs.getInt(this.prefKey, 2);
                cur = ps.getState();
                if (stored < cur) {
                    switch (stored) {
                        case 1:
                            AchievementCallback unlock = new AchievementCallback(eid, 3);
                            DispatchConsumer e2 = new DispatchConsumer(7);
                            PlayGamesFacade.signIn(null, new ResultDispatcher(unlock, 3), e2);
                            break;
                        case 0:
                            AchievementCallback s = new AchievementCallback(eid, 4);
                            DispatchConsumer e3 = new DispatchConsumer(9);
                            PlayGamesFacade.signIn(null, new ResultDispatcher(s, 3), e3);
                            break;
                    }
                } else if (stored != cur) {
                    this.prefs.putIntIfChanged(cur, this.prefKey);
                }
                break;
            default:
                // Here the higher count wins, and the stored count is first capped at the total.
                // Example: stored 7, total 5 and current 3 give a stored value of 5 and a delta of
                // 2, sent as a ProgressCallback.
                stored = Math.min(this.prefs.getInt(this.prefKey, 0), ps.getTotalSteps());
                cur = ps.getCurrentSteps();
                if (stored > cur) {
                    delta = Math.min(stored, ps.getTotalSteps()) - cur;
                    ProgressCallback unlock = new ProgressCallback(eid, delta, 2);
                    DispatchConsumer e2 = new DispatchConsumer(18);
                    PlayGamesFacade.signIn(null, new ResultDispatcher(unlock, 3), e2);
                } else if (stored != cur) {
                    this.prefs.putIntIfChanged(cur, this.prefKey);
                }
                break;
        }
    }

    public final int getValue() {
        switch (kind) {
            // Reads the primary key, then the fallback key, then falls back to 2 or 0 depending on
            // kind.
            case 0: return this.prefs.getInt(this.prefKey, this.prefs.getInt(this.fallbackKey, 2));
            default: return this.prefs.getInt(this.prefKey, this.prefs.getInt(this.fallbackKey, 0));
        }
    }

    public final void readFrom(Achievement ps) {
        sync(ps);
    }

    public final void set(int cur) {
        setValue(cur);
    }

    public final void setState(int cur) {
        setValue(cur);
    }

    public final void setValue(int cur) {
        int val;
        switch (this.kind) {
            case 0:
                // Example: a kind 0 counter holding 1 keeps 1 for set(2) and stores 0 for set(0);
                // another kind holding 4 keeps 4 for set(2). The outer max keeps the result at 0
                // or above.
                val = Math.max(0, Math.min(getValue(), cur));
                this.prefs.putIntIfChanged(val, this.prefKey);
                break;
            default:
                val = Math.max(0, Math.max(getValue(), cur));
                this.prefs.putIntIfChanged(val, this.prefKey);
                break;
        }
    }
}
