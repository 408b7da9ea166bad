package app.json.adapter;

import app.ads.Achievement;
import app.ads.AchievementsManager;
import app.alchemy.ui.FilterPredicate;
import app.catalog.CatalogEntry;
import app.data.Catalog;
import app.ingredients.MappingFunction;
import app.props.StoredInt;
import app.util.StreamHelper;

import j$.util.stream.Collectors;

import java.util.function.Function;

/**
 * Chooses its behaviour by mode. Modes 0 and 1 look up an achievement by key in an
 * AchievementsManager. Any other mode filters a Catalog's entries by the key and collects them
 * into a set.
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
      final StoredInt remaining = achievement.stepsRemaining;
      // Every lookup writes 1 into the achievement's remaining-steps store, so each chained or
      // sequenced member starts with one step left.
      remaining.store.putInt(1, remaining.key);
      return achievement;
    default:
      final Catalog currentDate = (Catalog)target;
      return StreamHelper.ofCollection(currentDate.entries).filter(new androidx.appcompat.view.menu.a_2(2, CatalogEntry.class)).map(new androidx.appcompat.view.menu.b_2(11)).filter(new FilterPredicate((String)key, 4)).map(new MappingFunction(6)).collect(Collectors.toSet());
    }
  }
}
