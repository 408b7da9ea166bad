/*
 * A Runnable that, when run, reads the fragment of each of two operations and the platform
 * transition implementation. It checks the view map and both fragments for null.
 */
package app.fragment;

import checks.NullChecks;
import collection.ViewLookupMap;

public final class FragmentTransitionRunnable implements Runnable {

    public final FragmentOperation operation;

    public final FragmentOperation otherOperation;

    public final ViewLookupMap lastInViews;

    public FragmentTransitionRunnable(
            FragmentOperation runnable,
            FragmentOperation operation,
            boolean isPop,
            ViewLookupMap lastViews
    ) {
        // run treats the fragment of the first argument as the entering fragment and the fragment
        // of the second argument as the exiting one.
        this.operation = runnable;
        this.otherOperation = operation;
        this.lastInViews = lastViews;
    }

    @Override
    public final void run() {
        NullChecks.checkParameter(lastInViews, "$lastInViews");
        EventTracker inFragment = operation.fragment;
        EventTracker outFragment = otherOperation.fragment;
        TransitionImpl impl = TransitionSupport.platformImpl;
        NullChecks.checkParameter(inFragment, "inFragment");
        NullChecks.checkParameter(outFragment, "outFragment");
    }
}
