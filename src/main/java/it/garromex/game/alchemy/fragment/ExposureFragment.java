/*
 * Shows the ingredient grid together with a combine card and a reveal area. onCreateView binds the
 * three child views, failing with the first one missing, and builds helpers over the combine and
 * reveal bindings. onViewCreated sets up the grid and the adapter. The options menu covers sort
 * order, hiding completed elements, a group filter and search, all backed by shared preferences.
 * Most choices store a preference and schedule an adapter refresh. onDestroyView clears every
 * view-bound field, so resume and menu handlers rely on a current view.
 */
package it.garromex.game.alchemy.fragment;

import views.ViewBinder;

import app.GameApplication;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.i_2;

import app.binding.DrawerNavigationBinding;
import app.binding.WebViewBinding;
import app.binding.CombineCardBinding;

import app.leaderboard.RecyclerFragment;

import utils.RevealHelper;

import compat.QueuedTask;

import alloc.TypeUtils;

import app.ads.Telemetry;

import app.ads.UserContext;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.Comparator;
import java.util.Map;

import app.ingredients.IngredientsAdapter;
import app.ingredients.IngredientListRefreshTask;
import app.ingredients.GroupOrderFunction;


import app.tutorial.DeferredAction;
import app.tutorial.ExposureConsumer;
import app.tutorial.ExposureCallbacks;

import alchemy.Group;

import data.GameData;

import androidx.core.widget.ImageViewCompat;

import adapters.IndexFunction;

import main.GameActivity;
import app.main.SwitchConsumer;

import app.selvevik.SelveVikUtils;

import app.menu.MenuExpandListener;

import listeners.QueryTextListener;

import app.util.StreamHelper;

import prefs.PrefsRegistry;

import it.garromex.game.alchemy.R;
import app.main.SwitchFunction;

/**
 * The type Exposure fragment.
 */
public class ExposureFragment extends RecyclerFragment {
  public static final int DEFAULT_INDEX;

  /**
   * Holds the root, combine, recycler and reveal bindings. The inherited recycler binding is set
   * separately from it.
   */
  public DrawerNavigationBinding binding;

  public IngredientsAdapter adapter;

  /**
   * Built over the combine card binding in onCreateView and cleared in onDestroyView.
   */
  public i_2 touchHelper;

  public RevealHelper revealHelper;

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View v = inflater.inflate(R.layout.fragment_exposure, container, false);
    // Starts as the combine id, so a missing combine view is the one named in the exception.
    int missingId = R.id.combine;
    View combineView = ViewBinder.findChildViewById(v, R.id.combine);
    // Each lookup runs only if the previous one succeeded. Example: combine and recycler are found
    // but reveal is not, so missingId becomes the reveal id and the exception names it.
    if(combineView != null) {
      CombineCardBinding combine = CombineCardBinding.bindCombine(combineView);
      View recyclerView = ViewBinder.findChildViewById(v, R.id.recycler);
      if(recyclerView != null) {
        WebViewBinding recycler = WebViewBinding.bind(recyclerView);
        View revealView = ViewBinder.findChildViewById(v, R.id.reveal);
        if(revealView != null) {
          DrawerNavigationBinding reveal = DrawerNavigationBinding.bind(revealView);
          this.binding = new DrawerNavigationBinding((LinearLayout)v, combine, recycler, reveal, 1);
          touchHelper = new i_2(combine, new ExposureConsumer(this, 1));
          // This reads the reveal binding from this.binding, so it must come after the binding is
          // assigned.
          revealHelper = new RevealHelper((DrawerNavigationBinding) this.binding.name);
          DrawerNavigationBinding created = this.binding;
          // onViewCreated reads the recycler binding, so it must be set before the view is
          // returned.
          super.binding = (WebViewBinding) created.icon;
          return created.getRoot();
        }
        missingId = R.id.reveal;
      } else {
        missingId = R.id.recycler;
      }
    }

