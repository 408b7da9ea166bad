/*
 * Reacts to a view being attached to or detached from its window in one of three ways, picked by
 * kind from the constructor used. Kind 0 refreshes a fragment's state holder, then runs the
 * pending effects of the controller for the container that holds the fragment's root view. Kind 1
 * fires once: it unregisters itself and requests a new insets pass for the view. Kind 2 shows a
 * menu entry's full title as a subtext line under its condensed title in a navigation menu item,
 * and hides that subtext again on detach or when either title is empty.
 */
package app.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.view.menu.ParentSelector;

import app.alchemy.ui.MenuEntry;

import com.google.android.material.internal.NavigationMenuItemView;

import it.garromex.game.alchemy.R;

import layout.ViewBinder;
import views.ViewHelper;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final int kind;

    public final Object source;

    /**
     * For kinds 0 and 1 this holds the fragment state holder. For kind 2 it starts null and later
     * holds a weak reference to the subtext view shown on attach, which detach reads and then
     * clears.
     */
    public Object state;

    public AttachStateListener(LayoutInflaterFactory input, FragmentStateHolder result) {
        this.kind = 0;
        this.source = input;
        this.state = result;
    }

    public AttachStateListener(FragmentStateHolder fieldName, View expression) {
        this.kind = 1;
        this.state = fieldName;
        this.source = expression;
    }

    public AttachStateListener(MenuEntry item) {
        this.kind = 2;
        this.source = item;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                FragmentStateHolder holder = (FragmentStateHolder) this.state;
                EventTracker file = holder.fragment;
                holder.updateState();
                EffectsController controller = EffectsController.forContainer((ViewGroup) file.rootView.getParent(), ((LayoutInflaterFactory) this.source).manager);
                controller.runPending();
                break;

            case 1:
                View view2 = (View) this.source;
                // The listener removes itself before requesting insets, so the request happens
                // only on the first attach.
                view2.removeOnAttachStateChangeListener(this);
                ViewHelper.requestApplyInsets(view2);
                break;

            default:
                final MenuEntry item = (MenuEntry) this.source;
                MenuItem menuItem = item.menuItem;
                // Both the condensed title and the full title must be non-empty. Otherwise the
                // code falls through to the detach logic, which hides any subtext left over from
                // an earlier attach.
                if (menuItem != null && !TextUtils.isEmpty(menuItem.getTitleCondensed()) && !TextUtils.isEmpty(item.menuItem.getTitle())) {
                    // Walk up to the enclosing navigation menu item view, if any
                    ViewParent parent = (ViewParent) ViewBinder.findAncestor(view, new ParentSelector(21));
                    // Keeps walking up from the found ancestor until it reaches a
                    // NavigationMenuItemView, and leaves parent null when the chain runs out.
                    while (true) {
                        if (parent == null) {
                            parent = null;
                            break;
                        }
                        if (NavigationMenuItemView.class.isInstance(parent)) {
                            break;
                        }
                        parent = parent.getParent();
                    }
                    ViewGroup itemView = (ViewGroup) parent;
                    ViewGroup navigationMenuItemView = (NavigationMenuItemView) itemView;
                    if (navigationMenuItemView != null) {
                        TextView textView = (TextView) navigationMenuItemView.findViewById(R.id.design_menu_item_text);
                        TextView textView2 = (TextView) navigationMenuItemView.findViewById(R.id.design_menu_item_subtext);
                        // A weak reference lets detach reach the subtext without this listener
                        // keeping it strongly reachable.
                        this.state = new WeakReference<>(textView2);
                        Drawable[] drawableArr = textView.getCompoundDrawables();
                        textView.setText(item.menuItem.getTitleCondensed());
                        textView2.setText(item.menuItem.getTitle());
                        // The subtext gets the same four compound drawables and the same drawable
                        // padding as the main text view.
                        textView2.setCompoundDrawables(drawableArr[0], drawableArr[1], drawableArr[2], drawableArr[3]);
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setCompoundDrawablePadding(textView.getCompoundDrawablePadding());
                    }
                    return;
                }
                onViewDetachedFromWindow(view);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                WeakReference<View> weakReference = (WeakReference<View>) this.state;
                View view2 = weakReference == null ? null : weakReference.get();
                // state is cleared before the view is hidden, so a second detach does nothing.
                this.state = null;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                break;
        }
    }
}
