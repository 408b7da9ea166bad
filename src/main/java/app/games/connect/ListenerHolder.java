/*
 * Holds one ResultSource in a final field so it can be passed as one object.
 */
package app.games.connect;

import results.ResultSource;

public final class ListenerHolder {
    public final ResultSource taskSource;

    public ListenerHolder(ResultSource taskSource) {
        this.taskSource = taskSource;
    }
}
