package app.main;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.binding.ButtonIconBinding;
import app.binding.DrawerNavigationBinding;
import app.navigation.NavigationHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.ads.NavDrawerController;
import app.ads.Telemetry;

import it.garromex.base.google.AnchoredBannerView;
import it.garromex.base.view.NavigationView;
import it.garromex.game.alchemy.R;
import it.garromex.game.alchemy.activity.MainActivity;

import java.util.HashSet;

import alloc.TypeUtils;

import navhelpers.DestinationCallback;

import views.ViewBinder;

public abstract class DrawerNavigationActivity extends CoreActivity {
	public AppBarConfiguration appBarConfig;
	public ButtonIconBinding toolbarBinding;
	public DrawerNavigationBinding layoutBinding;
	public NavigationHelper navHelper;

	@Override
	public final void onBackPressed() {
		// An open drawer takes the back press; default back handling runs only when no drawer was
		// handled.
		if (!closeDrawerIfOpen()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The splash screen must be installed before the activity is created.
		try {
			SplashScreen.installSplashScreen(this);
		} catch (Exception anyException) {
			Telemetry.recordException(anyException);
		}
		super.onCreate(savedInstanceState);
		MainActivity host = (MainActivity) this;
		View rootCandidate = host.getLayoutInflater().inflate(R.layout.activity_main, null, false);
		// Hand-written view binding: every required view must be present.
		View drawerView = ViewBinder.findChildViewById(rootCandidate, R.id.activity_navigation_with_drawer);
		if (drawerView != null) {
			View contentView = ViewBinder.findChildViewById(drawerView, R.id.content);
			if (contentView != null) {
				// Holds the ID to report if a lookup fails: appbar at first, then toolbar once the
				// app bar is found, so the error names the first missing view.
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
						// The banner is required although it is not kept in the binding.
						if ((AnchoredBannerView) ViewBinder.findChildViewById(rootCandidate, R.id.smart_banner) == null) {
							String resourceName = rootCandidate.getResources().getResourceName(R.id.smart_banner);
							throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
						}
						LinearLayout rootLayout = (LinearLayout) rootCandidate;
						// Set before setupToolbar, which reads layoutBinding.background for the
						// drawer.
						host.layoutBinding = drawerBinding;
						// The content view must be in place before findNavController, which looks
						// the nav host up inside this activity.
						setContentView(rootLayout);
						setupToolbar((ButtonIconBinding) layoutBinding.icon);
						NavigationView menu = (NavigationView) layoutBinding.name;
						BaseActivity2 drawerHost = (BaseActivity2) this;
						NavController navigation = drawerHost.findNavController();
						NavigationUI.setupWithNavController(menu, navigation);
						drawerHost.navigationPresenter = new NavDrawerController(menu);
						menu.inflateMenu(R.menu.custom_main_drawer);
						menu.inflateMenu(R.menu.extras_main_drawer);
						NavDrawerController presenter = drawerHost.navigationPresenter;
						// The presenter passes menus to populateMenu through this consumer.
						presenter.listener = new SwitchConsumer(1, drawerHost);
						presenter.filter = new androidx.appcompat.view.menu.a_2(1, drawerHost);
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
		// super.onDestroy is reached through clearBindings; dropping that call would skip the
		// platform teardown.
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
		// At the top-level destination up opens the drawer; elsewhere it navigates up, and the
		// activity's own up handling is the fallback.
		return NavigationUI.navigateUp(findNavController(), appBarConfig) || super.navigateUp();
	}

	/**
	 * The start edge is checked before the end edge; false means neither edge was handled, so the
	 * caller falls back to default back handling.
	 */
	@Override
	public final boolean closeDrawerIfOpen() {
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

	public final void setupToolbar(ButtonIconBinding toolbarBinding) {
		this.toolbarBinding = toolbarBinding;
		MaterialToolbar toolbar = (MaterialToolbar) toolbarBinding.icon;
		// Fails when the theme also supplies a window decor action bar.
		setSupportActionBar(toolbar);
		NavController navigation = findNavController();
		NavGraph home = navigation.getGraph();
		HashSet<Integer> ids = new HashSet<>();
		// Only the graph's start destination is top level, so navigateUp hands up to the drawer
		// there and navigates everywhere else.
		ids.add(NavGraph.findStartDestination(home).getId());
		DrawerLayout drawerLayout = (DrawerLayout) layoutBinding.background;
		AppBarConfiguration barConfig = appBarConfig = new AppBarConfiguration.Builder(ids).setOpenableLayout(drawerLayout).build();
		NavigationUI.setupActionBarWithNavController(this, navigation, barConfig);
		navigation.addOnDestinationChangedListener(new DestinationCallback(1, this));
	}

	@Override
	public final NavController findNavController() {
		// The first view up from the nav host that holds a controller wins; if none does, this
		// throws.
		return Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
	}

	public final void handleCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		// Optional icons are enabled before the menu is passed to the superclass.
		TypeUtils.setOptionalIconsVisible(menu);
		super.onCreateContextMenu(menu, view, menuInfo);
	}

	public final void clearBindings() {
		appBarConfig = null;
		toolbarBinding = null;
		// Fields are cleared before the platform teardown runs.
		super.onDestroy();
	}

	public final boolean handlePrepareOptionsMenu(Menu menu) {
		TypeUtils.setOptionalIconsVisible(menu);
		return super.onPrepareOptionsMenu(menu);
	}
}
