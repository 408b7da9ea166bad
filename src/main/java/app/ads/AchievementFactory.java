/*
 * Maps an id string to a new ScoreItem built with the owner's log, and serves as the
 * computeIfAbsent function when the sync step meets an achievement id that is not yet cached; both
 * kinds build the same object.
 */
package app.ads;

import java.util.function.Function;

public final class AchievementFactory implements Function {
    public final int kind;
    public final AchievementsManager owner;

    public AchievementFactory(AchievementsManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object a) {
        switch (kind) {
            case 0:
            {
                String key = (String) a;
                return new ScoreItem(owner.log, key);
            }
            default:
            {
                String id = (String) a;
                return new ScoreItem(owner.log, id);
            }
        }
    }
}
