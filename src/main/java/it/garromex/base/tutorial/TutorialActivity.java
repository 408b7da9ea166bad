/*
 * Shows a paged tutorial built from intent extras, with a dots indicator and next and previous
 * buttons. Static helpers track use through the "TUTORIAL" functionality: markTutorialUsed stores
 * the current time, and shouldShowTutorial compares that time with the functionality's date and
 * checks its steps. Back is blocked while the tutorial should still be shown. onCreate binds every
 * required child view by hand and throws if any is missing, and onDestroy drops every view and
 * pager reference.
 */
package it.garromex.base.tutorial;

import views.ViewBinder;

import adapters.FilterPredicate;
import adapters.IndexedConsumer;

import app.ads.Telemetry;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import app.main.SwitchFunction;
import androidx.viewpager2.widget.ViewPager2;

import app.GameApplication;

import app.binding.ButtonIconBinding;
import app.binding.DotsProgressBinding;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.features.TutorialFunctionality;

import it.garromex.game.alchemy.R;

import java.util.List;

import app.main.BaseActivity;

import paging.PagerController;

import app.util.StreamHelper;

import tutorialview.StepClickListener;
import tutorialview.TutorialArgs;
import tutorialview.TutorialPagerAdapter;
import tutorialview.PageSelectedCallback;

public final class TutorialActivity extends BaseActivity {
    
    // Fields
    
    public ButtonIconBinding rootBinding;
    /**
     * onCreate sets navigationBinding and binding to the same DotsProgressBinding instance.
     */
    public DotsProgressBinding navigationBinding;
    public DotsProgressBinding binding;
    public PagerController pagerController;
    public TutorialPagerAdapter pagerAdapter;
    
    // Properties
    
    public static void markTutorialUsed() {
        // Without the entry this does nothing. The key is the functionality name plus
        // ".last_usage", the same key shouldShowTutorial reads.
        TutorialFunctionality f = (TutorialFunctionality) GameApplication.getStats().functionalities.get("TUTORIAL");
        if (f != null) {
            final long now = System.currentTimeMillis();
            final String key = f.name + ".last_usage";
            f.prefs.putLong(key, now);
        }
    }
    
    public static boolean shouldShowTutorial() {
        TutorialFunctionality f = (TutorialFunctionality) GameApplication.getStats().functionalities.get("TUTORIAL");
        if (f != null) {
            final String key = f.name + ".last_usage";
            final long last = f.prefs.getLong(key, 0L);
            // A date newer than the last use means the tutorial shows again. With no stored use,
            // last is 0, so date 500 against last 0 returns true. Otherwise the result depends on
            // the filter over the steps.
            return f.date > last ||  StreamHelper.ofArray(f.steps)
                            .filter(new FilterPredicate(1))
                            .anyMatch(new FilterPredicate(2));
        }
        // Without the entry the tutorial is never required, so isSkipHidden returns true and back
        // works normally.
        return false;
    }
    
    /**
     * A tutorial opened again once done has nothing to skip: page 0 then hides its back button.
     */
    public static boolean isSkipHidden() {
        return !shouldShowTutorial();
    }

    // Override Activity
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Read arguments from intent
        SwitchFunction argsFactory = new SwitchFunction(18);
        Bundle extras = getIntent().getExtras();
        // Checked here so the exception names the intent instead of failing inside the argument
        // factory.
        if (extras == null) {
            throw new NullPointerException("Intent has no extras " + getIntent());
        }
        TutorialArgs args = (TutorialArgs) argsFactory.apply(extras);
        Tutorial tutorial = args.toTutorial();
        
