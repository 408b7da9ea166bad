/*
 * A promotion whose priority falls back to the promotional_italian_priority resource instead of
 * the default one when its stats entry shows no recent usage. With recent usage it uses the same
 * new priority as the base class.
 */
package adapters;

import app.GameApplication;
import app.features.TimedFunctionality;

import it.garromex.game.alchemy.R;

public final class ReferralPromotion extends Promotion {

    public ReferralPromotion(
            int icon, int appName, int desc, String pkg) {
        super(icon, appName, desc, pkg);
    }

    @Override
    public int
    getPriority() {
        final TimedFunctionality stat = (TimedFunctionality) GameApplication
                .getStats()
                .entries
                .get(
                        "REFERRAL_PROMOTIONS_" + packageName
                );
        final int priority = stat != null && stat.hasRecentUsage()
                ? R.integer.promotional_new_priority
                : R.integer.promotional_italian_priority;
        return GameApplication.instance
                .getResources()
                .getInteger(priority);
    }
}
