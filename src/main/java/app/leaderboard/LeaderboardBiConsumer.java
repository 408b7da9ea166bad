/*
 * Two-argument callback whose kind decides how the pair is used. Kind 0 saves a selected span
 * option and reloads a leaderboard fragment, kind 1 puts a string-number pair into a map target,
 * and any other kind does nothing.
 */
package app.leaderboard;

import adapters.NamedItem;

import it.garromex.base.fragment.LeaderboardFragment;

import java.util.Map;
import java.util.function.BiConsumer;

import prefs.PrefsStore;


/**
 * BiConsumer bound to a target object; the kind selects the action.
 */
public final class LeaderboardBiConsumer implements BiConsumer {
    public final int kind;
    public final Object target;

    public LeaderboardBiConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void accept(Object a, Object b) {
        String key;
        Number number;
        Map map;
        switch (kind) {
            case 0: {
                LeaderboardFragment target = (LeaderboardFragment) this.target;
                NamedItem item = (NamedItem) a;
                // b must be a non-null Integer, since null fails on unboxing; the NamedItem in a
                // is never read.
                int optionId = (Integer) b;
                ((PrefsStore) target.settingsModel.store).putIntIfChanged(optionId, "OPTION_SPAN");
                target.loadLeaderboard(false);
                break;
            }
            case 1: {
                map = (Map) target;
                map.put((String) a, (Number) b);
                break;
            }
        }
    }
}
