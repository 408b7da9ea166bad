/*
 * Immutable holder for a single TaskSource reference.
 */
package app.games.connect;

import sources.TaskSource;

public final class ResultSource {
    public final TaskSource source;

    public ResultSource(TaskSource taskSource) {
        this.source = taskSource;
    }
}
