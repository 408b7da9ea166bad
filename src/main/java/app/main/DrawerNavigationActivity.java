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

import bars.SupportActionBar;

import app.binding.ButtonIconBinding;
import app.binding.DrawerNavigationBinding;

import collections.CollectionUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import compat.CompatDelegate;
import compat.ToolbarBackedActionBar;
import compat.WindowActionBar;

import app.ads.NavDrawerController;
import app.ads.Telemetry;

import deeplink.DeepLinkBuilder;

import graphs.GraphUtils;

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
import navhelpers.NavigationHelper;

import navigation.DeepLinkEntry;
import navigation.DeepLinkMatch;
import navigation.DeepLinkRequest;
import navigation.Destination;
import navigation.DestinationGraph;
import navigation.NavigationController;
import navigation.ViewNavLookups;

import navui.AppBarConfig;
import navui.NavItemSelectedListener;
import navui.NavViewDestinationListener;
import navui.ToolbarDestinationListener;

import sequences.MappedSequence;
import sequences.NonNullIterator;
import sequences.NonNullSequence;
import sequences.Sequences;
import sequences.ValueSequence;

import splash.ModernSplashScreenSetup;
import splash.SplashScreenSetup;

import tuples.KeyValuePair;

import views.ViewBinder;

import viewutil.ViewLookup;

import widgets.OpenableView;

