/*
 * Shows the third tutorial page, a combine demo. onCreateView builds the binding and sets up three
 * things: an i_2 holder around the cook card with a SwitchConsumer of mode 11, a RevealHelper over
 * the reveal panel, and clickable fire and water cards. resetPreview hides a text view, the result
 * card and the reveal panel, and resets the cook slots and button. It runs on creation, pause and
 * resume, so the demo starts over whenever the page comes back. onDestroyView nulls all three
 * fields, so resetPreview may run only while the view exists.
 */
package app.tutorial;

import views.ViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import com.bumptech.glide.i_2;

import alchemy.Element;
import utils.RevealHelper;

import app.ads.Telemetry;
import app.binding.CombineCardBinding;
import app.binding.DotsProgressBinding;
import app.binding.DrawerNavigationBinding;
import app.leaderboard.DispatchConsumer;
import app.main.SwitchConsumer;

import it.garromex.game.alchemy.R;

import listeners.ClickDispatcher;

import app.util.StreamHelper;

import elements.ElementRegistry;
import elements.IngredientSlot;

import app.fragment.ContentFragment;
import elements.CombineButton;

public class RevealTutorialFragment extends ContentFragment {
    public DotsProgressBinding binding;
    /**
     * Its x flag is set to true right after construction. resetPreview reads its z array of
     * IngredientSlot and its y CombineButton.
     */
    public i_2 cookStateHolder;
    public RevealHelper ingredientPreview;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int id2;
        View inflate = layoutInflater.inflate(R.layout.fragment_tutorial_3, viewGroup, false);
        // id2 always holds the view currently being looked up, so the exception at the end names
        // the first missing view.
        id2 = R.id.advice2;
        TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.advice2);
        if (textView != null) {
            id2 = R.id.cook;
            View cookView = ViewBinder.findChildViewById(inflate, R.id.cook);
            if (cookView != null) {
                // The cook view is bound with bindCombine, while the three ingredient cards use
                // bind; both return a CombineCardBinding.
                CombineCardBinding bindCombine = CombineCardBinding.bindCombine(cookView);
                id2 = R.id.ingredient_1;
                View firstIngredientView = ViewBinder.findChildViewById(inflate, R.id.ingredient_1);
                if (firstIngredientView != null) {
                    CombineCardBinding bind = CombineCardBinding.bind(firstIngredientView);
                    id2 = R.id.ingredient_2;
                    View secondIngredientView = ViewBinder.findChildViewById(inflate, R.id.ingredient_2);
                    if (secondIngredientView != null) {
                        CombineCardBinding bind2 = CombineCardBinding.bind(secondIngredientView);
                        id2 = R.id.ingredient_result;
                        View resultView = ViewBinder.findChildViewById(inflate, R.id.ingredient_result);
                        if (resultView != null) {
                            CombineCardBinding bind3 = CombineCardBinding.bind(resultView);
                            id2 = R.id.reveal;
                            View revealView = ViewBinder.findChildViewById(inflate, R.id.reveal);
                            if (revealView != null) {
                                DrawerNavigationBinding bind4 = DrawerNavigationBinding.bind(revealView);
                                binding = new DotsProgressBinding((FrameLayout) inflate, textView, bindCombine, bind, bind2, bind3, bind4);
                                cookStateHolder = new i_2(bindCombine, new SwitchConsumer(11, this));
                                // x is set before resetPreview runs below, so the first reset
                                // already sees it.
                                cookStateHolder.x = true;
                                ingredientPreview = new RevealHelper((DrawerNavigationBinding) binding.webView);
                                // ElementRegistry.get may return null, in which case bindCard
                                // hides the card instead of filling it.
                                bindCard((CombineCardBinding) binding.container, ElementRegistry.get("fire"), true);
                                bindCard((CombineCardBinding) binding.progress, ElementRegistry.get("water"), true);
                                // This call must follow the assignments above, because
                                // resetPreview reads binding, cookStateHolder and
                                // ingredientPreview.
                                resetPreview();
                                return (FrameLayout) binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the saved id becomes its resource name in the
        // message.
        String kind = inflate.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(kind));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        cookStateHolder = null;
        ingredientPreview = null;
    }

    @Override
    public final void onPause() {
        // Resets before super.onPause, so the page sits in its start state while paused. onResume
        // resets again after super.onResume.
        resetPreview();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Telemetry.logScreenView(this);
        resetPreview();
    }

    /**
     * A null element only hides the card with INVISIBLE (4), which keeps its layout space. A
     * non-null element sets the name and icon, hides both info views with GONE (8), and shows the
     * card with VISIBLE (0). When clickable is true, a ClickDispatcher of mode 1 carrying the
     * element becomes the card's listener. When clickable is false, any earlier listener stays in
     * place.
     */
    public final void bindCard(CombineCardBinding combineCardBinding, Element element, boolean clickable) {
        ViewGroup card;
        int i;
        if (element != null) {
            ((TextView) combineCardBinding.name).setText(element.nameRes);
            ((ImageView) combineCardBinding.icon).setImageResource(element.iconRes);
            ((Button) combineCardBinding.infoButton).setVisibility(8);
            ((ImageView) combineCardBinding.infoIcon).setVisibility(8);
            if (clickable) {
                ((MaterialCardView) combineCardBinding.root).setOnClickListener(new ClickDispatcher(this, 1, element));
            }

            card = combineCardBinding.root;
            i = 0;
        }
        else {
            card = combineCardBinding.root;
            i = 4;
        }
        ((MaterialCardView) card).setVisibility(i);
    }

    /**
     * Steps in order: hide the text view, empty the result card as non-clickable, pass each cook
     * slot to DispatchConsumer mode 28, call J on the cook button, and hide the reveal panel.
     * Throws NullPointerException if called after onDestroyView.
     */
    public final void resetPreview() {
        ((TextView) binding.webViewProgress).setVisibility(4);
        bindCard((CombineCardBinding) binding.title, null, false);
        StreamHelper.stream((IngredientSlot[]) cookStateHolder.z).forEach(new DispatchConsumer(28));
        ((CombineButton) cookStateHolder.y).J();
        ((ConstraintLayout) ((DrawerNavigationBinding) ingredientPreview.revealBinding).root).setVisibility(4);
    }
}
