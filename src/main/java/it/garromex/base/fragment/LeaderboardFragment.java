/*
 * Shows a leaderboard list whose contents depend on a collection toggle and a span spinner.
 * onCreateView binds every required view by hand. onViewCreated sets up the list, restores both
 * controls from stored preferences, wires their listeners and the refresh gesture, then calls
 * loadLeaderboard, which builds a fresh adapter from the current control values. settingsModel,
 * binding and adapter exist only between view creation and onDestroyView.
 */
package it.garromex.base.fragment;

import views.ViewBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemViewHolder;
import adapters.LeaderboardAdapter;
import adapters.NamedItem;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import settings.SettingsHolder;

import app.binding.CardFormBinding;
import app.binding.FilterListBinding;

import app.leaderboard.LeaderboardBiConsumer;
import app.leaderboard.LeaderboardClickListener;
import app.leaderboard.LeaderboardFragmentArgs;

import spans.SpanAdapter;

import app.ads.ActionConsumer;
import app.ads.EventDispatcher;
import app.ads.PlayStoreHelper;
import app.ads.LeaderboardLoader;
import app.ads.Telemetry;

import app.main.BaseActivity;
import app.main.SwitchConsumer;

import it.garromex.base.view.MaterialSwipeRefreshLayout;
import it.garromex.game.alchemy.R;

import listeners.ItemSelectedListener;

import app.fragment.BaseFragment;

import app.leaderboard.FriendsSwitchListener;
import app.leaderboard.LeaderboardRefreshListener;

import prefs.PrefsStore;

/**
 * Fragment showing a leaderboard.
 */
public class LeaderboardFragment extends BaseFragment {
  public static final int INITIAL_INDEX = 0;

  public SettingsHolder settingsModel;

  public FilterListBinding binding;

  public ItemViewHolder adapter;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

