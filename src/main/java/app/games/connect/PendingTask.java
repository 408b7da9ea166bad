/*
 * Pairs a ConnectRequest with the TaskCompleter that CompletionHandler kind 0 fills once the
 * request's task finishes.
 */
package app.games.connect;

import requests.ConnectRequest;

import tasks.TaskCompleter;

public final class PendingTask {
   public final ConnectRequest request;
   public final TaskCompleter completer;

    public PendingTask(ConnectRequest request, TaskCompleter completer) {
        this.request = request;
        this.completer = completer;
    }
}
