/*
 * Holds a fixed kind tag with a mutable map from string keys to integer counts.
 */
package data;

import java.util.HashMap;

/**
 * Kind 3: the counters (key to int) gathered during a user-context sync.
 */
public final class ValueHolder {
    public final int kind;
    public final HashMap<String, Integer> value = new HashMap<>();

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
