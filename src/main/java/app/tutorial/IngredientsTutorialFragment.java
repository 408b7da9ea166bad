/*
 * Shows the second tutorial page. It inflates fragment_tutorial_2, binds four ingredient images
 * and their grid, and starts a rotation animator on the grid and on each image. The five animators
 * stay in an array that onResume and onPause hand to DispatchConsumer modes 26 and 27.
 * onDestroyView drops the binding and the array, so both exist only between view creation and
 * destruction.
 */
package app.tutorial;

import views.ViewBinder;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.Telemetry;
import app.binding.CardFormBinding;
import app.leaderboard.DispatchConsumer;

import it.garromex.game.alchemy.R;

import app.util.StreamHelper;

import app.fragment.ContentFragment;

public class IngredientsTutorialFragment extends ContentFragment {
    /**
     * Five entries: the grid's animator first, then one per ingredient image. The field is null
     * before onCreateView and after onDestroyView.
     */
    public Animator[] animators;
    public CardFormBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        int id;
        View inflate = layoutInflater.inflate(R.layout.fragment_tutorial_2, container, false);
        // id always holds the view currently being looked up, so the exception after the nested
        // checks names the first missing view.
        id = R.id.ingredient1;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.ingredient1);
        if (imageView != null) {
            id = R.id.ingredient2;
            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.ingredient2);
            if (imageView2 != null) {
                id = R.id.ingredient3;
                ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.ingredient3);
                if (imageView3 != null) {
                    id = R.id.ingredient4;
                    ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.ingredient4);
                    if (imageView4 != null) {
                        id = R.id.ingredients;
                        GridLayout gridLayout = (GridLayout) ViewBinder.findChildViewById(inflate, R.id.ingredients);
                        if (gridLayout != null) {
                            binding = new CardFormBinding((LinearLayout) inflate, imageView, imageView2, imageView3, imageView4, gridLayout);
                            // Each animator is already started inside animateRotation, so rotation
                            // begins before the returned view is attached.
                            animators = new ValueAnimator[]{animateRotation(gridLayout, R.animator.ingredients_rotation), animateRotation((ImageView) binding.extra, R.animator.ingredient_rotation), animateRotation((ImageView) binding.image, R.animator.ingredient_rotation), animateRotation((ImageView) binding.subtitle, R.animator.ingredient_rotation), animateRotation((ImageView) binding.caption, R.animator.ingredient_rotation)};
                            CardFormBinding cardFormBinding = binding;
                            ViewGroup root;
                            if (cardFormBinding.variant != 2) {
                                root = cardFormBinding.root;
                            } else {
                                root = cardFormBinding.root;
                            }
                            return (LinearLayout) root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into a
        // readable name for the message.
        String kind = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(kind));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        animators = null;
    }

    @Override
    public final void onPause() {
        // Each animator goes through DispatchConsumer mode 27 before the superclass pauses.
        // onResume applies mode 26 after the superclass resumes.
        StreamHelper.stream(animators).forEach(new DispatchConsumer(27));
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Telemetry.logScreenView(this);
        StreamHelper.stream(animators).forEach(new DispatchConsumer(26));
    }

    /**
     * Loads the animator with this fragment's context, so the fragment must be attached. The cast
     * needs the resource to define a ValueAnimator (an ObjectAnimator qualifies). The animator is
     * started before it is returned.
     */
    public final ValueAnimator animateRotation(View view, int id) {
        ValueAnimator animator = (ValueAnimator) AnimatorInflater.loadAnimator(getContext(), id);
        animator.setTarget(view);
        animator.start();
        return animator;
    }
}
