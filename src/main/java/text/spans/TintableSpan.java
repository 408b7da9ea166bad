package text.spans;

/**
 * Marks a span whose drawable is tinted to the text colour when it is drawn.
 */
public interface TintableSpan {
}
