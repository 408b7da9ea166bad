/*
 * Runs ViewBinder.bind() as the Task that init() queues at startup.
 */
package app;

import views.ViewBinder;

import runtime.Task;

public final class StartupTask implements Task {
    @Override
    public final void run() {
        ViewBinder.bind();
    }
}
