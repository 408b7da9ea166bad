/*
 * Reads the detail screen's two navigation arguments, ingredientId and name, from a Bundle into
 * argMap and gives them value equality. fromBundle requires both keys to be present with non-null
 * strings, so a map it fills holds both. equals, hashCode and toString read the values back
 * through the two getters. OpenDetailArgs writes the same keys on the sending side.
 */
package app.tutorial;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class DetailFragmentArgs implements NavArgs {
    public final HashMap argMap = new HashMap();

    public static DetailFragmentArgs fromBundle(Bundle bundle) {
        DetailFragmentArgs detailFragmentArgs = new DetailFragmentArgs();
        // Sets the class loader before the first read, because Bundle unparcels its contents
        // lazily on first access.
        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
        // The checks run in order: a missing or null ingredientId throws before name is looked at,
        // so the message names the first bad argument.
        if (bundle.containsKey("ingredientId")) {
            String string = bundle.getString("ingredientId");
            if (string != null) {
                detailFragmentArgs.argMap.put("ingredientId", string);
                if (bundle.containsKey("name")) {
                    String string2 = bundle.getString("name");
                    if (string2 != null) {
                        detailFragmentArgs.argMap.put("name", string2);
                    } else {
                        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"ingredientId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ingredientId\" is missing and does not have an android:defaultValue");
        }
        return detailFragmentArgs;
    }

    /**
     * Returns null if the key is absent, which only happens for an instance not built by
     * fromBundle.
     */
    public final String getIngredientId() {
        return (String) this.argMap.get("ingredientId");
    }

    public final String getName() {
        return (String) this.argMap.get("name");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DetailFragmentArgs detailFragmentArgs = (DetailFragmentArgs) obj;
        // Key presence is compared first because get returns null both for an absent key and for a
        // stored null, and those cases must not count as equal.
        if (this.argMap.containsKey("ingredientId") != detailFragmentArgs.argMap.containsKey("ingredientId")) {
            return false;
        }
        if (getIngredientId() == null ? detailFragmentArgs.getIngredientId() != null : !getIngredientId().equals(detailFragmentArgs.getIngredientId())) {
            return false;
        }
        if (this.argMap.containsKey("name") != detailFragmentArgs.argMap.containsKey("name")) {
            return false;
        }
        if (getName() == null ? detailFragmentArgs.getName() != null : !getName().equals(detailFragmentArgs.getName())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int idHash;
        int i = 0;
        if (getIngredientId() != null) {
            idHash = getIngredientId().hashCode();
        } else {
            idHash = 0;
        }
        // A null value counts as 0. For example, ingredientId hash 5 and name hash 7 give (5 + 31)
        // * 31 + 7 = 1123.
        int i2 = (idHash + 31) * 31;
        if (getName() != null) {
            i = getName().hashCode();
        }
        return i2 + i;
    }

    public final String toString() {
        // Produces text such as DetailFragmentArgs{ingredientId=fire, name=Fire}, with null
        // printed for an absent value.
        StringBuilder m3 = new StringBuilder("DetailFragmentArgs{ingredientId=");
        m3.append(getIngredientId());
        m3.append(", name=");
        m3.append(getName());
        m3.append("}");
        return m3.toString();
    }
}
