/*
 * Writes the identifier string of an Identifier under the "identifier" key. The shared INSTANCE
 * holds no state, so one object can serve every call.
 */
package session.encoders;

import java.io.IOException;

import p9.b_2;
import p9.c_2;
import p9.d_2;

public final class IdentifierEncoder implements c_2 {

  public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

  /** See {@link Identifier#identifier}. */
  public static final b_2 IDENTIFIER_KEY = b_2.a("identifier");

  @Override
  public final void a(final Object _data, final Object _out) throws IOException {
    final IdentifierData data = (IdentifierData) _data;
    final d_2 out = (d_2) _out;
    // The data must be an Identifier at runtime, or the cast throws ClassCastException before
    // anything is written.
    final String identifier = ((Identifier) data).identifier;
    out.a(IDENTIFIER_KEY, identifier);
  }
}
