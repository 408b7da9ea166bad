/*
 * Stream mapping step chosen by kind. The ingredient lists use it to turn elements, groups and
 * recipes into ids, ids back into elements, and slots into their values.
 */
package app.ingredients;

import alchemy.Element;
import alchemy.Group;
import alchemy.Recipe;

import elements.IngredientSlot;
import data.GameData;

import java.util.stream.Collectors;

import adapters.FilterPredicate;

import app.ads.UserContext;

import app.util.StreamHelper;

import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object t) {
        switch (kind) {
            // Returns the element's UserContext counter, or 0 for null. When the count is positive
            // it also adds the element's id to GameData.discoveredIds, so this mapping changes
            // shared state.
            case 0: {
                Element element = (Element) t;
                int count;
                if (element == null) {
                    count = 0;
                } else {
                    count = UserContext.getCounter(element.id);
                }
                if (count > 0) {
                    GameData.discoveredIds.add(element.id);
                }
                return count;
            }
            case 1:
                return ((Element) t).id;
            case 2:
                return ((Element) t).id;
            case 3:
                return ((Group) t).id;
            case 4:
                return ((Recipe) t).id;
            case 5: {
                // Builds an order-independent key from a recipe's ingredient names: the names kept
                // by FilterPredicate(12) are sorted and joined with "|". If water and fire both
                // pass the filter, they give "fire|water" in either order. A null recipe gives
                // null.
                Recipe recipe = (Recipe) t;
                return recipe == null ? null
                        : (String) StreamHelper.stream(recipe.ingredients).filter(new FilterPredicate(12)).sorted()
                        .collect(Collectors.joining("|"));
            }
            case 6:
                return ((Recipe) t).id;
            case 7:
                return ((Element) t).id;
            // Looks up the element with this id in GameData.
            case 8:
                return GameData.get((String) t);
            case 9:
                return ((Element) t).id;
            case 10:
                return ((Element) t).id;
            case 11:
                return ((Element) t).id;
            case 12:
                return GameData.get((String) t);
            case 13:
                return ((Element) t).id;
            case 14:
                return ((Recipe) t).id;
            case 15:
                return GameData.get((String) t);
            case 16:
                return GameData.get((String) t);
            case 17:
                return GameData.get((String) t);
            case 18:
                // Kind 18 and every higher kind return the slot's value.
                return ((IngredientSlot) t).value;
            default:
                return ((IngredientSlot) t).value;
        }
    }
}
