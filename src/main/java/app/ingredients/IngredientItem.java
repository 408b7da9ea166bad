/*
 * Binds rows and handles clicks for two list kinds, chosen by mode: recipe rows inside a
 * RecipeSectionAdapter and ingredient rows inside an IngredientsAdapter. bindElement and
 * onElementView forward to bindItem and onItemClick, which cast owner to the adapter type that
 * matches mode, so each instance has to come from the constructor for its adapter. Recipe rows
 * fill a result slot and three ingredient slots through bindSlot. Ingredient rows show the
 * element, its tip state, or a grayed placeholder, depending on discovery. A click goes to the
 * owner's select listener, a tip action, or the tip counter and drawer.
 */
package app.ingredients;

import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import alchemy.Element;
import alchemy.Recipe;

import app.GameApplication;


import data.GameData;

import app.leaderboard.DispatchConsumer;

import app.binding.ButtonIconBinding;

import it.garromex.game.alchemy.R;


import prefs.PrefsRegistry;

import adapters.ArrayFactory;
import adapters.IndexFunction;
import adapters.IndexedConsumer;
import adapters.ItemListSection;
import adapters.ItemViewHolder;
import adapters.Section;
import adapters.SectionedAdapter;

import app.ads.UserContext;

import java.util.Comparator;

import app.util.StreamHelper;
import app.main.SwitchFunction;

public final class IngredientItem extends IngredientsSection {

    /**
     * 0 for recipe item
     * 1 for ingredients item
     */
    public final int mode;
    /**
     * Adapter this section belongs to, kept so bindItem and onItemClick can cast it to the
     * concrete type that matches mode.
     */
    public final SectionedAdapter owner;

    /**
     * Recipe-mode row using the item_recipe layout; kind is set to the same 0 as mode.
     */
    public IngredientItem(RecipeSectionAdapter adapter) {
        super(adapter, R.layout.item_recipe);
        this.mode = 0;
        this.owner = adapter;
        this.kind = 0;
        this.parentAdapter = adapter;
    }

    /**
     * Ingredient-mode row using the item_exposure layout; kind and mode are both 1.
     */
    public IngredientItem(IngredientsAdapter adapter) {
        super(adapter, R.layout.item_exposure);
        this.mode = 1;
        this.owner = adapter;
        this.kind = 1;
        this.parentAdapter = adapter;
    }