        // Create content view, binding every required child of the layout
        View view = getLayoutInflater().inflate(R.layout.activity_tutorial, null, false);
        // missingId starts at navigation and changes to pager only when every child of navigation
        // was found. The labeled block lets the missing-pager case break out to the outer throw.
        int missingId = R.id.navigation;
        View navigation = ViewBinder.findChildViewById(view, R.id.navigation);
        missing: {
            if (navigation != null) {
                LinearLayout navigationLayout = (LinearLayout) navigation;
                // This always holds the id of the next child to look up, so the throw after the
                // nested checks names the first one missing. For example, if next is found but
                // previous is not, it holds R.id.previous.
                int missingNavigationId = R.id.dots_indicator;
                DotsIndicator indicator = (DotsIndicator) ViewBinder.findChildViewById(navigation, R.id.dots_indicator);
                if (indicator != null) {
                    missingNavigationId = R.id.next;
                    MaterialButton next = (MaterialButton) ViewBinder.findChildViewById(navigation, R.id.next);
                    if (next != null) {
                        missingNavigationId = R.id.previous;
                        MaterialButton previous = (MaterialButton) ViewBinder.findChildViewById(navigation, R.id.previous);
                        if (previous != null) {
                            missingNavigationId = R.id.space1;
                            Space space1 = (Space) ViewBinder.findChildViewById(navigation, R.id.space1);
                            if (space1 != null) {
                                missingNavigationId = R.id.space2;
                                Space space2 = (Space) ViewBinder.findChildViewById(navigation, R.id.space2);
                                if (space2 != null) {
                                    DotsProgressBinding navigationViews = new DotsProgressBinding(navigationLayout, navigationLayout,
                                            indicator, next, previous, space1, space2);
                                    ViewPager2 pager = (ViewPager2) ViewBinder.findChildViewById(view, R.id.pager);
                                    if (pager != null) {
                                        // In this binding the pager is reached through the icon
                                        // field, as the lines below cast rootBinding.icon to
                                        // ViewPager2.
                                        rootBinding = new ButtonIconBinding((LinearLayout) view, navigationViews, pager, 1);
                                        navigationBinding = navigationViews;
                                        binding = navigationViews;
                                        
                                        // Create pager view
                                        pagerController = new PagerController(7, pager);
                                        pagerAdapter = new TutorialPagerAdapter(this, tutorial);
                                        ((ViewPager2) rootBinding.icon).setOffscreenPageLimit(1);
                                        ViewPager2 pagerView = (ViewPager2) rootBinding.icon;
                                        IndexedConsumer pageSelected = new IndexedConsumer(3, this);
                                        PageSelectedCallback pageCallback = new PageSelectedCallback(3, pageSelected);
                                        pagerView.registerOnPageChangeCallback(pageCallback);
                                        ((ViewPager2) rootBinding.icon).setAdapter(pagerAdapter);
                                        DotsIndicator dotsIndicator = (DotsIndicator) navigationBinding.indicator;
                                        ViewPager2 attachedPager = (ViewPager2) rootBinding.icon;
                                        // Attached after setAdapter, because the indicator builds
                                        // its dots from the pager's adapter.
                                        dotsIndicator.setViewPager2(attachedPager);
                                        setContentView((LinearLayout) rootBinding.root);
                                        
                                        ((MaterialButton) navigationBinding.content).setOnClickListener(new StepClickListener(this, 0));
                                        ((MaterialButton) navigationBinding.progress).setOnClickListener(new StepClickListener(this, 1));
                                        
                                        // Log start of tutorial
                                        Telemetry.logEvent("tutorial_begin");
                                        // Returning here skips both throws below.
                                        return;
                                    }
                                    missingId = R.id.pager;
                                    break missing;
                                }
                            }
                        }
                    }
                }
                // Reached when navigation exists but one of its children is missing.
                String resourceName = navigation.getResources().getResourceName(missingNavigationId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when navigation itself is missing, with missingId still navigation, or when the
        // pager is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        Telemetry.logScreenView(this);
    }
    
    @Override
    public final void onDestroy() {
        // All bindings and pager objects are dropped so that they no longer hold the destroyed
        // views.
        rootBinding = null;
        navigationBinding = null;
        binding = null;
        pagerController = null;
        pagerAdapter = null;
        super.onDestroy();
    }
    
    @Override
    public final void onBackPressed() {
        // Back is ignored while shouldShowTutorial is true. Once markTutorialUsed stores a time at
        // or after the date and the steps check fails, back behaves normally.
        if (!shouldShowTutorial()) {
            super.onBackPressed();
        }
    }
    
}
