package engagement;

import android.os.Bundle;


import java.util.function.Consumer;

/**
 * Writes the engagement title and message into an analytics Bundle. Every type value writes the
 * same two keys.
 */
public final class EngagementExtras implements Consumer<Bundle> {

    public final int type;
    public final String title;
    public final String message;

    public EngagementExtras(final String title, final String message, final int type) {
        this.type = type;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void accept(Bundle bundle) {

        switch (this.type) {
            case 1:
                bundle.putString("engagement_title", this.title);
                bundle.putString("engagement_message", this.message);
                break;
            default:
                bundle.putString("engagement_title", this.title);
                bundle.putString("engagement_message", this.message);
        }
    }

    /**
     * Runs this consumer, then the given one, on the same Bundle.
     */
    public final Consumer<Bundle> andThen(Consumer<? super Bundle> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
