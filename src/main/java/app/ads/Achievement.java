/*
 * Models one achievement whose fields are each a property bound to the shared store under this
 * achievement's id, and gives achievements a total order for display lists. Visibility checks read
 * the stored name, description, type, step and state values at call time. The ordering compares
 * state rank, then position or stored order, then name. Equality and hashing use the id alone, so
 * two instances with the same id count as one entry in sets and maps.
 */
package app.ads;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.Consumer;

import prefs.PrefsStore;
import experience.XpProperty;
import props.PropertyField;

public abstract class Achievement implements Comparable, Iterable, Placement {

    // Sort rank for each stored state value; lower ranks sort first.
    public static final int[] STATE_RANK = {
            1,
            0,
            2
    };

    public final PrefsStore store;
    public final String achievementId;

    public final PropertyField nameProp;
    public final PropertyField typeProp;
    public final PropertyField descriptionProp;
    public final ProgressCounter stateProp;
    public final PropertyField revealedUrlProp;
    public final PropertyField unlockedUrlProp;
    public final XpProperty xpProp;
    public final PropertyField orderProp;
    public final ProgressCounter currentStepsProp;
    public final PropertyField totalStepsProp;

    public final LinkedHashSet items = new LinkedHashSet<>();

    /**
     * -1 means no position is set; compareTo uses positions only when both sides have one of at
     * least 0.
     */
    public int position = -1;
    public int iconRes;

    public Achievement(PrefsStore store, String achievementId) {
        this.store = store;
        this.achievementId = achievementId;

        nameProp = new PropertyField(store, achievementId, "name");
        typeProp = new PropertyField(store, achievementId, "type");
        descriptionProp = new PropertyField(store, achievementId, "description");
        stateProp = new ProgressCounter(store, achievementId, "state", 0);
        revealedUrlProp = new PropertyField(store, achievementId, "revealed_url");
        unlockedUrlProp = new PropertyField(store, achievementId, "unlocked_url");
        xpProp = new XpProperty(store, achievementId, "xp");
        orderProp = new PropertyField(store, achievementId, "order");
        currentStepsProp = new ProgressCounter(store, achievementId, "current_steps", 1);
        totalStepsProp = new PropertyField(store, achievementId, "total_steps");
    }

    /**
     * Leaves an achievement out of listings when its name or description reads "Unused", or when
     * its type is 1 and its total step count is 0 or less; for example, type 1 with total_steps 0
     * gives false.
     */
    public final boolean isListed() {
        return !"Unused".equals(nameProp.getString())
                && !"Unused".equals(descriptionProp.getString())
                && (typeProp.getInt() != 1 || totalStepsProp.getInt() > 0);
    }

    /**
     * True at state value 0, which the service uses for unlocked (1 revealed, 2 hidden).
     */
    public final boolean isHidden() {
        return stateProp.getValue() == 0;
    }

    @Override
    public final boolean isActive() {
        return isListed();
    }

    public final boolean isUnlocked() {
        return isHidden();
    }

    @Override
    public final boolean isVisible() {
        return isUnlocked();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Achievement
                && achievementId.equals(((Achievement) o).achievementId);
    }

    @Override
    public final int hashCode() {
        return achievementId.hashCode();
    }

    @Override
    public final int compareTo(Object o) {
        Achievement other = (Achievement) o;

        // Example: this state 1 (rank 0) against other state 0 (rank 1) gives -1, so this
        // achievement sorts first.
        int result = STATE_RANK[stateProp.getValue()] - STATE_RANK[other.stateProp.getValue()];

        // When both positions are set, ties break on position; if either is unset, ties break on
        // the stored order value instead.
        if (position >= 0 && other.position >= 0) {
            if (result == 0) result = position - other.position;
        } else if (result == 0) {
            result = orderProp.getInt() - other.orderProp.getInt();
        }

        if (result == 0) {
            String n1 = nameProp.getString();
            String n2 = other.nameProp.getString();
            // Null names sort before non-null ones.
            if (n1 == n2) {
                result = 0;
            } else if (n1 == null) {
                result = -1;
            } else if (n2 == null) {
                result = 1;
            } else {
                result = n1.compareTo(n2);
            }
        }

        return result;
    }

    @Override
    public final void forEach(Consumer action) {
        items.forEach(action);
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
