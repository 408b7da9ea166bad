/*
 * Spinner adapter with exactly three items, each pairing a LeaderboardVariant time-span constant
 * with its localized label.
 */
package spans;

import android.content.Context;
import android.widget.ArrayAdapter;

import adapters.NamedItem;

import com.google.android.gms.games.leaderboard.LeaderboardVariant;

import it.garromex.game.alchemy.R;

/**
 * The leaderboard's time spans; each item's code is the Play Games time span.
 */
public final class SpanAdapter extends ArrayAdapter<NamedItem> {

    public SpanAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The add order fixes the spinner positions: all-time is 0, weekly is 1 and daily is 2.
        add(new NamedItem(LeaderboardVariant.TIME_SPAN_ALL_TIME, context.getString(R.string.leaderboard_span_all_time)));
        add(new NamedItem(LeaderboardVariant.TIME_SPAN_WEEKLY, context.getString(R.string.leaderboard_span_weekly)));
        add(new NamedItem(LeaderboardVariant.TIME_SPAN_DAILY, context.getString(R.string.leaderboard_span_daily)));
    }
}