public abstract class DrawerNavigationActivity extends CoreActivity {
	public AppBarConfig appBarConfig;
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
		super.onCreate(savedInstanceState);
		// The splash setup is chosen by API level, 31 and up using the modern path; a failure is
		// reported and does not stop onCreate.
		try {
			(Build.VERSION.SDK_INT >= 31 ? new ModernSplashScreenSetup(this) : new SplashScreenSetup(this)).install();
		} catch (Exception anyException) {
			Telemetry.recordException(anyException);
		}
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
						MenuDrawerActivity drawerHost = (MenuDrawerActivity) this;
						NavigationController navigation = drawerHost.findNavController();
						menu.setNavigationItemSelectedListener(new NavItemSelectedListener(navigation, menu));
						WeakReference navMenuRef = new WeakReference<>(menu);
						navigation.addOnDestinationChangedListener(new NavViewDestinationListener(navMenuRef, navigation));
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
		NavigationController navigation = findNavController();
		AppBarConfig config = appBarConfig;
		OpenableView openable = config.openableLayout;
		Destination current = navigation.getCurrentDestination();
		boolean handled = true;
		// At a top-level destination with an openable layout the layout handles up, and handled
		// stays true.
		if (openable != null && current != null && config.isTopLevel(current)) {
			((DrawerLayout) openable).r();
		} else {
			int depth = navigation.getBackStackDepth();
			int index = 0;
			// With only one destination on the back stack, up has to rebuild a parent task stack
			// instead of popping.
			if (depth == 1) {
				Activity activity = navigation.activity;
				Intent intent;
				Bundle result;
				if (activity != null && (intent = activity.getIntent()) != null) {
					result = intent.getExtras();
				} else {
					result = null;
				}
				if ((result != null ? result.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
					Destination currentNode = navigation.getCurrentDestination();
					int childId = currentNode.id;
					// Climbs until a graph whose start destination is not the child; if every
					// ancestor starts at its child, this falls through to super.navigateUp.
					for (DestinationGraph parent = currentNode.parent; parent != null; parent = parent.parent) {
						if (parent.startDestinationId != childId) {
							Bundle args = new Bundle();
							// A launching intent with data is forwarded, plus any arguments its
							// matching deep link adds.
							if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
								args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
								DestinationGraph navGraph = navigation.graph;
								Intent activityIntent = activity.getIntent();
								DeepLinkMatch match = navGraph.matchDeepLink(new DeepLinkRequest(activityIntent));
								if ((match != null ? match.arguments : null) != null) {
									args.putAll(match.destination.addDefaultArguments(match.arguments));
								}
							}
							DeepLinkBuilder deepLink = new DeepLinkBuilder(navigation);
							int startDestId = parent.id;
							((List) deepLink.destinations).clear();
							((List) deepLink.destinations).add(new DeepLinkEntry(startDestId, null));
							if (deepLink.graph != null) {
								deepLink.fillInIntent();
							}
							deepLink.args = args;
							((Intent) deepLink.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
							deepLink.createTaskStack().startActivities();
							if (activity != null) {
								activity.finish();
							}
							return handled;
						}
						childId = parent.id;
					}
				} else if (navigation.deepLinkHandled) {
					Intent activityIntent = activity.getIntent();
					Bundle bundle = activityIntent.getExtras();
					int[] deepLinkIds = bundle.getIntArray("android-support-nav:controller:deepLinkIds");
					ArrayList deepLinkList = new ArrayList<>(deepLinkIds.length);
					for (int id : deepLinkIds) {
						deepLinkList.add(Integer.valueOf(id));
					}
					ArrayList deepLinkArgs = bundle.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
					int destinationId = ((Number) CollectionUtils.last(deepLinkList)).intValue();
					if (deepLinkArgs != null) {
						Bundle lastArgs = (Bundle) CollectionUtils.last(deepLinkArgs);
					}
					if (!deepLinkList.isEmpty()) {
						Destination matched = NavigationController.findDestination(navigation.getGraph(), destinationId);
						// A nested graph is matched through its start destination.
						if (matched instanceof DestinationGraph) {
							destinationId = GraphUtils.findStartDestination((DestinationGraph) matched).id;
						}
						Destination currentDest = navigation.getCurrentDestination();
						// The deep link stack is rebuilt only when the current destination is the
						// last deep link target.
						if (currentDest != null && destinationId == currentDest.id) {
							DeepLinkBuilder builder = new DeepLinkBuilder(navigation);
							Bundle args = com.bumptech.glide.c_2.d(new KeyValuePair("android-support-nav:controller:deepLinkIntent",
									activityIntent));
							Bundle extraArgs = bundle.getBundle("android-support-nav:controller:deepLinkExtras");
							if (extraArgs != null) {
								args.putAll(extraArgs);
							}
							builder.args = args;
							((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
							for (Object deepLinkEntry : deepLinkList) {
								int next = index + 1;
								if (index < 0) {
									android.support.v4.media.session.c_2.Y();
									throw null;
								}
								int deepLinkId = ((Number) deepLinkEntry).intValue();
								// Arguments pair with IDs by position; with no argument list, each
								// entry gets null.
								Bundle arguments = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index) : null;
								((List) builder.destinations).add(new DeepLinkEntry(deepLinkId, arguments));
								if (builder.graph != null) {
									builder.fillInIntent();
								}
								index = next;
							}
							builder.createTaskStack().startActivities();
							activity.finish();
							return handled;
						}
					}
				}
			} else if (!navigation.backQueue.isEmpty()) {
				Destination top = navigation.getCurrentDestination();
				// Popping the current destination counts as handled only if the destination change
				// is also dispatched.
				if (navigation.popBackStack(top.id, true, false) && navigation.dispatchDestinationChanged()) {
					return handled;
				}
			}
			if (!super.navigateUp()) {
				handled = false;
			}
		}
		return handled;
	}

	/**
	 * The start edge is checked before the end edge; false means neither edge was handled, so the
	 * caller falls back to default back handling.
	 */
	public final boolean closeDrawerIfOpen() {
		DrawerLayout drawerLayout = (DrawerLayout) layoutBinding.background;
		View leftView = drawerLayout.f(8388611);
		if (leftView != null ? DrawerLayout.n(leftView) : false) {
			drawerLayout.c(8388611);
		} else {
			View rightView = drawerLayout.f(8388613);
			if (rightView == null || !DrawerLayout.n(rightView)) {
				return false;
			}
			drawerLayout.c(8388613);
		}
		return true;
	}

	public final void setupToolbar(ButtonIconBinding toolbarBinding) {
		this.toolbarBinding = toolbarBinding;
		MaterialToolbar toolbar = (MaterialToolbar) toolbarBinding.icon;
		CompatDelegate appCompatDelegate = (CompatDelegate) getCompatDelegate();
		if (appCompatDelegate.host instanceof Activity) {
			appCompatDelegate.initDecorActionBar();
			SupportActionBar existingAppBar = appCompatDelegate.actionBar;
			// A window decor action bar cannot coexist with a toolbar action bar, so this fails
			// before anything is replaced.
			if (existingAppBar instanceof WindowActionBar) {
				throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
			}
			appCompatDelegate.menuInflater = null;
			// The old action bar is destroyed before the toolbar-backed one takes its place.
			if (existingAppBar != null) {
				existingAppBar.destroy();
			}
			appCompatDelegate.actionBar = null;
			if (toolbar != null) {
				Object sourceContext = appCompatDelegate.host;
				ToolbarBackedActionBar toolbarWrapper = new ToolbarBackedActionBar(toolbar,
						sourceContext instanceof Activity ? ((Activity) sourceContext).getTitle() : appCompatDelegate.title,
						appCompatDelegate.windowCallback);
				appCompatDelegate.actionBar = toolbarWrapper;
				appCompatDelegate.windowCallback.actionBarCallback = toolbarWrapper.menuCallback;
				toolbar.setBackInvokedCallbackEnabled(true);
			} else {
				appCompatDelegate.windowCallback.actionBarCallback = null;
			}
			appCompatDelegate.invalidateOptionsMenu();
		}
		NavigationController navigation = findNavController();
		DestinationGraph home = navigation.getGraph();
		HashSet ids = new HashSet<>();
		// Only the graph's start destination is top level, so navigateUp hands up to the drawer
		// there and navigates everywhere else.
		ids.add(GraphUtils.findStartDestination(home).id);
		DrawerLayout drawerLayout = (DrawerLayout) layoutBinding.background;
		AppBarConfig barConfig = appBarConfig = new AppBarConfig(ids, drawerLayout);
		navigation.addOnDestinationChangedListener(new ToolbarDestinationListener(this, barConfig));
		navigation.addOnDestinationChangedListener(new DestinationCallback(1, this));
	}

	public final NavigationController findNavController() {
		View hostView;
		// From API 28 requireViewById throws by itself when the ID is missing; older versions
		// check for null here.
		if (Build.VERSION.SDK_INT >= 28) {
			hostView = (View) ViewLookup.requireViewById(this, R.id.nav_host_fragment_content_main);
		} else {
			hostView = findViewById(R.id.nav_host_fragment_content_main);
			if (hostView == null) {
				throw new IllegalArgumentException("ID does not reference a View inside this Activity");
			}
		}
		// Walk up the view hierarchy and take the first view that carries a controller.
		ValueSequence parents = Sequences.generate(hostView, ViewNavLookups.PARENT_OF_VIEW);
		ViewNavLookups toController = ViewNavLookups.CONTROLLER_OF_VIEW;
		MappedSequence controllers = new MappedSequence(parents, toController, 1);
		NonNullSequence nonNullControllers = new NonNullSequence(controllers);
		NonNullIterator iterator = new NonNullIterator(nonNullControllers);
		// The first view up the hierarchy that holds a controller wins; if none does, this throws.
		NavigationController navController = (NavigationController) (!iterator.hasNext() ? null : iterator.next());
		if (navController == null) {
			throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362189");
		}
		return navController;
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
