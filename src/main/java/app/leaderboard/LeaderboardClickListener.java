/*
 * Click handler for a leaderboard fragment. Kind 0 forwards the click to the fragment's toggle,
 * and every other kind gathers the leaderboard id, the selected spinner code and the toggle state
 * into a SubmitScoreCallback, then signs in with it.
 */
package app.leaderboard;

import android.view.View;

import adapters.NamedItem;

import app.ads.PlayGamesFacade;
import app.ads.ResultDispatcher;
import app.ads.SubmitScoreCallback;

import app.main.BaseActivity;

import it.garromex.base.fragment.LeaderboardFragment;

/**
 * Click handler bound to a {@link LeaderboardFragment}; the kind selects the action.
 */
public final class LeaderboardClickListener implements View.OnClickListener {
    public final int kind;
    public final LeaderboardFragment fragment;

    public LeaderboardClickListener(LeaderboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: fragment.binding.toggle.performClick(); break;
            default: {
                // fromBundle throws IllegalArgumentException when the arguments lack a non-null
                // leaderboardId, so this path needs them set.
                String leaderboardId = LeaderboardFragmentArgs.fromBundle(fragment.requireArguments()).getLeaderboardId();
                int code = ((NamedItem) fragment.binding.spinner.getSelectedItem()).code;
                // A checked toggle gives sort 3, and an unchecked one gives 0.
                int sort = fragment.binding.toggle.isChecked() ? 3 : 0;
                BaseActivity activity = (BaseActivity) fragment.getActivity();
                SubmitScoreCallback callback = new SubmitScoreCallback(code, sort, activity, leaderboardId);
                // Kind 6 sends sign-in failures to Telemetry.logApiError.
                DispatchConsumer errorHandler = new DispatchConsumer(6);
                PlayGamesFacade.signIn(activity, new ResultDispatcher(callback, 1), errorHandler);
                break;
            }
        }
    }
}
