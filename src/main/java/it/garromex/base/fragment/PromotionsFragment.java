/*
 * Shows a recycler list of promotions through a PromotionsAdapter and logs a screen view each time
 * the fragment starts. On start it also passes the "REFERRAL_PROMOTIONS" entry from the game stats
 * to a DispatchConsumer when that entry exists. On stop it asks for a Play Store review before the
 * fragment finishes stopping.
 */
package it.garromex.base.fragment;

import adapters.PromotionsAdapter;

import app.ads.PlayStoreHelper;
import app.ads.Telemetry;

import app.selvevik.SelveVikUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.GameApplication;

import callbacks.ItemCallback;

import app.features.TimedFunctionality;

import it.garromex.game.alchemy.R;

import app.leaderboard.DispatchConsumer;
import app.leaderboard.RecyclerFragment;

public class PromotionsFragment extends RecyclerFragment {
	
    public static final int DEFAULT_TYPE = 0;
    
    // Override Fragment
    
	@Override
    public final void onStart() {
        super.onStart();
        Telemetry.logScreenView(this);
        
        // The entry is cast to TimedFunctionality; a missing key yields null and the consumer is
        // then never called.
        TimedFunctionality func = (TimedFunctionality) GameApplication.getStats().functionalities.get("REFERRAL_PROMOTIONS");
        DispatchConsumer consumer = new DispatchConsumer(0);
        if (func != null) {
            consumer.accept(func);
        }
    }
    
    @Override
    public final void onStop() {
    	// Called before super.onStop, while the fragment is still in its started state and
    	// attached to its activity.
    	PlayStoreHelper.requestReview(requireGameActivity());
        super.onStop();
    }
	
    @Override
    public final void onViewCreated(View view) {
        // The list layout and spacing are set on the recycler view before the adapter is attached.
        SelveVikUtils.setupLinearLayout((RecyclerView) binding.recyclerView, R.dimen.material_spacing);
        ((RecyclerView) binding.recyclerView).setAdapter(new PromotionsAdapter(new ItemCallback(21, this)));
    }
    
}
