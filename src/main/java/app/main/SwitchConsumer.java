/*
 * Packs thirteen numbered callbacks and a default type check into one Consumer: the constructor
 * stores a kind and a captured target, and accept casts both to what that kind expects. The cases
 * show the change log, fill the drawer menu, bind the player's leaderboard row, write preference
 * ints, report a failed bug report and complete a pending value. Others style dialog buttons,
 * build and check group menu items, filter ingredients, reveal a tutorial card and collect
 * strings. A kind paired with the wrong target or argument fails with ClassCastException on the
 * first cast.
 */
package app.main;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuAccessor;

import adapters.ArrayFactory;
import adapters.ItemViewHolder;
import adapters.LeaderboardAdapter;

import app.binding.CombineCardBinding;
import app.binding.WebViewBinding;

import callbacks.BindingAction;

import app.features.ChangeLog;
import app.features.EntryList;
import app.features.FunctionalityRegistry;
import app.features.ListMerger;
import app.features.TimestampBeforePredicate;
import app.features.TimestampExtractor;

import app.bugreport.BugReport;

import androidx.appcompat.app.AlertDialog;

import app.ads.Telemetry;

import deferred.InstantiabilityCheck;

import dialogs.DialogAction;
import dialogs.DialogBuilder;
import dialogs.DialogCallback;
import dialogs.DialogDismissListener;
import dialogs.DialogPage;

import alchemy.Element;
import alchemy.Group;

import events.EventBusHolder;

import app.ingredients.IngredientsAdapter;

import it.garromex.base.fragment.LeaderboardFragment;
import it.garromex.base.view.NestedScrollWebView;
import it.garromex.game.alchemy.R;

import ui.MessageAction;

import com.google.android.gms.games.leaderboard.LeaderboardScore;

import text.spans.AllCapsSpannable;
import text.spans.SpannedText;


import app.tutorial.RevealTutorialFragment;

import app.alchemy.ui.ConsumerWrapper;
import app.alchemy.ui.WebViewHelper;
import app.alchemy.ui.WebViewLoader;

import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Collectors;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import dialogs.DialogButtonListener;
import app.bugreport.SendingStateAction;

// Multi-purpose consumer; kind selects which callback runs.
public final class SwitchConsumer implements Consumer {
	public final int kind;
	public final Object target;

	public SwitchConsumer(int caseKind, Object captured) {
		this.kind = caseKind;
		this.target = captured;
	}