    /**
     * Fills one icon slot. A missing element in a known recipe hides the slot but keeps its space.
     * Otherwise the slot shows the element icon when known or a question icon when not, and is
     * clickable only while unknown. An unknown slot never reads element, so it may be null there.
     */
    public static void bindSlot(ButtonIconBinding slot, Element element, boolean known) {
        if (element == null && known) {
            slot.root.setVisibility(View.INVISIBLE);
        } else {
            ImageView icon = (ImageView) slot.icon;
            icon.setImageResource(known ? element.iconRes : R.drawable.ic_question);
            ((View) slot.button).setClickable(!known);
            slot.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getOrNull returns null past the end, so the menu item is hidden for an index the recipe
     * lacks; a two-ingredient recipe at index 2 gives a hidden item. The element's icon and name
     * appear only when that ingredient is known and GameData finds it; otherwise the item shows a
     * question icon and the tip title.
     */
    public static void updateMenuItem(MenuItem item, Recipe recipe, int index) {
        String name = kotlin.collections.CollectionsKt.getOrNull(recipe.ingredients, index);
        item.setVisible(name != null);
        Element element;
        if (GameData.isIngredientKnown(recipe, index) && (element = GameData.get(name)) != null) {
            item.setIcon(element.iconRes);
            item.setTitle(element.nameRes);
        } else {
            item.setIcon(R.drawable.ic_question);
            item.setTitle(R.string.tip);
        }
    }

    /**
     * Binds one row by mode: mode 0 fills the recipe layout and any other mode fills the
     * ingredient layout.
     */
    public final void bindItem(ItemViewHolder holder, Element element) {
        Element[] ingredients;
        switch (mode) {
            case 0: {
                // The row for the recipe this adapter already shows is disabled, and onItemClick
                // ignores it too, so it can't be selected again.
                holder.itemView.setEnabled(element != ((RecipeSectionAdapter) owner).recipe);
                boolean known = GameData.isDiscovered(element);
                Recipe recipe = GameData.getRecipe(element);
                if (recipe != null) {
                    // Ingredients are sorted by the same SwitchFunction(29) key as the suggestions list.
                    // Without a recipe the array stays null.
                    ingredients = (Element[]) StreamHelper.stream(recipe.ingredients)
                            .map(new SwitchFunction(23))
                            .sorted(Comparator.comparing(new SwitchFunction(29)))
                            .toArray(new ArrayFactory(4));
                } else {
                    ingredients = null;
                }
                // slot bindings are created once per holder and cached by view id
                SwitchFunction recipeSlotFactory = new SwitchFunction(24);
                DispatchConsumer recipeSlotSetup = new DispatchConsumer(24);
                // The holder's view cache keeps one ButtonIconBinding per slot view id. Each
                // binding is built by its SwitchFunction factory only on the holder's first bind
                // and is reused after the holder is recycled.
                SparseArray bindings = holder.viewCache;
                Object cached = bindings.get(R.id.ingredient);
                if (cached == null) {
                    cached = (ButtonIconBinding) recipeSlotFactory.apply(holder.findView(R.id.ingredient));
                    bindings.put(R.id.ingredient, cached);
                }
                ButtonIconBinding recipeBinding = (ButtonIconBinding) cached;
                // Unlike the three ingredient slots, the result slot goes through
                // DispatchConsumer(24) on every bind, not only when it is first created.
                recipeSlotSetup.accept(recipeBinding);
                ButtonIconBinding recipeSlot = (ButtonIconBinding) recipeBinding;
                SwitchFunction slotFactory1 = new SwitchFunction(25);
                Object cached1 = bindings.get(R.id.ingredient1);
                if (cached1 == null) {
                    cached1 = (ButtonIconBinding) slotFactory1.apply(holder.findView(R.id.ingredient1));
                    bindings.put(R.id.ingredient1, cached1);
                }
                ButtonIconBinding slot1 = (ButtonIconBinding) (ButtonIconBinding) cached1;
                SwitchFunction slotFactory2 = new SwitchFunction(26);
                Object cached2 = bindings.get(R.id.ingredient2);
                if (cached2 == null) {
                    cached2 = (ButtonIconBinding) slotFactory2.apply(holder.findView(R.id.ingredient2));
                    bindings.put(R.id.ingredient2, cached2);
                }
                ButtonIconBinding slot2 = (ButtonIconBinding) (ButtonIconBinding) cached2;
                SwitchFunction slotFactory3 = new SwitchFunction(27);
                Object cached3 = bindings.get(R.id.ingredient3);
                if (cached3 == null) {
                    cached3 = (ButtonIconBinding) slotFactory3.apply(holder.findView(R.id.ingredient3));
                    bindings.put(R.id.ingredient3, cached3);
                }
                ButtonIconBinding slot3 = (ButtonIconBinding) (ButtonIconBinding) cached3;
                // Undiscovered elements show a locked name, matching the question icons that
                // bindSlot uses for unknown slots.
                holder.setTextRes(R.id.recipe_name, known ? element.nameRes : R.string.locked_ingredient_name);
                // The ingredient row is shown only for elements that have a recipe.
                holder.setVisible(R.id.ingredients, recipe != null);
                bindSlot(recipeSlot, element, known);
                // Slots take the first three sorted ingredients. With only two ingredients and a
                // known element, getOrNull gives null for index 2, so slot3 is hidden.
                bindSlot(slot1, kotlin.collections.ArraysKt.getOrNull(ingredients, 0), known);
                bindSlot(slot2, kotlin.collections.ArraysKt.getOrNull(ingredients, 1), known);
                bindSlot(slot3, kotlin.collections.ArraysKt.getOrNull(ingredients, 2), known);
                break;
            }
            // Ingredient rows have three states: discovered, tip unlocked for the element's
            // recipe, and neither.
            default:
                if (GameData.isDiscovered(element)) {
                    holder.setTextRes(R.id.name, element.nameRes);
                    holder.setImageWithFilter(R.id.icon, element.iconRes, null);
                    // The info icon and button stay visible until the
                    // ingredient_long_click_discovered preference becomes true; the default false
                    // keeps them showing.
                    holder.setVisible(R.id.info_icon, !PrefsRegistry.get("SharedPreferences").preferences
                            .getBoolean("ingredient_long_click_discovered", false));
                    holder.setVisible(R.id.info_button, !PrefsRegistry.get("SharedPreferences").preferences
                            .getBoolean("ingredient_long_click_discovered", false));
                } else if (GameData.isTipUnlocked(GameData.getRecipe(element))) {
                    holder.setTextRes(R.id.name, element.nameRes);
                    holder.setImageWithFilter(R.id.icon, element.iconRes, null);
                    // For tip-unlocked rows the same hint depends on suggestion_click_discovered,
                    // which onItemClick sets after the first tip click.
                    holder.setVisible(R.id.info_icon, !PrefsRegistry.get("SharedPreferences").preferences
                            .getBoolean("suggestion_click_discovered", false));
                    holder.setVisible(R.id.info_button, !PrefsRegistry.get("SharedPreferences").preferences
                            .getBoolean("suggestion_click_discovered", false));
                } else {
                    // Locked rows hide the name and draw the icon through GRAY_FILTER.
                    holder.setText(R.id.name, "? ? ?");
                    holder.setImageWithFilter(R.id.icon, element.iconRes, IngredientsAdapter.GRAY_FILTER);
                    holder.setVisible(R.id.info_icon, false);
                    holder.setVisible(R.id.info_button, false);
                }
                break;
        }
    }

    /**
     * Handles a row click by mode; position is the row's index within this section, not within the
     * adapter.
     */
    public final void onItemClick(ItemViewHolder holder, Element element, int position) {
        IngredientSelectListener listener;
        int sectionIndex = 0;
        switch (mode) {
            case 0:
                // Clicking the recipe's own row does nothing; any other element goes to the
                // RecipeSectionAdapter listener.
                if (element != ((RecipeSectionAdapter) owner).recipe) {
                    listener = ((RecipeSectionAdapter) owner).listener;
                    listener.select(element);
                }
                break;
            default:
                // Discovered ingredients go to the IngredientsAdapter select listener.
                if (GameData.isDiscovered(element)) {
                    listener = ((IngredientsAdapter) owner).selectListener;
                    listener.select(element);
                } else {
                    Recipe recipe = GameData.getRecipe(element);
                    boolean tipUnlocked = GameData.isTipUnlocked(recipe);
                    if (tipUnlocked) {
                        // For a locked element whose tip is unlocked, runs the menu action on the
                        // holder. It then records that the suggestion click has been seen, which
                        // hides the hint icons on the next bindItem.
                        IndexedConsumer menuAction = new IndexedConsumer(0, holder);
                        holder.getResultBlocking(new IndexFunction(0, menuAction), null);
                        PrefsRegistry.get("SharedPreferences").putBoolean("suggestion_click_discovered", true);
                    } else {
                        // For a locked element without an unlocked tip, when a recipe exists and
                        // analytics is enabled: adds one to the recipe's "<id>_tip" counter,
                        // rebinds the tips section, and notifies this row through the adapter.
                        // That path returns before the drawer code, so the drawer is closed only
                        // in the remaining case.
                        if (recipe != null && !GameData.isTipUnlocked(recipe) && GameApplication.analyticsEnabled()) {
                            UserContext.incrementCounter(1, recipe.id + "_tip");
                            ((IngredientsAdapter) owner).tipsItem.notifySectionMoved();
                            SectionedAdapter sectionedAdapter = this.adapter;
                            IndexedConsumer notifier = new IndexedConsumer(1, sectionedAdapter);
                            int sectionCount = sectionedAdapter.getSectionCount();
                            // translate the position inside this section to the adapter position
                            for (; sectionIndex < sectionCount; sectionIndex++) {
                                // Example: if the sections before this one hold 1, 10 and 1 rows,
                                // local position 2 becomes adapter position 14.
                                Section section = sectionedAdapter.getSection(sectionIndex);
                                if (this == section) {
                                    notifier.accept(position);
                                    return;
                                }
                                position += section.getItemCount();
                            }
                            // Reached only when this section is not among the adapter's sections;
                            // nothing is notified then.
                            return;
                        }
                        ((IngredientsAdapter) owner).drawerCallbacks.closeDrawer();
                    }
                }
                break;
        }
    }


    /**
     * Section entry point for binding; delegates to bindItem.
     */
    public final void bindElement(ItemViewHolder holder, Element element) {
        bindItem(holder, element);
    }

    /**
     * Section entry point for clicks; delegates to onItemClick with the same section-local
     * position.
     */
    public final void onElementView(ItemViewHolder holder, Element element, int position) {
        onItemClick(holder, element, position);
    }
}
