package app.main;

import main.GameActivity;

/**
 * The host activity as the leaderboard and score consumers hold it; BaseActivity extends it, so
 * every app activity can be passed where a MainActivity is taken.
 */
public abstract class HostActivity extends GameActivity {
}
