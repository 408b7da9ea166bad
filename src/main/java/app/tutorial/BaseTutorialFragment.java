package app.tutorial;

import app.ads.Telemetry;

import app.fragment.ContentFragment;

public class BaseTutorialFragment extends ContentFragment {
    public BaseTutorialFragment() {
        super(0);
    }

    @Override
    public final void onResume() {
        // Sets called and logs a screen view on every resume.
        called = true;
        Telemetry.logScreenView(this);
    }
}
