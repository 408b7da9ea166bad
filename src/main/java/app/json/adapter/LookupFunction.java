package app.json.adapter;

import app.ads.Achievement;
import app.ads.AchievementsManager;
import app.alchemy.ui.FilterPredicate;
import app.ingredients.MappingFunction;
import app.util.StreamHelper;

import props.PropertyField;

import java.util.function.Function;

/**
 * Chooses its behaviour by mode. Modes 0 and 1 look up an achievement by key in an
 * AchievementsManager. No other mode is built.
 */
public final class LookupFunction implements Function
{
  public final int mode;
  public final Object target;

  public LookupFunction(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object apply(Object key) {
    switch (mode) {
    case 0:
    case 1:
      final Achievement achievement = ((AchievementsManager)target).getAchievement((String)key);
      final PropertyField remaining = achievement.typeProp;
      // Every lookup stores type 1 (incremental) for the achievement, so each chained or
      // sequenced member shows its steps.
      remaining.store.putInt(1, remaining.key);
      return achievement;
    default:
      // No other mode is built.
      throw new IllegalStateException("LookupFunction mode " + mode);
    }
  }
}
