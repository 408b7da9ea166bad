/*
 * Shows the fourth tutorial page, where the steam card starts gray and named "? ? ?" and page
 * clicks move it through its states. The state is tipsRemaining, a three-slot tipsShown array and
 * a suggestion PopupMenu anchored on the result card. applyTipState redraws the tips counter,
 * tutorial text and card from two flags, and each branch installs a TipClickListener of a
 * different kind on the page root. onCreateView, onPause and onResume each reset to 3 tips, no
 * tips shown and the hidden card, so progress is lost when the page is left.
 */
package app.tutorial;

import views.ViewBinder;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.card.MaterialCardView;

import app.ads.Telemetry;
import app.binding.CombineCardBinding;
import app.binding.DrawerNavigationBinding;
import app.binding.WebViewBinding;
import app.ingredients.IngredientsAdapter;

import alchemy.Element;
import alchemy.Recipe;
import alloc.TypeUtils;

import it.garromex.base.view.ChangingTextView;
import it.garromex.game.alchemy.R;


import callbacks.CallbackDispatcher;

import data.GameData;
import elements.ElementRegistry;

import app.fragment.ContentFragment;

public class SteamTipsTutorialFragment extends ContentFragment {
    public static final int INITIAL_TIP = 0;
    public DrawerNavigationBinding binding;
    /**
     * Both steam fields are set when the instance is created, before any view exists.
     * steamDetail's ingredient list feeds the three tip menu items.
     */
    public final Element steamItem = ElementRegistry.get("steam");
    public final Recipe steamDetail = GameData.getRecipe(steamItem);
    public PopupMenu suggestionMenu;
    /**
     * Formatted into the tips counter text. It is reset to 3 on create, pause and resume, and
     * lowered by one on each TipClickListener click of a kind other than 0.
     */
    public int tipsRemaining;
    /**
     * One flag per ingredient index from 0 to 2. bindTipMenuItem shows an ingredient's name and
     * icon only when its flag is true.
     */
    public boolean[] tipsShown;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int id;
        View inflate = layoutInflater.inflate(R.layout.fragment_tutorial_4, viewGroup, false);
        id = R.id.ingredient_result;
        View resultView = ViewBinder.findChildViewById(inflate, R.id.ingredient_result);
        if (resultView != null) {
            CombineCardBinding bind = CombineCardBinding.bind(resultView);
            id = R.id.suggestions;
            View suggestionsView = ViewBinder.findChildViewById(inflate, R.id.suggestions);
            if (suggestionsView != null) {
                // The suggestions view is itself a layout whose text1 child must exist. If it is
                // missing, the exception names text1 rather than the outer id.
                ChangingTextView changingTextView = (ChangingTextView) ViewBinder.findChildViewById(suggestionsView, android.R.id.text1);
                if (changingTextView == null) {
                    String resourceName = suggestionsView.getResources().getResourceName(android.R.id.text1);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                WebViewBinding webViewBinding = new WebViewBinding((LinearLayout) suggestionsView, changingTextView, 5);
                id = R.id.tips_tutorial_text;
                ChangingTextView changingTextView2 = (ChangingTextView) ViewBinder.findChildViewById(inflate, R.id.tips_tutorial_text);
                if (changingTextView2 != null) {
                    binding = new DrawerNavigationBinding((LinearLayout) inflate, bind, webViewBinding, changingTextView2, 2);
                    // The popup is anchored to the result card's root view, so it opens next to
                    // the steam card.
                    PopupMenu viewBinding = new PopupMenu(getContext(), (MaterialCardView) ((CombineCardBinding) binding.background).rootView);
                    suggestionMenu = viewBinding;
                    // Icons are forced on in two ways: TypeUtils works on the menu, and
                    // setForceShowIcon works on the popup.
                    TypeUtils.setOptionalIconsVisible(viewBinding.getMenu());
                    viewBinding.setForceShowIcon(true);
                    viewBinding = suggestionMenu;
                    viewBinding.getClass();
                    // TipClickListener later looks up tip1, tip2 and tip3 in this menu. Item
                    // clicks go to CallbackDispatcher mode 28.
                    viewBinding.getMenuInflater().inflate(R.menu.context_suggestion_menu, suggestionMenu.getMenu());
                    suggestionMenu.setOnMenuItemClickListener(new CallbackDispatcher(28, this));
                    // Must be set before applyTipState, which formats tipsRemaining into the
                    // counter text.
                    tipsRemaining = 3;
                    tipsShown = new boolean[3];
                    applyTipState(false, false);
                    return binding.getRoot();
                }
            }
        }
        String kind = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(kind));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        tipsShown = null;
        binding = null;
        suggestionMenu = null;
    }

    @Override
    public final void onPause() {
        // The same reset as in onResume, done before super.onPause.
        tipsRemaining = 3;
        tipsShown = new boolean[3];
        applyTipState(false, false);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Telemetry.logScreenView(this);
        tipsRemaining = 3;
        tipsShown = new boolean[3];
        applyTipState(false, false);
    }

    /**
     * With showCard false: intro text 1, the name "? ? ?", the steam icon grayed by GRAY_FILTER,
     * both info views GONE, and a root click going to TipClickListener kind 1. With showCard true:
     * text 3 if unlocked, otherwise text 2, plus the real name and an ungrayed icon. The info icon
     * and info button are VISIBLE (0) when locked and GONE (8) when unlocked, and a root click
     * goes to kind 0.
     */
    public final void applyTipState(boolean showCard, boolean unlocked) {
        // tipsRemaining is the single format argument of R.string.tips, so the counter is rebuilt
        // on every call.
        Object[] args = new Object[] {tipsRemaining};
        String string = getResources().getString(R.string.tips, args);
        ((ChangingTextView) ((WebViewBinding) binding.icon).webView).setText(string);
        Element ingredient = steamItem;
        int iconRes;
        if (showCard) {
            int tipsTutorialText;
            int visibility;
            if (unlocked) {
                tipsTutorialText = R.string.tips_tutorial_text_3;
            }
            else {
                tipsTutorialText = R.string.tips_tutorial_text_2;
            }
            ((ChangingTextView) binding.name).setText(tipsTutorialText);
            int ingredientName = ingredient.nameRes;
            ((TextView) ((CombineCardBinding) binding.background).name).setText(ingredientName);
            iconRes = ingredient.iconRes;
            ((ImageView) ((CombineCardBinding) binding.background).icon).setImageResource(iconRes);
            ((ImageView) ((CombineCardBinding) binding.background).icon).setColorFilter(null);
            ImageView infoIcon = (ImageView) ((CombineCardBinding) binding.background).infoIcon;
            if (unlocked) {
                visibility = 8;
            }
            else {
                visibility = 0;
            }
            infoIcon.setVisibility(visibility);
            Button infoButton = (Button) ((CombineCardBinding) binding.background).infoButton;
            if (!unlocked) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            infoButton.setVisibility(visibility);
            // Replaces the previous root listener, so the next page click opens the suggestion
            // menu.
            binding.getRoot().setOnClickListener(new TipClickListener(this, 0));
        }
        else {
            ((ChangingTextView) binding.name).setText(R.string.tips_tutorial_text_1);
            ((TextView) ((CombineCardBinding) binding.background).name).setText("? ? ?");
            iconRes = ingredient.iconRes;
            ((ImageView) ((CombineCardBinding) binding.background).icon).setImageResource(iconRes);
            ((ImageView) ((CombineCardBinding) binding.background).icon).setColorFilter(IngredientsAdapter.GRAY_FILTER);
            ((ImageView) ((CombineCardBinding) binding.background).infoIcon).setVisibility(8);
            ((Button) ((CombineCardBinding) binding.background).infoButton).setVisibility(8);
            binding.getRoot().setOnClickListener(new TipClickListener(this, 1));
        }
    }

    /**
     * getOrNull returns null for an index past the ingredient list, and that item is hidden; for
     * example, a two-ingredient recipe hides index 2. A visible item shows the ingredient's icon
     * and name only if tipsShown[index] is true and the id resolves in ElementRegistry. Otherwise
     * it falls back to the question icon and the generic tip title.
     */
    public final void bindTipMenuItem(MenuItem menuItem, Recipe elementDetail, int index) {
        String tipId = kotlin.collections.CollectionsKt.getOrNull(elementDetail.ingredients, index);
        menuItem.setVisible(tipId != null);
        if (tipId != null && tipsShown[index]) {
            Element detail = ElementRegistry.get(tipId);
            if (detail != null) {
                menuItem.setIcon(detail.iconRes);
                menuItem.setTitle(detail.nameRes);
                return;
            }
        }
        menuItem.setIcon(R.drawable.ic_question);
        menuItem.setTitle(R.string.tip);
    }
}
