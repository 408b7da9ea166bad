package app.tutorial;

import alloc.TypeUtils;
import app.ingredients.RecipeSectionAdapter;
import app.ingredients.SortAndNotifyTask;

import android.animation.Animator;

import app.ads.PlayStoreHelper;
import app.ingredients.IngredientsAdapter;

import it.garromex.game.alchemy.fragment.ExposureFragment;
import elements.CombineButton;

/**
 * The kind picks the action and the cast for target: 0 refreshes an IngredientsAdapter, 1 asks for
 * a store review from an ExposureFragment's activity, any other kind starts the Animator in the
 * target's A field. A target of the wrong type throws ClassCastException.
 * The one exception is 29, which refreshes a RecipeSectionAdapter.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((IngredientsAdapter) target).scheduleRefresh();
                break;
            case 1:
                int index = ExposureFragment.DEFAULT_INDEX;
                PlayStoreHelper.requestReview(((ExposureFragment) target).getActivity());
                break;
            case 29:
                // The detail screen after the counters are fetched: progress and related rows.
                TypeUtils.measureTime("Time Ingredients refresh", new SortAndNotifyTask((RecipeSectionAdapter) target, 0));
                break;
            default:
                ((Animator) ((CombineButton) target).A).start();
                break;
        }
    }
}
