package main;

import app.main.MainActivity;

/**
 * The host activity as the game fragments hold it (requireGameActivity): part of the activity
 * chain, HostActivity and so BaseActivity extend it.
 */
public abstract class GameActivity extends MainActivity {
}
