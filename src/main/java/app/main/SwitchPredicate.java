/*
 * One Predicate class that chooses its test by kind and casts target and argument to what that
 * case expects. Case 1 returns true for the two drawer items it handles itself and false for all
 * others. Case 5 records a discovery and reports it to achievements and the leaderboard before
 * passing the element on.
 */
package app.main;

import android.view.MenuItem;

import it.garromex.game.alchemy.R;

import java.util.function.Predicate;

import callbacks.CallbackPair;

/**
 * Merged predicates. Case 1: drawer items that are no destination (captures the activity);
 * the Play Games item retries the sign-in. Case 2: instances of the captured class. Cases 3 to 5:
 * the game's group filter, suggestion filter and combine test.
 */
public final class SwitchPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public SwitchPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 1: {
                BaseActivity2 activity = (BaseActivity2) target;
                MenuItem item = (MenuItem) o;
                // Without a presenter the Play item is not handled here and falls through to
                // false.
                if (item.getItemId() == R.id.menu_play && activity.navigationPresenter != null) {
                    activity.navigationPresenter.signIn();
                    return true;
                }
                if (item.getItemId() == R.id.rewarded_tips) {
                    // A watched rewarded ad adds the remote-config amount of tips.
                    app.GameApplication.instance.getGameData().loadAd(activity,
                            reward -> app.ads.UserContext.incrementCounter(
                                    app.GameApplication.instance.getConfig().remote.getInt("rewardedAd.amount", 2), "tips"),
                            () -> { });
                    // Returns true at once; the tips are added later, only if the reward callback
                    // fires, and the failure runnable does nothing.
                    return true;
                }
                return false;
            }
            case 2:
                // A null o gives false, as isInstance does.
                return ((Class) target).isInstance(o);
            case 3:
                return ((alchemy.Group) target).contains((alchemy.Element) o);
            case 4: {
                // Suggestions: elements not found yet whose ingredients have all been found.
                java.util.Set found = (java.util.Set) target;
                alchemy.Recipe recipe = (alchemy.Recipe) o;
                // Example: found holds a and b, and recipe c needs a and b, so the result is true;
                // once c is found or an ingredient is missing, it is false.
                return !found.contains(recipe.id) && found.containsAll(recipe.ingredients);
            }
            case 5: {
                // The combine button: a result is a discovery, written unless the card is the
                // tutorial's, and handed to the card's consumer.
                com.bumptech.glide.i_2 card = (com.bumptech.glide.i_2) target;
                alchemy.Element element = (alchemy.Element) o;
                // Null means the combination gave nothing, so the card's consumer is not called.
                if (element == null) {
                    return false;
                }
                // When x is set, nothing is counted or submitted, but the element is still passed
                // on below.
                if (!card.x) {
                    // Adds 1 to the counter keyed by the element id.
                    app.ads.UserContext.incrementCounter(1, element.id);
                    data.GameData.discoveredIds.add(element.id);
                    // The found count, as the progress row counts it, moves the discovery
                    // achievements and is the score of the elements leaderboard.
                    int found = data.GameData.discoveredIds.size() - data.GameData.baseElements.size();
                    // After the reload, the pending map gets an ItemListDistributor from
                    // SwitchFunction case 3 under the achievement id if none is there yet, and
                    // that distributor receives found.
                    app.GameApplication.getBilling().reload(null, null);
                    ((app.ads.ItemListDistributor) app.GameApplication.getBilling().pending.computeIfAbsent(
                            app.GameApplication.instance.getString(R.string.achievement_discovered_elements), new SwitchFunction(3))).distributeExtra(found);
                    // The score is submitted after sign-in, and DispatchConsumer 5 receives a
                    // failed sign-in; the submit gets a CallbackPair of DispatchConsumers 20 and 5
                    // with case 27.
                    app.ads.PlayGamesFacade.signIn(null, new app.ads.ResultDispatcher(new app.ads.ScoreSubmitConsumer(
                            app.GameApplication.instance.getString(R.string.leaderboard_master_of_elements), found,
                            new CallbackPair(new app.leaderboard.DispatchConsumer(20), 27,
                                    new app.leaderboard.DispatchConsumer(5)), 0), 1), new app.leaderboard.DispatchConsumer(5));
                }
                ((java.util.function.Consumer) card.A).accept(element);
                // Always true once an element exists, whether or not it was recorded.
                return true;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
