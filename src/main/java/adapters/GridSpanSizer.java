/*
 * Span lookup that SectionedAdapter installs on grid layouts. It routes each position to its
 * section through dispatchToSection, passing the grid's span count, and uses a span of 1 when the
 * position falls past every section.
 */
package adapters;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizer extends GridLayoutManager.SpanSizeLookup {

    public final SectionedAdapter sectionAdapter;
    public final int spanCount;

    public GridSpanSizer(SectionedAdapter sectionAdapter, int spanCount) {
        this.sectionAdapter = sectionAdapter;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        return (Integer) sectionAdapter.dispatchToSection(position, new PositionArgs(spanCount), 1);
    }
}
