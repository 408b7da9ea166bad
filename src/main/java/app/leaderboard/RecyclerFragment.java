package app.leaderboard;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u0_2;

import app.binding.WebViewBinding;
import app.fragment.BaseFragment;

/**
 * Fragment built on the fragment_recycler layout. It saves and restores the layout manager's state
 * across recreation.
 */
public abstract class RecyclerFragment extends BaseFragment {
    public WebViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        WebViewBinding binding = WebViewBinding.bind(
            inflater.inflate(it.garromex.game.alchemy.R.layout.fragment_recycler, container, false));
        this.binding = binding;
        return (RecyclerView) binding.rootView;
    }

    @Override
    public void onDestroyView() {
        called = true;
        // Dropped when the view is destroyed, and the state callbacks below check for null.
        binding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // With no view, nothing is saved.
        if (binding != null) {
            u0_2 layoutManager = ((RecyclerView) binding.webView).getLayoutManager();
            if (layoutManager != null)
                outState.putParcelable("SAVED_RECYCLER_VIEW_STATUS_ID", layoutManager.k0());
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        called = true;
        if (binding != null && savedInstanceState != null) {
            Parcelable state = savedInstanceState.getParcelable("SAVED_RECYCLER_VIEW_STATUS_ID");
            u0_2 layoutManager = ((RecyclerView) binding.webView).getLayoutManager();
            // Restores only when both a saved state and a layout manager exist.
            if (state != null && layoutManager != null)
                layoutManager.j0(state);
        }
    }
}
