/*
 * Shows achievement progress. onCreateView binds the layout by hand, onViewCreated attaches an
 * adapter to the recycler and reloads achievements from the manager, and updateSummary pushes a
 * list into the adapter, the progress bar, the count text and the percentage. onStart reloads
 * again and logs the screen, onStop asks for a store review, and onDestroyView drops the bindings
 * and adapter. updateSummary needs a live view, since it writes through adapter and binding2.
 */
package it.garromex.base.fragment;

import views.ViewBinder;

import app.GameApplication;

import app.main.BaseActivity;

import adapters.AchievementAdapter;
import adapters.FilterPredicate;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DotsProgressBinding;
import app.binding.WebViewBinding;

import app.leaderboard.AchievementsFragmentConsumer;
import app.leaderboard.RecyclerFragment;

import app.ads.AchievementList;
import app.ads.AchievementsManager;
import app.ads.EventDispatcher;
import app.ads.PlayStoreHelper;
import app.ads.Telemetry;

import app.selvevik.SelveVikUtils;

import com.google.android.material.progressindicator.LinearProgressIndicator;


import it.garromex.base.view.ChangingTextView;
import it.garromex.game.alchemy.R;

import java.util.stream.Collectors;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Shows a list of achievements.
 */

public class AchievementsFragment extends RecyclerFragment {
  public static final int INITIAL_INDEX = 0;

  public AchievementAdapter adapter;

  public DotsProgressBinding binding2;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.fragment_achievements, container, false);
    int id = R.id.divider;
    View divider = ViewBinder.findChildViewById(root, R.id.divider);
    if (divider != null) {
      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBinder.findChildViewById(root,
          R.id.header);
      if (header != null) {
        id = android.R.id.progress;
        LinearProgressIndicator progress = (LinearProgressIndicator) ViewBinder.findChildViewById(root,
            android.R.id.progress);
        if (progress != null) {
          id = R.id.recycler;
          View layoutRecycler = ViewBinder.findChildViewById(root,
              R.id.recycler);
          if (layoutRecycler != null) {
            WebViewBinding layoutRecycler2 = WebViewBinding.bind(layoutRecycler);
            ChangingTextView message = (ChangingTextView) ViewBinder.findChildViewById(root,
                android.R.id.text1);
            if (message != null) {
              TextView title = (TextView) ViewBinder.findChildViewById(root,
                  android.R.id.text2);
              if (title != null) {
                this.binding2 = new DotsProgressBinding((RelativeLayout) root,
                    divider, header, progress, layoutRecycler2, message, title);
                // The inherited binding holds the recycler wrapper, and onViewCreated later casts its view
                // to RecyclerView.
                this.binding = layoutRecycler2;
                return root;
              }
              // Reached only when text2 is missing; a missing text1 takes the else branch, and any
              // earlier miss keeps the id set just before its lookup.
              id = android.R.id.text2;
            } else {
              id = android.R.id.text1;
            }
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // After this, updateSummary throws until onViewCreated runs again, because it dereferences both adapter
    // and binding2.
    this.binding2 = null;

    this.adapter = null;
  }

  @Override
  public final void onStop() {
    // Every stop asks the store helper for a review from the host activity before the superclass
    // callback runs.
    PlayStoreHelper.requestReview(requireGameActivity());
    super.onStop();
  }

  @Override
  public final void onStart() {
    super.onStart();

    AchievementsManager manager = GameApplication.getBilling();
    BaseActivity mainActivity = requireGameActivity();
    AchievementsFragmentConsumer consumer = new AchievementsFragmentConsumer(this, 1);
    // Results come back through an EventDispatcher wrapping a consumer built with 1, while
    // onViewCreated builds its consumer with 0; what that argument selects is decided inside the
    // consumer.
    manager.reload(mainActivity, new EventDispatcher(this, 6, consumer));

    List entityList = (List) manager.cache.values().stream()
        .filter(new FilterPredicate(3))
        .sorted()
        .collect(Collectors.toList());

    // Log analytics
    Telemetry.logScreenView(this);
  }

  @Override
  public final void onViewCreated(View root) {
    SelveVikUtils.setupLinearLayout((RecyclerView) binding.webView,
        R.dimen.material_spacing);

    ((RecyclerView) binding.webView).setAdapter(adapter = new AchievementAdapter());

    AchievementsManager manager = GameApplication.getBilling();
    manager.reload(requireGameActivity(), new EventDispatcher(this, 6, new AchievementsFragmentConsumer(this, 0)));

    // The summary is drawn at once from the values the manager's cache currently holds.
    updateSummary(new AchievementList(manager.cache.values()));
  }

  public final void updateSummary(AchievementList achievements) {
    // total counts every achievement and done counts those passing FilterPredicate(4); with 3 done
    // out of 12, the bar gets max 12 and progress 3.
    int total = achievements.items.size();
    int done = (int) achievements.items.stream()
        .filter(new FilterPredicate(4))
        .count();

    adapter.model = achievements;
    // The whole model is replaced, so every row is rebound.
    adapter.notifyDataSetChanged();

    ((LinearProgressIndicator) binding2.progress).setMax(total);
    ((LinearProgressIndicator) binding2.progress).setProgress(done);
    // The count text is HTML built from the achievement_count string with done and total; the
    // percentage below uses integer division, so 2 of 3 shows 66%, and it is cleared when total is
    // zero to avoid dividing by zero.
    TextView message = (ChangingTextView) binding2.message;
    message.setText(Html.fromHtml(GameApplication.instance.getResources()
        .getString(R.string.achievement_count, done, total)));
    ((TextView) binding2.webViewProgress).setText(total == 0 ? null : done * 100 / total + "%");
  }
}
