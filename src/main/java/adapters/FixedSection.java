/*
 * A section that contributes exactly one row, with a fixed layout and a fixed item id.
 * notifySectionMoved finds where this section starts in the owner adapter by summing the item
 * counts of the sections before it. It then passes that start position to an IndexedConsumer bound
 * to the owner.
 */
package adapters;

public class FixedSection extends Section {

    public final SectionedAdapter ownerAdapter;
    public final int viewType;
    public final long itemId;

    public FixedSection(SectionedAdapter adapter, int viewType, long itemId) {
        super(adapter);
        this.ownerAdapter = adapter;
        this.viewType = viewType;
        this.itemId = itemId;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return viewType;
    }

    @Override
    public final long getItemId(int position) {
        return itemId;
    }

    @Override
    public final int getSpanSize(int position) {
        return position;
    }

    public final void notifySectionMoved() {
        SectionedAdapter owner = this.ownerAdapter;
        IndexedConsumer consumer = new IndexedConsumer(1, owner);
        int sectionCount = owner.getSectionCount();
        int positionStart = 0;
        // For example, earlier sections with 3 and 2 items give a start of 5; if this section is
        // not found among the owner's sections, nothing is notified.
        for (int i = 0; i < sectionCount; i++) {
            Section section = owner.getSection(i);
            if (this == section) {
                consumer.accept(positionStart);
                break;
            }
            positionStart += section.getItemCount();
        }
    }
}
