package adapters;

/**
 * Pairs a code with a label. toString returns the label so list widgets display it.
 */
public final class NamedItem {

    public final int code;
    public final String label;
    // code again, under the name the leaderboard fragment reads.
    public final int value;

    public NamedItem(int code, String label) {
        this.code = code;
        this.value = code;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
