/*
 * Hosts one fragment whose class name arrives in the launching intent's extras. onCreate inflates
 * a frame layout, resolves that class, builds the fragment through the support manager's factory,
 * hands it the same extras as arguments and adds it to the content container.
 */
package it.garromex.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.main.BaseActivity;
import app.main.ShowFragmentArgs;

import app.ads.Telemetry;

import it.garromex.game.alchemy.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Activity to show a specific  {@link Fragment}.
 */
public class ShowFragmentActivity extends BaseActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View rootView = getLayoutInflater().inflate(R.layout.activity_show_fragment, null, false);
    // A failed inflate is reported here with a named exception instead of surfacing later inside
    // setContentView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    setContentView((FrameLayout) rootView);

    try {
      // An unknown class name ends in the catch below, which records the exception and closes the
      // activity rather than leaving an empty screen.
      Class<?> fragmentClass = Class.forName(ShowFragmentArgs.fromBundle(getIntent().getExtras()).getFragmentClass());

      FragmentManager fragmentManager = getSupportFragmentManager();

      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Bundle extras = getIntent().getExtras();
      FragmentFactory factory = fragmentManager.getFragmentFactory();
      // The factory creates the fragment from the resolved class's name, so the name is checked
      // before the transaction is used.
      Fragment fragment = factory.instantiate(getClassLoader(), fragmentClass.getName());
      if (extras != null) {
        fragment.setArguments(extras);
      }
      transaction.add(R.id.content, fragment, null);
      transaction.commit();
    } catch (ClassNotFoundException e) {
      Telemetry.recordException(e);
      finish();
    }
  }
}
