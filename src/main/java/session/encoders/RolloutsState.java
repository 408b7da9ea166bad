/*
 * An immutable value wrapping the list of rollout assignments. Equality and hashing come from that
 * list, so two states holding equal lists are equal.
 */
package session.encoders;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {

  public final List rolloutAssignments;

  public RolloutsState(final List rolloutAssignments) {
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof RolloutsStateBase) {
      final RolloutsState that = (RolloutsState) obj;
      // A null list on this side throws NullPointerException here.
      return this.rolloutAssignments.equals(that.rolloutAssignments);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Because List.hashCode follows List.equals, XOR with a constant keeps equal states hashing
    // alike.
    return 1000003 ^ rolloutAssignments.hashCode();
  }

  @Override
  public final String toString() {
    return "RolloutsState{"
        + "rolloutAssignments="
        + rolloutAssignments
        + "}";
  }
}
