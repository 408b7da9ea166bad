/*
 * Implements the fragment transition operations on top of the platform android.transition
 * framework, receiving transitions as Object and casting them to Transition or TransitionSet.
 * Merging wraps transitions in new TransitionSets. The target methods walk TransitionSet trees
 * recursively and change only leaf transitions that do not already select views by id, name or
 * type. The listener methods hand work to separate listener classes that the platform calls while
 * the transition runs.
 */
package app.fragment;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import jobs.QueuedTask;
import signal.CancelSignal;

import java.util.ArrayList;
import java.util.List;

public final class TransitionImpl extends FragmentTransitionBase {

    @Override
    public final void addListener2(Object transition, View view, ArrayList newSharedElementTargets) {
        ((Transition) transition).addListener(new TargetCleanupListener(view, newSharedElementTargets));
    }

    @Override
    public final void addListeners(Object transition, Object enterTransition, ArrayList enteringNames, Object exitTransition, ArrayList exitingNames) {
        Transition.TransitionListener transitionListener = new TargetSwapListener(this, enterTransition, enteringNames, exitTransition, exitingNames);
        ((Transition) transition).addListener(transitionListener);
    }

    @Override
    public final void addTarget2(View view, Object transition) {
        ((Transition) transition).addTarget(view);
    }

    /**
     * A null transition is ignored. A leaf gets the captured views only when it has no id, name or
     * type targets and its view target list is empty, so leaves with explicit targets are left
     * alone.
     */
    @Override
    public final void addTargets(Object transitionInput, ArrayList captured) {
        Transition input = (Transition) transitionInput;
        if (input == null) {
            return;
        }
        if (input instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) input;
            int i = transitionSet.getTransitionCount();
            for (int i2 = 0; i2 < i; i2++) {
                addTargets(transitionSet.getTransitionAt(i2), captured);
            }
        } else if (!hasNoTargets(input)) {
            List<View> list = input.getTargets();
            if (isNullOrEmpty(list)) {
                int i = captured.size();
                for (int i2 = 0; i2 < i; i2++) {
                    input.addTarget((View) captured.get(i2));
                }
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup container, Object transition) {
        TransitionManager.beginDelayedTransition((ViewGroup) container, (Transition) transition);
    }

    @Override
    public final boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object transition) {
        // A null transition returns null instead of being cloned.
        return transition != null ? ((Transition) transition).clone() : null;
    }

    /**
     * When first and second are both present they become a sequential set (ordering 1,
     * ORDERING_SEQUENTIAL), so second plays after first; when only one is present it is used
     * alone. A non-null third is then combined with that result in a new TransitionSet at the
     * default together ordering. For example, first null, second E and third S give set{E, S}.
     */
    @Override
    public final Object mergeTransitions(Object first, Object second, Object third) {
        Transition transitionInput = (Transition) first;
        Transition input = (Transition) second;
        Transition transitionInput3 = (Transition) third;
        if (transitionInput != null && input != null) {
            transitionInput = new TransitionSet().addTransition(transitionInput).addTransition(input).setOrdering(1);
        } else if (transitionInput == null) {
            transitionInput = input != null ? input : null;
        }
        if (transitionInput3 == null) {
            return transitionInput;
        }
        TransitionSet unwrapped = new TransitionSet();
        if (transitionInput != null) {
            unwrapped.addTransition(transitionInput);
        }
        unwrapped.addTransition(transitionInput3);
        return unwrapped;
    }

    /**
     * origin may be null and is then left out. tail is always added, and both run at the set's
     * default together ordering.
     */
    @Override
    public final Object mergeTogether(Object origin, Object tail) {
        TransitionSet uniqueTransition = new TransitionSet();
        if (origin != null) {
            uniqueTransition.addTransition((Transition) origin);
        }
        uniqueTransition.addTransition((Transition) tail);
        return uniqueTransition;
    }

    /**
     * Resets the set's own targets to the new views plus their child views. It then appends
     * nonExistentView both to the set and to the caller's newTargets list, which is changed in
     * place, before addTargets passes the extended list to leaf transitions that have no targets.
     */
    @Override
    public final void replaceTargets(Object transition, View nonExistentView, ArrayList newTargets) {
        TransitionSet transitionSet = (TransitionSet) transition;
        List<View> existingTargets = transitionSet.getTargets();
        existingTargets.clear();
        int size = newTargets.size();
        for (int i = 0; i < size; i++) {
            View view = (View) newTargets.get(i);
            FragmentTransitionBase.addChildViews(view, existingTargets);
        }
        existingTargets.add(nonExistentView);
        newTargets.add(nonExistentView);
        addTargets(transitionSet, newTargets);
    }

    /**
     * The epicenter is the view's on-screen bounds measured at this call. A null view leaves the
     * transition's epicenter unchanged.
     */
    @Override
    public final void setEpicenterCallback2(View capturedListener, Object entering) {
        if (capturedListener != null) {
            Transition fragmentTransitionImpl = (Transition) entering;
            Rect rect = new Rect();
            getBoundsOnScreen(capturedListener, rect);
            fragmentTransitionImpl.setEpicenterCallback(new RectEpicenterCallback(rect, 0));
        }
    }

    @Override
    public final void setEpicenterRect(Object helper, Rect transitionName) {
        ((Transition) helper).setEpicenterCallback(new RectEpicenterCallback(transitionName, 1));
    }

    /**
     * A null set does nothing. Otherwise the set's own targets become exactly the updated shared
     * elements, and each leaf whose targets match entering has them swapped for the updated list.
     */
    @Override
    public final void setTargets(Object transition, ArrayList entering, ArrayList updatedSharedElements) {
        TransitionSet transitionSet = (TransitionSet) transition;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(updatedSharedElements);
            replaceTargetsRecursive(transitionSet, entering, updatedSharedElements);
        }
    }

    @Override
    public final Object wrapInSet(Object transition) {
        if (transition == null) {
            return null;
        }
        TransitionSet dest = new TransitionSet();
        dest.addTransition((Transition) transition);
        return dest;
    }

    /**
     * A leaf is changed only when its target list has the same size as targets and contains all of
     * them; the new views are added before the old ones are removed. For example, targets [A, B],
     * leaf targets [B, A] and subTargets [C] leave the leaf with [C], while leaf targets [A, B, D]
     * leave it untouched.
     */
    public final void replaceTargetsRecursive(Object root, ArrayList targets, ArrayList subTargets) {
        Transition transition = (Transition) root;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int i = transitionSet.getTransitionCount();
            for (int j = 0; j < i; j++) {
                replaceTargetsRecursive(transitionSet.getTransitionAt(j), targets, subTargets);
            }
        } else if (!hasNoTargets(transition)) {
            List<View> value = transition.getTargets();
            if (value != null && value.size() == targets.size() && value.containsAll(targets)) {
                int i;
                // A null subTargets adds nothing, so matching leaves only lose their old targets.
                if (subTargets == null) {
                    i = 0;
                } else {
                    i = subTargets.size();
                }
                for (int j = 0; j < i; ++j) {
                    transition.addTarget((View) subTargets.get(j));
                }
                for (int j = targets.size() - 1; j >= 0; j--) {
                    transition.removeTarget((View) targets.get(j));
                }
            }
        }
    }

    // True when the transition targets views by id, name or type.
    public static boolean hasNoTargets(Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds())
                || !isNullOrEmpty(transition.getTargetNames())
                || !isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public final void setListenerForTransitionEnd(Object transition, CancelSignal signal, QueuedTask task) {
        ((Transition) transition).addListener(new TransitionEndListener(task));
    }
}
