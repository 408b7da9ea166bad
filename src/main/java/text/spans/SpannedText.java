package text.spans;

/**
 * Marker interface for custom spannable text.
 */
public interface SpannedText extends CharSequence {
}
