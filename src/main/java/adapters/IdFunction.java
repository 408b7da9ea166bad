/*
 * Answers one per-row question for the adapter: kind picks whether a section is asked for the
 * stable id at a position or for its layout id.
 */
package adapters;

import java.util.function.BiFunction;

/**
 * 0 gives the row's stable id, 1 its view type (the layout id).
 */
public final class IdFunction implements BiFunction<Section, Integer, Object> {
    public final int kind;

    public IdFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Section section, Integer position) {
        // Any kind other than 0 gives the layout id, and the position is then ignored.
        return kind == 0 ? (Object) section.getItemId(position) : (Object) section.getLayoutId();
    }
}
