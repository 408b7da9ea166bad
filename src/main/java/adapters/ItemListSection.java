/*
 * A list-backed section whose rows are Elements. Every callback except getItemCount, getLayoutId
 * and setItems casts this to IngredientsSection and branches on its kind. Kind 1 adds behaviour:
 * stable ids from IngredientsAdapter.CACHE, swipe and long-click that open an element's details
 * once it is discovered, and a context menu of three recipe tips that can be revealed. Other kinds
 * only bind rows and prepare their views. setItems swaps the list and notifies the owning adapter,
 * either with an in-place range change or with a full reset.
 */
package adapters;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuAccessor;

import alchemy.Element;
import alchemy.Recipe;
import alloc.TypeUtils;
import app.ingredients.IngredientsAdapter;
import app.ingredients.IngredientsSection;
import app.GameApplication;
import data.GameData;
import prefs.PrefsRegistry;

import it.garromex.game.alchemy.R;

import java.util.Objects;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ItemListSection extends Section {

    public final SectionedAdapter ownerAdapter;
    public final int viewType;

    /**
     * Starts as an empty list, so getItemCount is 0 before the first setItems.
     */
    public List items = Collections.emptyList();

    public ItemListSection(SectionedAdapter adapter, int viewType) {
        super(adapter);
        this.ownerAdapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Only kind 1 has ids, looked up by element id in IngredientsAdapter.CACHE. Unknown
        // elements and all other kinds get -1.
        Object o = items.get(position);
        int kind = ((IngredientsSection) this).kind;
        long id = -1L;
        switch (kind) {
            case 1: {
                Element element = (Element) o;
                id = (Long) IngredientsAdapter.CACHE.getOrDefault(element.id, -1L);
                break;
            }
            default:
                break;
        }
        return id;
    }

    @Override
    public final int getLayoutId() {
        return viewType;
    }

    public final void setItems(List items) {
        // Lists that are equal element by element, or both null, cause no change and no
        // notification.
        if (!Objects.equals(this.items, items)) {
            Collection oldItems = this.items;
            // A null old or new list counts as zero items for the size comparison.
            final int oldCount = oldItems == null ? 0 : oldItems.size();
            final int newCount = items == null ? 0 : items.size();
            this.items = items;
            // When the size is unchanged, the rows change in place and only this section's range
            // is refreshed. The start position is the sum of the counts of earlier sections: with
            // earlier sections of 1 and 4 items and 3 items here, positions 5 to 7 are refreshed.
            if (oldCount == newCount) {
                SectionedAdapter sectionAdapter = this.adapter;
                int sectionCount = sectionAdapter.getSectionCount();
                int positionStart = 0;
                for (int i = 0; i < sectionCount; i++) {
                    Section section = sectionAdapter.getSection(i);
                    if (this == section) {
                        sectionAdapter.notifyItemRangeChanged(positionStart, getItemCount());
                        return;
                    }
                    positionStart += section.getItemCount();
                }
                // If this section is not among the adapter's sections, nothing is notified.
                return;
            }
            // When the size changes, the positions of every later section shift, so the whole
            // owner adapter is refreshed.
            ownerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        final Object item = items.get(position);
        IngredientsSection section = (IngredientsSection) this;
        // Both branches bind the row the same way, as an Element through bindElement.
        switch (section.kind) {
            case 0:
                section.bindElement(holder, (Element) item);
                break;
            default:
                section.bindElement(holder, (Element) item);
                break;
        }
    }

    @Override
    public final void onItemSwiped(int position) {
        Object o = items.get(position);
        IngredientsSection section = (IngredientsSection) this;
        switch (section.kind) {
            case 1: {
                Element element = (Element) o;
                // Details open only for a discovered element; otherwise a swipe has no effect
                // here.
                if (GameData.isDiscovered(element)) {
                    ((IngredientsAdapter) section.parentAdapter).exposureCallbacks.showDetailFor(element);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onPrepareContextMenu(ItemViewHolder holder, View view, int position) {
        Object o = items.get(position);
        IngredientsSection section = (IngredientsSection) this;
        switch (section.kind) {
            case 0:
                section.onElementView(holder, (Element) o, position);
                break;
            default:
                section.onElementView(holder, (Element) o, position);
                break;
        }
    }

    @Override
    public final boolean onItemLongClick(int position) {
        Object o = items.get(position);
        IngredientsSection section = (IngredientsSection) this;
        int kind = section.kind;
        boolean handled = false;
        switch (kind) {
            case 1: {
                Element element = (Element) o;
                GameApplication application = GameApplication.instance;
                // This flag is written on every kind-1 long click, before the discovery check, so
                // it is set even when no details open.
                PrefsRegistry.get("SharedPreferences").putBoolean("ingredient_long_click_discovered", true);
                // The long click counts as handled only when the element is discovered and
                // showDetailFor reports success.
                if (GameData.isDiscovered(element) && ((IngredientsAdapter) section.parentAdapter).exposureCallbacks.showDetailFor(element)) {
                    handled = true;
                }
                break;
            }
            default:
                break;
        }
        return handled;
    }

    @Override
    public final void onCreateContextMenu(Menu menu, MenuInflater inflater, int position) {
        Object o = items.get(position);
        switch (((IngredientsSection) this).kind) {
            case 1: {
                // Only kind-1 rows get a context menu, the suggestion menu that holds the tip
                // items.
                inflater.inflate(R.menu.context_suggestion_menu, menu);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onContextItemSelected(MenuItem item, int position) {
        Object o = items.get(position);
        IngredientsSection section = (IngredientsSection) this;
        switch (section.kind) {
            case 1: {
                Recipe suggestion = GameData.getRecipe((Element) o);
                int tipIndex;
                // The tip index comes from the chosen item: tip1 gives 0, tip2 gives 1, and any
                // other item gives 2.
                if (item.getItemId() == R.id.tip1) {
                    tipIndex = 0;
                } else if (item.getItemId() == R.id.tip2) {
                    tipIndex = 1;
                } else {
                    tipIndex = 2;
                }
                boolean revealed = GameData.revealTip(suggestion, tipIndex);
                SectionedAdapter parent = section.parentAdapter;
                // On a successful reveal, the tips section is refreshed and the menu item is
                // updated in place with the revealed ingredient's icon and name, and MenuAccessor
                // is told it changed. Otherwise the drawer is closed.
                if (revealed) {
                    ((IngredientsAdapter) parent).tipsItem.notifySectionMoved();
                    TypeUtils.setMenuIsClosing(item, false);
                    GameData.revealTip(suggestion, tipIndex);
                    // The revealed ingredient is found at position tipIndex in the recipe's
                    // ingredient list.
                    Element element = GameData.get(suggestion.ingredients.get(tipIndex));
                    item.setIcon(element.iconRes);
                    item.setTitle(element.nameRes);
                    MenuAccessor.notifyMenuItemChange(item);
                    break;
                }
                TypeUtils.setMenuIsClosing(item, true);
                ((IngredientsAdapter) parent).drawerCallbacks.closeDrawer();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onPrepareMenu(int position, Menu menu) {
        Object o = items.get(position);
        switch (((IngredientsSection) this).kind) {
            case 1: {
                Recipe suggestion = GameData.getRecipe((Element) o);
                // Before the menu shows, the three tip items are bound to ingredients 0, 1 and 2
                // of the element's recipe.
                IngredientsSection.bindTip(menu.findItem(R.id.tip1), suggestion, 0);
                IngredientsSection.bindTip(menu.findItem(R.id.tip2), suggestion, 1);
                IngredientsSection.bindTip(menu.findItem(R.id.tip3), suggestion, 2);
                break;
            }
            default:
                break;
        }
    }
}
