package app.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The host activity as the Play Games code takes it (a sign-in client): the top of the app's
 * activity chain, which BaseActivity extends through HostActivity.
 */
public abstract class MainActivity extends AppCompatActivity {
}
