/*
 * Holds the grid's span count and passes it to a section to learn how many spans one row uses.
 */
package adapters;

import java.util.function.BiFunction;

/**
 * Asks the section owning the position how many of the grid's spans its row takes.
 */
public final class PositionArgs implements BiFunction<Section, Integer, Object> {
    public final int spanCount;

    public PositionArgs(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public Object apply(Section section, Integer position) {
        // The position is not passed on, so every row of a section gets the same answer for a
        // given spanCount.
        return section.getSpanSize(spanCount);
    }
}
