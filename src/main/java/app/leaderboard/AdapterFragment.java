/*
 * Recycler-backed screen that logs a screen view and calls the review request on every start. On
 * view creation it sets up a linear layout with material spacing and attaches a fresh
 * SupportAdapter.
 */
package app.leaderboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.SupportAdapter;

import app.ads.PlayStoreHelper;
import app.ads.Telemetry;

import app.selvevik.SelveVikUtils;

import callbacks.IndexedCallback;

public class AdapterFragment extends RecyclerFragment {
    public SupportAdapter adapter;
    // adapter again, under the name SupportAdapter reads.
    public SupportAdapter supportAdapter;

    @Override
    public final void onStart() {
        super.onStart();
        Telemetry.logScreenView(this);
        PlayStoreHelper.requestReview(getActivity());
    }

    @Override
    public final void onViewCreated(View view) {
        SelveVikUtils.setupLinearLayout((RecyclerView) binding.webView, it.garromex.game.alchemy.R.dimen.material_spacing);
        ((RecyclerView) binding.webView).setAdapter(adapter = new SupportAdapter(new IndexedCallback(22, this)));
        supportAdapter = adapter;
    }
}
