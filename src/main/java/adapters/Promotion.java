/*
 * Describes one app offered for cross promotion and orders entries by a priority read from integer
 * resources. The priority switches to the new level while the stats entry keyed by the package
 * reports recent usage. compareTo sorts lower values first.
 */
package adapters;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.GameApplication;
import app.ads.PlayStoreHelper;
import app.features.TimedFunctionality;

import it.garromex.game.alchemy.R;

/**
 * Ways to promote related or partner apps, for cross promotion.
 *
 */
public class Promotion implements Comparable {

  @DrawableRes public final int iconRes;
  @StringRes public final int titleRes;
  @StringRes public final int descRes;
  public final String packageName;

  public Promotion(@DrawableRes int icon, @StringRes int title, @StringRes int summary, String pkg) {
    this.iconRes = icon;
    this.titleRes = title;
    this.descRes = summary;
    packageName = pkg;
  }

  /** @return store url of the promoted app */
  public String getUrl() {
    return PlayStoreHelper.buildStoreUrl(packageName, "promotions");
  }

  /** Sort priority of this entry. Lower numbers come first. */
  public int getPriority() {
    final TimedFunctionality stat =
        (TimedFunctionality) GameApplication.getStats().entries.get("REFERRAL_PROMOTIONS_" + packageName);
    final int priority =
        stat != null && stat.hasRecentUsage()
            ? R.integer.promotional_new_priority
            : R.integer.promotional_default_priority;
    return GameApplication.instance.getResources().getInteger(priority);
  }

  public final boolean isOtherApp() {
    // A null package name, as the developer entry has, counts as another app because equals never
    // matches null.
    return !GameApplication.instance.getPackageName().equals(packageName);
  }

  @Override
  public final int compareTo(Object other) {
    // Subtracting the two priorities gives the sign the sort needs; for example, 1 against 3
    // yields -2 and places the first entry ahead.
    return getPriority() - ((Promotion) other).getPriority();
  }
}
