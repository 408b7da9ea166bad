package it.garromex.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.main.BaseActivity;
import app.main.ShowFragmentArgs;

import app.ads.Telemetry;

import it.garromex.game.alchemy.R;

import androidx.fragment.app.Fragment;

/**
 * Activity to show a specific  {@link Fragment}.
 */
public class ShowFragmentActivity extends BaseActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View rootView = getLayoutInflater().inflate(R.layout.activity_show_fragment, null, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    setContentView((FrameLayout) rootView);

    try {
      // The class name comes from the intent extras. An unknown name is caught below and closes
      // the activity.
      Class<?> fragmentClass = Class.forName(ShowFragmentArgs.fromBundle(getIntent().getExtras()).getFragmentClass());

      // All intent extras, not only the fragment class name, become the fragment's arguments.
      Bundle extras = getIntent().getExtras();
      getSupportFragmentManager().beginTransaction()
          .add(R.id.content, (Class<? extends Fragment>) fragmentClass, extras)
          .commit();
    } catch (ClassNotFoundException e) {
      Telemetry.recordException(e);
      finish();
    }
  }
}
