/*
 * Binder callback that carries the TaskCompleter which ConnectCallbackStub settles when the remote
 * side replies.
 */
package app.games.connect;

import tasks.TaskCompleter;

public final class ConnectCallbackImpl extends ConnectCallbackStub {
    public final TaskCompleter completer;

    public ConnectCallbackImpl(TaskCompleter taskCompleter) {
        this.completer = taskCompleter;
    }
}
