/*
 * Builds the main screen by inflating one layout, checking each required view by hand, and wiring
 * the drawer menu, toolbar and NavController together. onCreate stores the drawer binding first,
 * and setupToolbar then reads it to build the app bar configuration. So layoutBinding must be set
 * before setupToolbar, closeDrawerIfOpen or navigateUp run. Back and Up both favour the drawer:
 * Back closes an open drawer, and Up at the start destination opens it. onDestroy clears the
 * bindings before the superclass teardown runs.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import app.binding.ButtonIconBinding;
import app.binding.DrawerNavigationBinding;

import app.navigation.NavigationHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.ads.NavDrawerController;
import app.ads.Telemetry;

import androidx.core.app.ActivityCompat;

import androidx.core.view.GravityCompat;

import it.garromex.base.google.AnchoredBannerView;
import it.garromex.base.view.NavigationView;
import it.garromex.game.alchemy.R;
import it.garromex.game.alchemy.activity.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import alloc.TypeUtils;

import navhelpers.DestinationCallback;

import androidx.customview.widget.Openable;


import androidx.core.splashscreen.SplashScreen;



import views.ViewBinder;



public abstract class DrawerNavigationActivity extends CoreActivity {
	/**
	 * Set by setupToolbar and read by navigateUp, which dereferences it without a check; it is
	 * null before setup and after onDestroy.
	 */
	public AppBarConfiguration appBarConfig;
	public ButtonIconBinding toolbarBinding;
	/**
	 * By its uses, background holds the DrawerLayout, name the NavigationView and icon the toolbar
	 * binding.
	 */
	public DrawerNavigationBinding layoutBinding;
	public NavigationHelper navHelper;

	@Override
	public final void onBackPressed() {
		// Only when neither drawer side was open does the default back handling run, so one press
		// either closes a drawer or goes back, never both.
		if (!closeDrawerIfOpen()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The splash screen must be installed before the activity is created.
		// The splash setup is chosen by API level, 31 and up using the modern path; a failure is
		// reported and does not stop onCreate.
		try {
			SplashScreen.installSplashScreen(this);
		} catch (Exception anyException) {
			Telemetry.recordException(anyException);
		}
		super.onCreate(savedInstanceState);
		// This cast means the class only works when the concrete activity is MainActivity; any
		// other subclass fails here with ClassCastException.
		MainActivity host = (MainActivity) this;
		View rootCandidate = host.getLayoutInflater().inflate(R.layout.activity_main, null, false);
		// Hand-written view binding: every required view must be present.
		View drawerView = ViewBinder.findChildViewById(rootCandidate, R.id.activity_navigation_with_drawer);
		if (drawerView != null) {
			View contentView = ViewBinder.findChildViewById(drawerView, R.id.content);
			if (contentView != null) {
				// Tracks which content view failed: it starts as the app bar ID and switches to
				// the toolbar ID once the app bar is found. The shared error after the nested
				// checks therefore names the view that was actually missing.
				int contentMissingId = R.id.appbar;
				AppBarLayout appBar = (AppBarLayout) ViewBinder.findChildViewById(contentView, R.id.appbar);
				if (appBar != null) {
					contentMissingId = R.id.toolbar;
					MaterialToolbar toolbar = (MaterialToolbar) ViewBinder.findChildViewById(contentView, R.id.toolbar);
					if (toolbar != null) {
						ButtonIconBinding contentBinding = new ButtonIconBinding((CoordinatorLayout) contentView, appBar, toolbar, 0);
						DrawerLayout drawerLayout = (DrawerLayout) drawerView;
						NavigationView navView = (NavigationView) ViewBinder.findChildViewById(drawerView, R.id.nav_view);
						if (navView == null) {
							String resourceName = drawerView.getResources().getResourceName(R.id.nav_view);
							throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
						}
						DrawerNavigationBinding drawerBinding = new DrawerNavigationBinding(drawerLayout, contentBinding, drawerLayout, navView);
						// The banner is only checked for presence and is not kept in any binding.
						if ((AnchoredBannerView) ViewBinder.findChildViewById(rootCandidate, R.id.smart_banner) == null) {
							String resourceName = rootCandidate.getResources().getResourceName(R.id.smart_banner);
							throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
						}
						LinearLayout rootLayout = (LinearLayout) rootCandidate;
						// Must be assigned before setupToolbar, which reads
						// layoutBinding.background as the drawer, and before the menu lookups that
						// follow.
						host.layoutBinding = drawerBinding;
						setContentView(rootLayout);
						setupToolbar((ButtonIconBinding) layoutBinding.icon);
						NavigationView menu = (NavigationView) layoutBinding.name;
						MenuDrawerActivity drawerHost = (MenuDrawerActivity) this;
						NavController navigation = drawerHost.findNavController();
						// Links menu item selection to navigation, so choosing an item navigates
						// to the destination with the matching ID.
						NavigationUI.setupWithNavController(menu, navigation);
						drawerHost.navigationPresenter = new NavDrawerController(menu);
						// Both menu resources are inflated into the same menu, with the custom
						// entries added first and the extras appended after them.
						menu.inflateMenu(R.menu.custom_main_drawer);
						menu.inflateMenu(R.menu.extras_main_drawer);
						NavDrawerController presenter = drawerHost.navigationPresenter;
						// The listener is a kind 1 SwitchConsumer, which calls populateMenu on
						// this activity with the menu it receives.
						presenter.listener = new SwitchConsumer(1, drawerHost);
						presenter.filter = new SwitchPredicate(1, drawerHost);
						// This return is the only normal exit; every other path through the
						// lookups throws NullPointerException naming the missing view's resource.
						return;
					}
				}
				String resourceName = contentView.getResources().getResourceName(contentMissingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			String resourceName = drawerView.getResources().getResourceName(R.id.content);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		String resourceName = rootCandidate.getResources().getResourceName(R.id.activity_navigation_with_drawer);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		handleCreateContextMenu(menu, view, menuInfo);
	}

	@Override
	public void onDestroy() {
		// clearBindings runs last because it is where the superclass onDestroy is called, so all
		// four fields are cleared before the framework teardown.
		layoutBinding = null;
		navHelper = null;
		clearBindings();
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		return handlePrepareOptionsMenu(menu);
	}

	@Override
	public final boolean navigateUp() {
		// Example: at the start destination with the drawer configured, Up opens the drawer and
		// reports true. On a deeper screen the controller navigates up instead.
		NavController navigation = findNavController();
		AppBarConfiguration config = appBarConfig;
		Openable openable = config.getOpenableLayout();
		NavDestination current = navigation.getCurrentDestination();
		boolean handled = true;
		if (openable != null && current != null && config.isTopLevelDestination(current)) {
			((DrawerLayout) openable).open();
		} else {
			// The controller pops the back stack or, at its root, rebuilds the parent task stack.
			if (navigation.navigateUp()) {
				return handled;
			}
			// Only reached when the controller could not go up; the result is false only when the
			// superclass also declines.
			if (!super.navigateUp()) {
				handled = false;
			}
		}
		return handled;
	}

	@Override
	public final boolean closeDrawerIfOpen() {
		// The START side is checked first, so with both open only the START drawer closes on this
		// call. The result is true exactly when a drawer was closed.
		DrawerLayout drawerLayout = (DrawerLayout) layoutBinding.background;
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
				return false;
			}
			drawerLayout.closeDrawer(GravityCompat.END);
		}
		return true;
	}

	/**
	 * Stores the binding, installs its toolbar as the action bar, and builds appBarConfig with the
	 * graph's start destination as the single top-level destination and the drawer as the openable
	 * layout.
	 */
	public final void setupToolbar(ButtonIconBinding toolbarBinding) {
		this.toolbarBinding = toolbarBinding;
		MaterialToolbar toolbar = (MaterialToolbar) toolbarBinding.icon;
		// Fails when the theme also supplies a window decor action bar.
		setSupportActionBar(toolbar);
		NavController navigation = findNavController();
		NavGraph home = navigation.getGraph();
		HashSet ids = new HashSet<>();
		// With only the start destination in the set, the toolbar shows the drawer button there
		// and an Up arrow on every other destination.
		ids.add(NavGraph.findStartDestination(home).getId());
		DrawerLayout drawerLayout = (DrawerLayout) layoutBinding.background;
		AppBarConfiguration barConfig = appBarConfig = new AppBarConfiguration.Builder(ids).setOpenableLayout(drawerLayout).build();
		NavigationUI.setupActionBarWithNavController(this, navigation, barConfig);
		navigation.addOnDestinationChangedListener(new DestinationCallback(1, this));
	}

	@Override
	public final NavController findNavController() {
		View hostView;
		// From API 28, requireViewById throws IllegalArgumentException for a missing view; the
		// older path checks for null by hand and throws the same exception type.
		if (Build.VERSION.SDK_INT >= 28) {
			hostView = (View) ActivityCompat.requireViewById(this, R.id.nav_host_fragment_content_main);
		} else {
			hostView = findViewById(R.id.nav_host_fragment_content_main);
			if (hostView == null) {
				throw new IllegalArgumentException("ID does not reference a View inside this Activity");
			}
		}
		// Walk up the view hierarchy and take the first view that carries a controller.
		NavController navController = null;
		try {
			navController = Navigation.findNavController(hostView);
		} catch (IllegalStateException noController) {
			// Reported below with the activity and the nav host ID.
		}
		// Navigation.findNavController throws rather than returning null, so this branch runs only
		// after the catch above and rethrows with the activity in the message.
		if (navController == null) {
			throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362189");
		}
		return navController;
	}

	/**
	 * Icons are enabled on the menu before the superclass fills it.
	 */
	public final void handleCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		TypeUtils.setOptionalIconsVisible(menu);
		super.onCreateContextMenu(menu, view, menuInfo);
	}

	/**
	 * This method calls the superclass onDestroy, so calling it anywhere other than onDestroy
	 * would run the framework teardown early.
	 */
	public final void clearBindings() {
		appBarConfig = null;
		toolbarBinding = null;
		super.onDestroy();
	}

	/**
	 * Enables icons on the menu and returns the superclass result, which decides whether the menu
	 * is shown.
	 */
	public final boolean handlePrepareOptionsMenu(Menu menu) {
		TypeUtils.setOptionalIconsVisible(menu);
		return super.onPrepareOptionsMenu(menu);
	}
}
