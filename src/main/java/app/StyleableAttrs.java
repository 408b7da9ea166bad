package app;

import it.garromex.game.alchemy.R;

public abstract class StyleableAttrs {
    /**
     * One shared array each; writing an entry changes it for every reader.
     * The ids come from R: aapt v1 numbers attrs as type 1, so the original numbers can't be pinned.
     */
    public static final int[] ATTRS_RADIO = {
            R.attr.adUnitId
    };
    public static final int[] ATTRS_PADDING = {
            R.attr.loadThreshold,
            R.attr.maxHeightRatio
    };
    public static final int[] ATTRS_COLOR = new int[]{
            R.attr.aspectRatio
    };
}