    // Reached only when one of the three views is missing; a complete layout always returns above.
    String resName = v.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Views are released with the view hierarchy; adapter is null until onViewCreated runs again.
    binding = null;
    adapter = null;
    touchHelper = null;
    revealHelper = null;
  }

  @Override
  public final void onPrepareOptionsMenu(Menu menu) {

    MenuItem item = menu.findItem(R.id.sort_type_alphabetic);
    GameApplication application = GameApplication.instance;
    item.setChecked("sort_type_alphabetic".equals(PrefsRegistry.getInstance("SharedPreferences").preferences.getString("order_type", "sort_type_open_order")));

    menu.findItem(R.id.sort_type_open_order)
            .setChecked("sort_type_open_order".equals(PrefsRegistry.getInstance("SharedPreferences").preferences.getString("order_type", "sort_type_open_order")));

    // Completed elements are hidden by default when the preference is unset.
    menu.findItem(R.id.hide_completed_elements)
            .setChecked(PrefsRegistry.getInstance("SharedPreferences").preferences.getBoolean("hide_completed_elements", true));

    MenuItem groupItem = menu.findItem(R.id.group);
    String groupId = PrefsRegistry.getInstance("SharedPreferences").preferences.getString("groupId", null);
    // A missing or unknown "groupId" falls back to GameData.defaultGroup, so the icon and title
    // always come from a real group.
    Group group = (Group) GameData.groups.getOrDefault(groupId, GameData.defaultGroup);
    groupItem.setIcon(group.icon);
    groupItem.setTitle(group.title);
    // Indices 0 to size−1 of the group submenu are mapped to items and each is handed, with the
    // selected group, to the consumer.
    IntStream stream = IntStream.range(0, groupItem.getSubMenu().size());
    SubMenu subMenu = groupItem.getSubMenu();
    stream.mapToObj(new IndexFunction(2, subMenu)).forEach(new SwitchConsumer(10, group));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A refresh is scheduled on every resume, so changes made while paused show up.
    adapter.scheduleRefresh();
    Telemetry.logScreenView(this);
    final GameActivity activity = requireGameActivity();
    DeferredAction action = new DeferredAction(0, adapter);
    UserContext.refreshUserContext(activity, new QueuedTask(this, 24, action));
  }

  @Override
  public final void onViewCreated(View view) {
    setHasOptionsMenu(true);

    // The column count comes from resources, so it can differ by configuration.
    int spanCount = getResources().getInteger(R.integer.exposure_columns);
    SelveVikUtils.setupGridLayout((RecyclerView) super.binding.recyclerView, spanCount, R.dimen.itemGridSpacing);
    // Three separate ExposureCallbacks, each bound to this fragment, are passed to the adapter.
    IngredientsAdapter ingredientsAdapter = new IngredientsAdapter(new ExposureCallbacks(this), new ExposureCallbacks(this), new ExposureCallbacks(this));
    adapter = ingredientsAdapter;
    ((RecyclerView) super.binding.recyclerView).setAdapter(adapter);
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.fragment_exposure_menu, menu);

    SubMenu groupSub = menu.findItem(R.id.group).getSubMenu();
    Map groups = GameData.groups;
    Stream stream = StreamHelper.stream(groups.values());
    Group defaultGroup = GameData.defaultGroup;
    // A missing "other" group falls back to the default group. The groups are ordered by
    // GroupOrderFunction over these two, with SwitchFunction(28) breaking ties, before being added
    // to the submenu.
    Group otherGroup = (Group) groups.getOrDefault("other", defaultGroup);
    stream.sorted(Comparator.comparing(new GroupOrderFunction(defaultGroup, otherGroup)).thenComparing(
            new SwitchFunction(28))).forEach(new SwitchConsumer(8, groupSub));

    IngredientsAdapter ingredientsAdapter = adapter;
    // The query consumer captures the adapter held at the moment the menu is created.
    SwitchConsumer queryConsumer = new SwitchConsumer(9, ingredientsAdapter);
    // Stays 0 unless the theme attribute resolves to a color; ColorStateList.valueOf(0) is fully
    // transparent.
    int tint = 0;
    MenuExpandListener expandListener = new MenuExpandListener(new ExposureConsumer(this, 0));
    MenuItem searchItem = menu.findItem(R.id.search);
    searchItem.setOnActionExpandListener(expandListener);

    SearchView searchView = (SearchView) searchItem.getActionView();

    ImageView searchIcon;
    if(searchView == null) {
      searchIcon = null;
    } else {
      searchIcon = searchView.findViewById(androidx.appcompat.R.id.search_button);
    }

    Context ctx = searchView.getContext();
    TypedValue outValue = new TypedValue();
    ctx.getTheme().resolveAttribute(R.attr.colorPrimaryLight, outValue, true);
    int type = outValue.type;
    // only color value types carry a usable tint
    if (type >= 28 && type <= 31) tint = outValue.data;

    if(searchIcon != null)  ImageViewCompat.setImageTintList(searchIcon, ColorStateList.valueOf(tint));
    searchView.setOnQueryTextListener(new QueryTextListener(10, queryConsumer));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Stores the inverse of the current check, then flips the checkmark. Example: checked, so
    // false is stored, the item is unchecked, and a refresh is scheduled.
    if (item.getItemId() == R.id.hide_completed_elements) {
      GameApplication application = GameApplication.instance;
      PrefsRegistry.getInstance("SharedPreferences").putBoolean("hide_completed_elements", !item.isChecked());
      item.setChecked(!item.isChecked());
      adapter.scheduleRefresh();
      return true;
    } else if(ViewBinder.applySortOrder(item)) {
      // Sort changes re-run the ingredient list in a timed task instead of a plain refresh.
      TypeUtils.measureTime("Time Ingredients sort", new IngredientListRefreshTask(adapter, 0));
      return true;
    } else {
      ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
      // Group submenu items carry their Group as menu info. Storing its id and invalidating
      // the menu lets onPrepareOptionsMenu show the new group's icon and title.
      if(menuInfo instanceof Group) {
        GameApplication application = GameApplication.instance;
        PrefsRegistry.getInstance("SharedPreferences").putString("groupId", ((Group) menuInfo).id);
        // getActivity is null when the fragment is detached, and then only the preference and the
        // refresh take effect.
        if(getActivity() != null) {
          getActivity().invalidateOptionsMenu();
        }
        adapter.scheduleRefresh();
        return true;
      } else {
        // Using the free tip still returns false, so other handlers also see this item.
        if (item.getItemId() == R.id.free_tips) {
          adapter.tipsItem.useFreeTip();
        }
        return false;
      }
    }
  }
}