    View root = inflater.inflate(R.layout.fragment_leaderboard, container, false);
    // vId tracks the outer view being looked up and innerId the one inside the score card, so the
    // exception names the exact missing view; break lookup skips the inner throw and leaves the
    // final throw to report vId.
    int vId = R.id.collectionSwitch;
    SwitchMaterial toggle = (SwitchMaterial) ViewBinder.findChildViewById(root, R.id.collectionSwitch);
    lookup:
    if (toggle != null) {
      vId = R.id.collectionSwitch2;
      TextView label = (TextView) ViewBinder.findChildViewById(root, R.id.collectionSwitch2);
      if (label != null) {
        vId = R.id.header;
        RelativeLayout header = (RelativeLayout) ViewBinder.findChildViewById(root, R.id.header);
        if (header != null) {
          vId = R.id.item_score;
          View vs = ViewBinder.findChildViewById(root, vId);
          if (vs != null) {

            // A missing child inside the score card throws at the end of this block with innerId's
            // name, not vId's.
            int innerId = R.id.description;
            TextView description = (TextView) ViewBinder.findChildViewById(vs, R.id.description);
            if (description != null) {
              innerId = android.R.id.icon;
              ShapeableImageView icon = (ShapeableImageView) ViewBinder.findChildViewById(vs, android.R.id.icon);
              if (icon != null) {
                innerId = R.id.level;
                ImageView level = (ImageView) ViewBinder.findChildViewById(vs, R.id.level);
                if (level != null) {
                  innerId = R.id.score;
                  TextView score = (TextView) ViewBinder.findChildViewById(vs, R.id.score);
                  if (score != null) {
                    innerId = R.id.title;
                    TextView title = (TextView) ViewBinder.findChildViewById(vs, R.id.title);
                    if (title != null) {
                      CardFormBinding layoutScore = new CardFormBinding((RelativeLayout) vs, description, icon,
                          level, score, title);

                      RecyclerView recycler = (RecyclerView) ViewBinder.findChildViewById(root, R.id.list);
                      if (recycler != null) {

                        Spinner spinner = (Spinner) ViewBinder.findChildViewById(root, R.id.spanSpinner);
                        if (spinner != null) {

                          // root is passed twice, because it serves both as the binding root and
                          // as the refresh layout that onViewCreated uses.
                          this.binding = new FilterListBinding((MaterialSwipeRefreshLayout) root,
                              toggle, label, header, layoutScore, recycler, spinner,
                              (MaterialSwipeRefreshLayout) root);
                          // Setup the VH
                          this.adapter = new ItemViewHolder(binding.content.getRelativeLayout());
                          return this.binding.root;
                        }
                        // A missing spinner or list leaves the labeled block, so the final throw
                        // reports it.
                        vId = R.id.spanSpinner;
                        break lookup;
                      }
                      vId = R.id.list;
                      break lookup;
                    }
                  }
                }
              }
            }

            String resourceName = vs.getResources().getResourceName(innerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(vId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }


  @Override
  public final void onDestroyView() {
    // This drops settingsModel, binding and adapter; onViewCreated must run again before loadLeaderboard can
    // use binding.
    super.onDestroyView();

    settingsModel = null;
    binding = null;

    adapter = null;
  }

  @Override
  public final void onStop() {
    PlayStoreHelper.requestReview(requireGameActivity());
    super.onStop();
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Log analytics
    Telemetry.logEventWithBundle("screen_view", new EventDispatcher(new ActionConsumer(2, this),
        1, this));
  }

  @Override
  public final void onViewCreated(View view) {

    // Needs binding from onCreateView; the list gets a vertical linear layout manager and a fixed
    // size.
    RecyclerView recyclerView = binding.list;
    Context context = recyclerView.getContext();

    LinearLayoutManager linear = new LinearLayoutManager(context,
        RecyclerView.VERTICAL, false);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(linear);

    // settingsModel is created here with 6, and its store is read as a PrefsStore for both saved
    // options below.
    settingsModel = new SettingsHolder(6);

    // The toggle is restored from OPTION_COLLECTION, default false, before its listener is
    // attached, so the restore does not reach FriendsSwitchListener.
    binding.toggle.setChecked(((PrefsStore) settingsModel.store).preferences.getBoolean(
        "OPTION_COLLECTION", false));

    binding.toggle.setOnCheckedChangeListener(new FriendsSwitchListener(1, this));

    binding.label.setOnClickListener(new LeaderboardClickListener(this, 0));

    binding.spinner.setAdapter(new SpanAdapter(view.getContext()));
    // The spinner is restored from OPTION_SPAN, default 0, without animation and before its
    // selection listener is set.
    binding.spinner.setSelection(((PrefsStore) settingsModel.store).getInt("OPTION_SPAN", 0), false);
    binding.spinner.setOnItemSelectedListener(new ItemSelectedListener(new LeaderboardBiConsumer(0, this)));

    android.support.v4.media.session.c_2.l(binding.header);

    binding.content.getRelativeLayout()
        .setOnClickListener(new LeaderboardClickListener(this, 1));

    binding.refresh.setOnRefreshListener(new LeaderboardRefreshListener(20, this));

    // Loading comes last, because loadLeaderboard reads the restored spinner and toggle values.
    loadLeaderboard(false);
  }

  /**
   * Reads the leaderboard id from the fragment arguments, the span from the selected spinner
   * item's value, and a filter of 3 when the toggle is checked or 0 otherwise; for example, a
   * checked toggle with a span item of value 1 loads with span 1 and filter 3. Needs a live
   * binding.
   */
  public final void loadLeaderboard(boolean update) {

    String leaderboardId = LeaderboardFragmentArgs.fromBundle(getArguments()).getLeaderboardId();
    int span = ((NamedItem) binding.spinner.getSelectedItem()).value;
    int filter = binding.toggle.isChecked() ? 3 : 0;

    // Each call sets a new adapter backed by a new loader, replacing the list's previous content;
    // results return through an EventDispatcher wrapping SwitchConsumer.
    binding.list.setAdapter(new LeaderboardAdapter(new LeaderboardLoader((BaseActivity) requireActivity(),
        leaderboardId, span, filter, update, new EventDispatcher(this, 6,
        new SwitchConsumer(2, this)))));
  }
}
