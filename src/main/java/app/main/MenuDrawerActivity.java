package app.main;

/**
 * The activity that owns the navigation drawer menu (the game's MainActivity extends it): a
 * BaseActivity2 under the name the drawer code casts to.
 */
public abstract class MenuDrawerActivity extends BaseActivity2 {
}
