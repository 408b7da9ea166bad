/*
 * Holds one ResultSource in a final field and has no behavior.
 */
package app.games.connect;

import results.ResultSource;

public final class ClientHolder {
    public final ResultSource taskSource;

    public ClientHolder(ResultSource taskSource) {
        this.taskSource = taskSource;
    }
}
