package app;

public abstract class StyleableAttrs {
    /**
     * One shared array each; writing an entry changes it for every reader.
     */
    public static final int[] ATTRS_RADIO = {
            2130968621
    };
    public static final int[] ATTRS_PADDING = {
            2130969161,
            2130969431
    };
    public static final int[] ATTRS_COLOR = new int[]{
            2130968649
    };
}
