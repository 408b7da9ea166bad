/*
 * Click handler for the tutorial's navigation buttons. It reads the pager's current page and
 * either moves one page or closes the activity. Kind 0 steps forward and kind 1 steps back. Going
 * past either end calls markTutorialUsed before finish, so the tutorial counts as done whether the
 * player completed it or skipped it.
 */
package tutorialview;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import it.garromex.base.tutorial.TutorialActivity;

/**
 * The tutorial's page buttons. Case 0: next page, or on the last page the end of the tutorial.
 * Case 1: previous page, or on the first page skipping the tutorial. Ending or skipping marks the
 * tutorial as done.
 */
public final class StepClickListener implements View.OnClickListener {
    public final TutorialActivity activity;
    public final int kind;

    public StepClickListener(TutorialActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewPager2 pager = (ViewPager2) activity.pagerController.pager;
        int page = pager.getCurrentItem();
        switch (kind) {
            case 0:
                // With four pages, getItemCount() - 1 is 3: clicks on pages 0 to 2 advance, and a
                // click on page 3 ends the tutorial.
                if (page < activity.pagerAdapter.getItemCount() - 1) {
                    pager.setCurrentItem(page + 1);
                } else {
                    TutorialActivity.markTutorialUsed();
                    activity.finish();
                }
                break;
            case 1:
                if (page > 0) {
                    pager.setCurrentItem(page - 1);
                } else {
                    TutorialActivity.markTutorialUsed();
                    activity.finish();
                }
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
