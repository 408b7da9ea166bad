/*
 * A fixed promotion entry for the developer's store page. It has no package name, takes its
 * priority straight from a resource, and builds a link that carries referral tags.
 */
package adapters;

import android.text.TextUtils;

import app.GameApplication;

import it.garromex.game.alchemy.R;

public final class DeveloperPromotion extends Promotion {

    public DeveloperPromotion() {
        super(
                R.drawable.ic_one_up,
                R.string.app_name_all,
                R.string.app_description_all,
                null
        );
    }

    @Override
    public int
    getPriority() {
        return GameApplication.instance
                .getResources()
                .getInteger(
                        R.integer.promotional_developer_priority
                );
    }

    @Override
    public String getUrl() {
        StringBuilder builder =
                new StringBuilder("http://play.google.com/store/apps/developer?id=Cupral&referrer=");
        builder.append("utm_source%3D" + GameApplication.instance.getPackageName());
        // The campaign tag follows the source tag; both are percent-encoded so they stay inside
        // the single referrer query value.
        if (!TextUtils.isEmpty("promotions")) {
            builder.append("%26utm_campaign%3Dpromotions");
        }
        return builder.toString();
    }
}
