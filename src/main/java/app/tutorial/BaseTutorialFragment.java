/*
 * Inflates the fragment_tutorial_1 layout through ContentFragment and reports a screen view to
 * Telemetry each time the page resumes.
 */
package app.tutorial;

import it.garromex.game.alchemy.R;

import app.ads.Telemetry;

import app.fragment.ContentFragment;

public class BaseTutorialFragment extends ContentFragment {
    public BaseTutorialFragment() {
        super(R.layout.fragment_tutorial_1);
    }

    @Override
    public final void onResume() {
        // Logs a screen view on every resume.
        super.onResume();
        Telemetry.logScreenView(this);
    }
}
