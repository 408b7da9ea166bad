/*
 * Acts on a value from the ExposureFragment according to mode. Mode 0 takes a MenuItem and scrolls
 * the fragment's list back to position 0. Any other mode takes an Element, schedules an adapter
 * refresh, and passes the element to the reveal helper together with a DeferredAction of kind 1,
 * which requests a store review.
 */
package app.tutorial;

import android.view.MenuItem;

import app.binding.WebViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import alchemy.Element;

import it.garromex.game.alchemy.fragment.ExposureFragment;


import java.util.function.Consumer;

public final class ExposureConsumer implements Consumer {
    public final int mode;
    public final ExposureFragment fragment;

    public ExposureConsumer(ExposureFragment exposureFragment, int i) {
        this.mode = i;
        fragment = exposureFragment;
    }

    @Override
    public final Consumer andThen(Consumer after) {
        int mode = this.mode;
        // Delegates to the interface default, so the combined consumer runs this one first and
        // then after.
        return Consumer.super.andThen(after);
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        ExposureFragment exposureFragment = fragment;
        switch (mode) {
            case 0:
                MenuItem item = (MenuItem) obj;
                int i = ExposureFragment.DEFAULT_INDEX;
                ((RecyclerView) ((WebViewBinding) fragment.binding.icon).recyclerView).smoothScrollToPosition(0);
                break;
            default:
                Element element = (Element) obj;
                exposureFragment.adapter.scheduleRefresh();
                // The fragment is passed as the target because DeferredAction kind 1 casts its
                // target to ExposureFragment.
                this.fragment.revealHelper.reveal(this.fragment, element, new DeferredAction(1, exposureFragment));
                break;
        }
    }
}
