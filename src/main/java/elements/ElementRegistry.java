/*
 * Static look-ups that pass straight to GameData: an element by key, its recipe, and whether it
 * has been discovered.
 */
package elements;

import alchemy.Element;
import alchemy.Recipe;

import data.GameData;

/**
 * The element look-ups under the name the tutorial pages use; each one asks GameData.
 */
public final class ElementRegistry {

    /**
     * Only static members, so the class is never instantiated.
     */
    private ElementRegistry() {
    }

    public static Element get(String key) {
        return GameData.get(key);
    }

    public static Recipe getDetail(Element element) {
        return GameData.getRecipe(element);
    }

    public static boolean isDiscovered(Element element) {
        return GameData.isDiscovered(element);
    }
}
