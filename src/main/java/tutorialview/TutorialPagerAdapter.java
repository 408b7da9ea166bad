/*
 * Pager adapter with one page per entry of tutorial.steps, in array order.
 */
package tutorialview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import it.garromex.base.tutorial.Tutorial;

/**
 * One page per tutorial step, each a fragment made from the step's class name.
 */
public final class TutorialPagerAdapter extends FragmentStateAdapter {
    public final FragmentActivity activity;
    public final Tutorial tutorial;

    public TutorialPagerAdapter(FragmentActivity activity, Tutorial tutorial) {
        super(activity);
        this.activity = activity;
        this.tutorial = tutorial;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each step is a fragment class name, turned into an instance by the activity's
        // FragmentFactory with the activity's class loader. FragmentStateAdapter calls this as
        // pages are needed, with position between 0 and steps.length - 1.
        return activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), tutorial.steps[position]);
    }

    @Override
    public int getItemCount() {
        return tutorial.steps.length;
    }
}
