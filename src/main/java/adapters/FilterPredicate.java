/*
 * Gathers the stream filters the app uses behind one Predicate. The test is chosen by the id fixed
 * at construction, and the argument is cast to the type that test expects. Some ids build inner
 * streams with MappingFunction: id 11 filters with id 18 and id 16 with id 17, and both of those
 * check that an element is discovered.
 */
package adapters;

import alchemy.Element;
import alchemy.Recipe;

import android.app.ActivityManager;
import android.view.MenuItem;

import app.ads.Placement;
import app.ingredients.MappingFunction;


import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import prefs.PrefsStore;

import app.util.StreamHelper;

import app.features.TutorialStep;

import data.GameData;

/** Predicates selected by id. */
public final class FilterPredicate implements Predicate {

    public final int id;

    public FilterPredicate(int id) {
        this.id = id;
    }

    @Override
    public boolean test(Object o) {
        boolean result = true;
        switch (id) {
            case 0:
                // Drops the promotion for the running app, keeping entries for other apps and any
                // entry with no package name.
                return ((Promotion) o).isOtherApp();
            case 1:
                return Objects.nonNull((TutorialStep) o);
            case 2:
                // A step added after the tutorial was last done makes it due again.
                return ((TutorialStep) o).isPending();
            case 3:
                return ((Placement) o).isActive();
            case 4:
                return ((Placement) o).isVisible();
            case 5: {
                MenuItem item = (MenuItem) o;
                return false;
            }
            case 8:
                return Objects.nonNull((Class) o);
            case 9:
                return Objects.nonNull((Class) o);
            case 10:
                // True only for a process the system reports as being in the foreground.
                return ((ActivityManager.RunningAppProcessInfo) o).importance
                        == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            case 11: {
                // Element has options of which not all are default
                Element element = (Element) o;
                // A null element passes, because result starts true and is cleared only inside
                // this branch.
                if (element != null) {
                    Collection primary = (Set) GameData.relations.get(element.id);
                    long limit = primary == null ? 0 : primary.size();
                    // Fails when the element has no related set or when every mapped entry is
                    // discovered. For example, three entries with three discovered make the count
                    // equal the limit and give false, while two discovered give true.
                    if (limit <= 0L
                            || StreamHelper.ofCollection(primary).map(new MappingFunction(17)).filter(new FilterPredicate(18)).count() == limit) {
                        result = false;
                    }
                }
                return result;
            }
            case 12:
                return Objects.nonNull((String) o);
            case 13:
                return Objects.nonNull((Element) o);
            case 14:
                return GameData.isDiscovered((Element) o);
            case 15:
                return GameData.isDiscovered((Element) o);
            case 16: {
                Recipe group = (Recipe) o;
                // True when the recipe exists and at least one of its ingredients, mapped by
                // MappingFunction 16, is discovered; an empty ingredient list gives false.
                return group != null
                        && group.ingredients.stream().map(new MappingFunction(16)).anyMatch(new FilterPredicate(17));
            }
            case 17:
                return GameData.isDiscovered((Element) o);
            case 18:
                return GameData.isDiscovered((Element) o);
            default:
                return Objects.nonNull((Element) o);
        }
    }
}
