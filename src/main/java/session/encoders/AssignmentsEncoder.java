/*
 * Writes the rolloutAssignments list of a RolloutsState under the "assignments" key. INSTANCE is
 * one shared encoder with no state of its own.
 */
package session.encoders;

import java.io.IOException;

import p9.b_2;
import p9.c_2;
import p9.d_2;

public final class AssignmentsEncoder implements c_2 {

  public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();

  /** See {@link RolloutsState#rolloutAssignments}. */
  public static final b_2 ASSIGNMENTS_KEY = b_2.a("assignments");

  @Override
  public final void a(final Object _data, final Object _out) throws IOException {
    final RolloutsStateBase data = (RolloutsStateBase) _data;
    final d_2 out = (d_2) _out;
    // If the data is not a RolloutsState at runtime, the casts throw ClassCastException before
    // anything is written.
    out.a(ASSIGNMENTS_KEY, ((RolloutsState) data).rolloutAssignments);
  }
}
