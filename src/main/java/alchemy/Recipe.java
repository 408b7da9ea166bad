/*
 * Pairs a result element's key with the keys of the elements combined to make it.
 */
package alchemy;

import java.util.List;

/**
 * The ingredients (element keys, two or three) that make the element whose key is id.
 */
public final class Recipe {
    public final String id;
    public final List<String> ingredients;

    public Recipe(String id, List<String> ingredients) {
        this.id = id;
        this.ingredients = ingredients;
    }
}