	@Override
	public final void accept(Object argument) {
		switch (kind) {
			case 0: {
				BaseActivity host = (BaseActivity) target;
				ChangeLog changes = (ChangeLog) argument;
				// The merged entry list is built once and cached on the change log, so later calls
				// reuse it. The versions array must be non-empty, because get on an empty
				// reduction throws NoSuchElementException.
				if (changes.entries == null) {
					String lastUsageKey = changes.name + ".last_usage";
					// The key is the change log name plus ".last_usage"; with no stored value, 0
					// is used as the cutoff.
					long lastActionAt = changes.preferences.getLong(lastUsageKey, 0L);
					EntryList newest = (EntryList) Arrays.stream(changes.versions)
							.mapToObj(new ArrayFactory(1))
							.reduce(new ListMerger())
							.get();
					newest.entries.removeIf(new TimestampBeforePredicate(lastActionAt));
					changes.entries = newest;
				}
				EntryList shown = changes.entries;
				if (shown.items.isEmpty()) {
					FunctionalityRegistry.TYPE.debug("Change log is empty");
				} else {
					// Entries are sorted by their extracted long in descending order, so larger
					// timestamps come first. Each entry is then mapped to text and joined with no
					// separator, and the result replaces {changes} in the raw page template.
					String bodyHtml = (String) shown.entries.stream()
							.sorted(Comparator.comparingLong(new TimestampExtractor()).reversed())
							.map(new SwitchFunction(1)).collect(Collectors.joining());
					String htmlTemplate = WebViewHelper.readRawResource(R.raw.change_log_page).replace("{changes}", bodyHtml);
					DialogBuilder dialog = new DialogBuilder(host);
					DialogPage shownPage = new DialogPage("ChangeLog", 0);
					dialog.showActions.add(shownPage);
					DialogPage dismissedPage = new DialogPage("ChangeLog", 1);
					dialog.dismissActions.add(dismissedPage);
					dialog.builder.setTitle(R.string.changelog_title);
					WebViewBinding webBinding = WebViewBinding.inflate(LayoutInflater.from(dialog.builder.getContext()), null);
					android.support.v4.media.session.c_2.l(webBinding.getFrameLayout());
					NestedScrollWebView webView = (NestedScrollWebView) webBinding.webView;
					WebViewHelper.setupWebView(webView, false, new WebViewLoader(webView, htmlTemplate, 1));
					// Registered as a dismiss action so the web view binding is handled when the
					// dialog goes away.
					BindingAction cleanup = new BindingAction(26, webBinding);
					dialog.dismissActions.add(cleanup);
					FrameLayout layout = webBinding.getFrameLayout();
					dialog.builder.setView(layout);
					DialogAction ok = dialog.addPositiveButton(R.string.ok, null);
					ok.owner.builder.setOnDismissListener(new DialogDismissListener(ok.handler));
					dialog.show();
					// Touched only after the dialog is shown; an empty log logs a debug line and
					// leaves the stored usage time unchanged.
					changes.touch();
					Telemetry.logEvent("change_log");
				}
				return;
			}
			case 1:
				((MenuDrawerActivity) target).populateMenu((Menu) argument);
				return;
			case 2: {
				LeaderboardFragment ui = (LeaderboardFragment) target;
				LeaderboardScore entry = (LeaderboardScore) argument;
				ItemViewHolder rows = ui.adapter;
				if (rows != null && ui.binding != null) {
					// The player's own score is null when the player has none on this leaderboard.
					if (entry != null) {
						// This branch shows the player's icon and name with the not-on-list text
						// and hides score and level. The title stays visible only when the display
						// name is non-empty.
						if (entry.getRank() == -1L) {
							rows.loadImage(entry.getScoreHolderIconImageUrl(), R.drawable.user);
							rows.setText(R.id.title, entry.getScoreHolderDisplayName());
							rows.setTextRes(R.id.description, R.string.not_on_highscore_list);
							rows.setVisible(R.id.score, false);
							rows.setVisible(R.id.level, false);
							rows.setVisible(R.id.title, !TextUtils.isEmpty(entry.getScoreHolderDisplayName()));
						} else {
							LeaderboardAdapter.bindScoreRow(entry, rows);
						}
					}
					// Shows the player's row when a score exists and hides it otherwise, then
					// always stops the refresh spinner.
					ui.binding.content.getRoot().setVisibility(entry != null ? 0 : 8);
					ui.binding.refresh.setRefreshing(false);
				}
				return;
			}
			case 3: {
				SharedPreferences.Editor features = (SharedPreferences.Editor) target;
				Map.Entry stateNames = (Map.Entry) argument;
				// The value is narrowed with intValue, so a Long above the int range wraps. The
				// editor is only written to here and is not committed.
				features.putInt((String) stateNames.getKey(), ((Number) stateNames.getValue()).intValue());
				return;
			}
			case 4: {
				BugReport reportTask = (BugReport) target;
				Exception t = (Exception) argument;
				// The exception argument is not read. The sending state is posted on the bus
				// first, then the failure message is queued through the activity's post.
				EventBusHolder.getInstance().post(new SendingStateAction(2, reportTask, false));
				BaseActivity host = (BaseActivity) reportTask.z;
				String message = host.getString(R.string.bug_report_send_failure);
				host.post(new MessageAction(host, message, 0, null, 1));
				return;
			}
			case 5: {
				InstantiabilityCheck result = (InstantiabilityCheck) target;
				// Holding the lock means the value, the loading flag and the listener set change
				// together.
				synchronized (result) {
					result.value = argument;
					result.loading = false;
					// A non-null value is delivered to each waiting listener once, then the set is
					// emptied. A null value ends loading but leaves the listeners waiting.
					if (argument != null) {
						((Set) result.listeners).forEach(new ConsumerWrapper(0, argument));
						((Set) result.listeners).clear();
					}
				}
				return;
			}
			case 6: {
				AlertDialog caller = (AlertDialog) target;
				DialogAction choice = (DialogAction) argument;
				int which = choice.which;
				Button button;
				// -3, -2 and -1 are the neutral, negative and positive dialog button constants.
				// Any other value leaves the button null and skips all styling.
				if (which != -3) {
					if (which != -2) {
						if (which != -1) {
							button = null;
						} else {
							button = caller.getButton(which);
						}
					} else {
						button = caller.getButton(which);
					}
				} else {
					button = caller.getButton(which);
				}
				choice.button = button;
				if (button != null) {
					// Only the dialog's default action is drawn bold.
					if (choice.owner.defaultAction == choice) {
						button.setTypeface(null, 1);
					}
					CharSequence label = choice.label;
					if (label instanceof SpannedText) {
						SpannedText spanned = (SpannedText) label;
						Button shownButton = choice.button;
						((AllCapsSpannable) spanned).applyToButton(shownButton);
					}
					// Actions marked as handled externally keep whatever click handling the dialog
					// already gives them.
					if (!choice.handledExternally) {
						choice.button.setOnClickListener(new DialogButtonListener(4, choice));
					}
				}
				return;
			}
			case 7: {
				// The roles are reversed here: the argument is the consumer and receives the
				// captured callback.
				DialogCallback caller = (DialogCallback) target;
				((Consumer) argument).accept(caller);
				return;
			}
			case 8: {
				Menu captured = (SubMenu) target;
				Group option = (Group) argument;
				// The group is stored as the item's menu info, which lets kind 10 find the
				// matching item by identity.
				MenuAccessor.setMenuInfo(captured.add(option.title).setIcon(option.icon).setCheckable(true), option);
				return;
			}
			case 9: {
				IngredientsAdapter filter = (IngredientsAdapter) target;
				filter.query = (String) argument;
				// Storing the query alone does not update the list; scheduleRefresh applies it.
				filter.scheduleRefresh();
				return;
			}
			case 10: {
				Group selected = (Group) target;
				MenuItem state = (MenuItem) argument;
				// Comparison is by identity, so exactly the items whose menu info is the selected
				// group object end up checked and all others are unchecked.
				state.setChecked(state.getMenuInfo() == selected);
				return;
			}
			case 11: {
				RevealTutorialFragment scope = (RevealTutorialFragment) target;
				Element item = (Element) argument;
				scope.ingredientPreview.reveal(scope, item, () -> { });
				scope.bindCard((CombineCardBinding) scope.binding.title, item, false);
				((TextView) scope.binding.webViewProgress).setVisibility(0);
				return;
			}
			case 12:
				((Set) target).add((String) argument);
				return;
			default: {
				Class expected = (Class) target;
				// Any kind outside 0 to 12 only checks the argument's type. A null argument fails
				// isInstance, and building the message then throws NullPointerException from
				// getClass.
				if (!expected.isInstance(argument)) {
					throw new ClassCastException(argument + "(" + String.valueOf(argument.getClass()) + ") found in all "
							+ expected.getSimpleName() + " list");
				}
				return;
			}
		}
	}

	/**
	 * Delegates to the default composition: this consumer runs first, then the other.
	 */
	public final Consumer andThen(Consumer other) {
		return Consumer.super.andThen(other);
	}
}
