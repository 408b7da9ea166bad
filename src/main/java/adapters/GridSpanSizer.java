package adapters;

import androidx.recyclerview.widget.v_2;

public final class GridSpanSizer extends v_2 {

    public final SectionedAdapter sectionAdapter;
    public final int spanCount;

    public GridSpanSizer(SectionedAdapter sectionAdapter, int spanCount) {
        this.sectionAdapter = sectionAdapter;
        this.spanCount = spanCount;
    }

    @Override
    public final int c(int position) {
        // The owning section decides the span. A position past every section gets 1.
        return (Integer) sectionAdapter.dispatchToSection(position, new PositionArgs(spanCount), 1);
    }
}
