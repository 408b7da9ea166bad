/*
 * Builds navigation directions for the openDetail action, carrying an ingredient id and a display
 * name. The constructor rejects a null for either value, so after construction both keys are in
 * argMap. getArguments copies them into a Bundle under the keys DetailFragmentArgs.fromBundle
 * reads. ExposureCallbacks.showDetailFor uses this class to hand an element to the detail screen.
 */
package app.tutorial;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

import it.garromex.game.alchemy.R;

public final class OpenDetailArgs implements NavDirections {
    public final HashMap argMap = new HashMap();

    /**
     * ingredientId is checked first, so when both values are null the message names ingredientId.
     */
    public OpenDetailArgs(String ingredientId, String name) {
        if (ingredientId != null) {
            argMap.put("ingredientId", ingredientId);
        }
        else {
            throw new IllegalArgumentException("Argument \"ingredientId\" is marked as non-null but was passed a null value.");
        }
        if (name != null) {
            argMap.put("name", name);
            return;
        }
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return it.garromex.game.alchemy.R.id.openDetail;
    }

    @Override
    public Bundle getArguments() {
        // toBundle builds a new Bundle on every call, so changing a returned Bundle leaves argMap
        // untouched.
        return toBundle();
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (argMap.containsKey("ingredientId")) {
            result.putString("ingredientId", (String) argMap.get("ingredientId"));
        }
        if (argMap.containsKey("name")) {
            result.putString("name", (String) argMap.get("name"));
        }
        return result;
    }

    public String getIngredientId() {
        return (String) argMap.get("ingredientId");
    }

    public String getName() {
        return (String) argMap.get("name");
    }

    /**
     * The action id is not compared because it is the same constant for every instance.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        OpenDetailArgs that = (OpenDetailArgs) object;
        if (this.argMap.containsKey("ingredientId") != that.argMap.containsKey("ingredientId")) {
            return false;
        }
        else if (this.getIngredientId() == null ? that.getIngredientId() != null : !this.getIngredientId().equals(that.getIngredientId())) {
            return false;
        }
        else if (this.argMap.containsKey("name") != that.argMap.containsKey("name")) {
            return false;
        }
        else if (this.getName() == null ? that.getName() != null : !this.getName().equals(that.getName())) {
            return false;
        }
        else {
            return true;
        }
    }

    public int hashCode() {
        // Unlike DetailFragmentArgs, this also folds in the action id. With hashes 5 and 7 the
        // result is ((5 + 31) * 31 + 7) * 31 + openDetail = 34813 + openDetail.
        return (((this.getIngredientId() != null ? this.getIngredientId().hashCode() : 0) + 31) * 31 + (this.getName() != null ? this.getName().hashCode() : 0)) * 31 + R.id.openDetail;
    }

    public String toString() {
        return "OpenDetail(actionId=" + R.id.openDetail + "){" + "ingredientId=" + this.getIngredientId() + ", name=" + this.getName() + "}";
    }
}
