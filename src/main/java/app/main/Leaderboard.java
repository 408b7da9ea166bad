package app.main;

/**
 * The host activity as the leaderboard opener holds it (SubmitScoreCallback): BaseActivity
 * extends it, and it extends HostActivity.
 */
public abstract class Leaderboard extends HostActivity {
}
