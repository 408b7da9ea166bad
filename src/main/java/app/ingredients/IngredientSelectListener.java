/*
 * Receives the element picked in a list; ProgressItem may pass null.
 */
package app.ingredients;

import alchemy.Element;

public interface IngredientSelectListener {
	
	void select(Element e);
	
}
