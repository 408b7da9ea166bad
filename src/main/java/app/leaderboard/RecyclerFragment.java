/*
 * Base fragment that inflates a recycler layout, keeps its binding while the view exists, and
 * saves and restores the layout manager's state across recreation. Subclasses such as
 * AdapterFragment work with the binding once onCreateView has set it.
 */
package app.leaderboard;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WebViewBinding;
import app.fragment.BaseFragment;

public abstract class RecyclerFragment extends BaseFragment {
    public WebViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        WebViewBinding binding = WebViewBinding.bind(
            inflater.inflate(it.garromex.game.alchemy.R.layout.fragment_recycler, container, false));
        this.binding = binding;
        // The layout's root must be a RecyclerView, or this cast throws.
        return (RecyclerView) binding.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed; the state callbacks
        // below check for null.
        binding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // With no view, as after onDestroyView, nothing is saved.
        if (binding != null) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.recyclerView).getLayoutManager();
            if (layoutManager != null)
                outState.putParcelable("SAVED_RECYCLER_VIEW_STATUS_ID", layoutManager.onSaveInstanceState());
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (binding != null && savedInstanceState != null) {
            Parcelable state = savedInstanceState.getParcelable("SAVED_RECYCLER_VIEW_STATUS_ID");
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.recyclerView).getLayoutManager();
            // Restores only when both a saved state and a layout manager exist; the key matches
            // the one written in onSaveInstanceState.
            if (state != null && layoutManager != null)
                layoutManager.onRestoreInstanceState(state);
        }
    }
}
