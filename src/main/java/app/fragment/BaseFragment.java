/*
 * Fragment base that narrows the framework hooks. onCreateView and onViewCreated drop the
 * saved-state Bundle and call simpler overloads that subclasses override. post hands work to the
 * shared event bus, wrapped so it runs only if the fragment is still added when it runs.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.alchemy.ui.Poster;
import app.main.BaseActivity;

import events.EventBusHolder;

/**
 * Base of the app's screens: the view is built by {@link #onCreateView(LayoutInflater, ViewGroup)}
 * and set up by {@link #onViewCreated(View)}; posted jobs run on the main thread while the
 * fragment is still added.
 */
public abstract class BaseFragment extends Fragment implements Poster {

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout given to the constructor, if any.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, so framework setup is done before the subclass hook sees the view.
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    public final BaseActivity requireGameActivity() {
        // Throws IllegalStateException when detached, and ClassCastException if the host is not a
        // BaseActivity.
        return (BaseActivity) requireActivity();
    }

    public final void navigate(NavDirections directions) {
        // Uses the nearest NavController; a direction not valid from the current destination
        // throws IllegalArgumentException.
        NavHostFragment.findNavController(this).navigate(directions);
    }

    @Override
    public void post(Runnable action) {
        EventBusHolder.getInstance().post(() -> {
            // isAdded is checked when the job runs, not when it is posted, so a fragment removed
            // in between drops the job silently.
            if (isAdded()) {
                action.run();
            }
        });
    }
}
