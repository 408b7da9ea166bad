/*
 * Forwards each AchievementList it receives to the bound fragment's updateSummary. The kind is
 * stored, but every value, 0 or any other, takes that same branch.
 */
package app.leaderboard;

import app.ads.AchievementList;

import it.garromex.base.fragment.AchievementsFragment;

import java.util.function.Consumer;

/**
 * Passes achievements to the bound {@link AchievementsFragment}.
 */
public final class AchievementsFragmentConsumer implements Consumer<AchievementList> {
    public final int kind;
    public final AchievementsFragment fragment;

    public AchievementsFragmentConsumer(AchievementsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public void accept(AchievementList achievements) {
        switch (kind) {
            case 0:
            default: fragment.updateSummary(achievements); break;
        }
    }
}
