/*
 * Shows the recipe sections of one ingredient in a linear RecyclerView. onCreateView inflates the
 * layout and stores the recycler binding. onViewCreated then reads that binding to build an
 * adapter from the ingredient id in the fragment arguments. The options menu mirrors and changes
 * the "order_type" preference, and a sort choice re-sorts the adapter inside a timed task.
 * onDestroyView drops the adapter, so the resume and menu paths expect a live view.
 */
package it.garromex.game.alchemy.fragment;

import views.ViewBinder;

import app.GameApplication;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import main.GameActivity;

import app.leaderboard.RecyclerFragment;

import compat.QueuedTask;

import alloc.TypeUtils;

import app.ads.Telemetry;

import app.ingredients.SortAndNotifyTask;
import app.ingredients.RecipeSectionAdapter;

import app.binding.WebViewBinding;

import app.ads.UserContext;

import prefs.PrefsRegistry;

import app.tutorial.DetailFragmentArgs;

import app.tutorial.DeferredAction;

import callbacks.ItemClickAction;

import app.selvevik.SelveVikUtils;

import it.garromex.game.alchemy.R;

public class DetailFragment extends RecyclerFragment {
    public static final int STATIC_INIT;

    /**
     * Set in onViewCreated and nulled in onDestroyView; onResume and onOptionsItemSelected pass
     * whatever value it holds at that moment.
     */
    public RecipeSectionAdapter adapter;

    static {
        STATIC_INIT = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_detail, container, false);
        int id = R.id.recycler;
        View childAt = ViewBinder.findChildViewById(v, id);

        // A layout without the recycler view fails here with an exception naming the missing
        // resource, rather than later with a bare null.
        if (childAt == null) {
            String resName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        WebViewBinding recyclerBinding = WebViewBinding.bind(childAt);
        LinearLayout layout = (LinearLayout) v;
        // onViewCreated reads this binding, so it must be stored before the view is returned.
        this.binding = recyclerBinding;

        return layout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.adapter = null;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.sort_type_alphabetic);

        GameApplication application = GameApplication.instance;
        // Both checkmarks read the same preference with the default "sort_type_open_order". When
        // nothing is stored, open order is checked and alphabetic is not.
        item.setChecked("sort_type_alphabetic".equals(PrefsRegistry.getInstance("SharedPreferences").preferences.getString("order_type", "sort_type_open_order")));

        menu.findItem(R.id.sort_type_open_order)
                .setChecked("sort_type_open_order".equals(PrefsRegistry.getInstance("SharedPreferences").preferences.getString("order_type", "sort_type_open_order")));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Telemetry.logScreenView(this);
        GameActivity activity = requireGameActivity();

        // The DeferredAction captures the current adapter, which the queued task receives after
        // the user context refresh.
        DeferredAction action = new DeferredAction(29, adapter);
        UserContext.refreshUserContext(activity, new QueuedTask(this, 24, action));
    }

    @Override
    public final void onViewCreated(View view) {
        setHasOptionsMenu(true);

        SelveVikUtils.setupLinearLayout((RecyclerView) this.binding.recyclerView, R.dimen.itemGridSpacing);
        // The ingredient id comes from the fragment arguments; requireArguments throws if the
        // fragment was created without any.
        RecipeSectionAdapter sectionAdapter = new RecipeSectionAdapter(DetailFragmentArgs.fromBundle(requireArguments()).getIngredientId(), new ItemClickAction(27, this));
        adapter = sectionAdapter;
        ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_detail_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // When applySortOrder handles the item, the adapter is re-sorted and the time is logged
        // under the given label. Returning false otherwise leaves the item to other handlers.
        if(ViewBinder.applySortOrder(item)) {
            TypeUtils.measureTime("Time Ingredients sort", new SortAndNotifyTask(adapter, 1));
            return true;
        }

        return false;
    }

}
