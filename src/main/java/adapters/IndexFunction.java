/*
 * IntFunction whose behaviour depends on kind. Kind 0 passes the index to an IntConsumer and
 * yields null, kind 1 returns the SectionedAdapter's section at that index, and any other kind
 * returns the SubMenu item at that index. The source must be of the type its kind casts to.
 */
package adapters;

import android.view.SubMenu;

import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class IndexFunction implements IntFunction {

    public final int kind;
    public final Object source;

    public IndexFunction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(int index) {
        switch (kind) {
            case 0: {
                ((IntConsumer) source).accept(index);
                return null;
            }
            case 1: {
                return ((SectionedAdapter) source).getSection(index);
            }
            default: {
                return ((SubMenu) source).getItem(index);
            }
        }
    }
}
