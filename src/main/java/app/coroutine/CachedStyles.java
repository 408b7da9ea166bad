/*
 * Keeps one shared final b4_2 built from three nulls, next to a static b4_2 slot that callers may
 * reassign.
 */
package app.coroutine;

import androidx.appcompat.widget.b4_2;

public abstract class CachedStyles {
  public static final b4_2 emptyStyle;
  public static b4_2 mutableStyle;

  static {
    b4_2 value = new b4_2(null, null, null);
    emptyStyle = value;
  }
}
