/*
 * When the leaderboard intent is ready, starts it from the Leaderboard activity so that its return
 * comes back to that activity.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

import app.main.Leaderboard;

/**
 * Opens the Play Games leaderboard screen from its intent.
 */
public final class LeaderboardOpener implements OnSuccessListener<Intent> {
    /**
     * The request code that the activity's result handling sees for this screen.
     */
    public static final int REQUEST_CODE = 9004;

    public final Leaderboard activity;

    public LeaderboardOpener(Leaderboard activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Intent intent) {
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
