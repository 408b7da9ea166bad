/*
 * Ranks groups by identity: the first group maps to 0, the second to 2, and every other group to
 * 1. Used as a sort key, this places other groups between first and second.
 */
package app.ingredients;

import alchemy.Group;

import java.util.function.Function;

public final class GroupOrderFunction implements Function<Group, Integer> {
    public final Group first;
    public final Group second;

    public GroupOrderFunction(Group first, Group second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Integer apply(Group group) {
        return group == first ?
                0 : group == second ?
                2 : 1;
    }
}
