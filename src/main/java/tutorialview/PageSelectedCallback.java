/*
 * ViewPager2 callback that, for kind 3, passes each newly selected page position to the
 * IntConsumer. Any other kind throws on the first page selection, not at construction.
 */
package tutorialview;

import androidx.viewpager2.widget.ViewPager2;

import java.util.function.IntConsumer;

/**
 * Case 3: hands the selected page to the consumer.
 */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final IntConsumer consumer;

    public PageSelectedCallback(int kind, IntConsumer consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 3:
                consumer.accept(position);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
