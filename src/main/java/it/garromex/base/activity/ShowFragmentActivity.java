package it.garromex.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.main.BaseActivity;
import app.main.ShowFragmentArgs;

import app.ads.Telemetry;

import it.garromex.game.alchemy.R;

import app.fragment.a_2;
import app.fragment.c0_2;
import app.fragment.p0_2;
import app.fragment.w0_2;

/**
 * Activity to show a specific  {@link c0_2}.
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

      w0_2 fragmentManager = P.v();

      a_2 transaction = new a_2(fragmentManager);
      Bundle extras = getIntent().getExtras();
      p0_2 factory = transaction.a;
      if (factory == null) {
        throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
      }
      if (transaction.b == null) {
        throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
      }
      c0_2 fragment = factory.a(fragmentClass.getName());
      // All intent extras, not only the fragment class name, become the fragment's arguments.
      if (extras != null) {
        fragment.U(extras);
      }
      transaction.f(R.id.content, fragment, null, 1);
      transaction.d(false);
    } catch (ClassNotFoundException e) {
      Telemetry.logThrowable(e);
      finish();
    }
  }
}
