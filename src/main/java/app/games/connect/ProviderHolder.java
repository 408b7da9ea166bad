/*
 * Holds one ResultSource in a final field and adds no other state.
 */
package app.games.connect;

import results.ResultSource;

public final class ProviderHolder {
    public final ResultSource taskSource;

    public ProviderHolder(ResultSource taskSource) {
        this.taskSource = taskSource;
    }
}
