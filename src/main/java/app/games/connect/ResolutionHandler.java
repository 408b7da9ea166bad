/*
 * Handles the outcome of a sign-in resolution step for GamesApiManager. A failed or canceled
 * resolution calls manager.finish with the same arguments in both cases. A resolved one completes
 * the completer with a SignInResult that carries the resolution intent.
 */
package app.games.connect;

import com.google.android.gms.internal.ads.nq0;

import resolution.ResolveResult;
import tasks.CompletionListener;
import tasks.GameTask;
import tasks.TaskCompleter;

public final class ResolutionHandler implements CompletionListener {
    public final GamesApiManager manager;
    public final TaskCompleter completer;
    public final int requestId;

    public ResolutionHandler(GamesApiManager gamesApiManager, TaskCompleter taskCompleter, int n) {
        this.manager = gamesApiManager;
        this.completer = taskCompleter;
        this.requestId = n;
    }

    @Override
    public final void onComplete(GameTask task) {
        TaskCompleter taskCompleter = this.completer;
        int n = this.requestId;
        GamesApiManager gamesApiManager = this.manager;
        gamesApiManager.getClass();
        // A failure is logged with its exception at warning level and is then handled just like a
        // cancel.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            nq0.e0(exception);
            GamesLog.logWarningWithThrowable("GamesApiManager", "Resolution failed", exception);
            gamesApiManager.finish(taskCompleter, n, null, false, true);
        } else {
            ResolveResult resolveResult = (ResolveResult)task.getResult();
            if (resolveResult.resolved) {
                GamesLog.logDebug("GamesApiManager", "Resolution successful");
                // requestId becomes the SignInResult's signInType, so requestId 2 with a resolved
                // intent yields SignInResult(2, ResolutionResult(intent)).
                ResolutionResult resolutionResult = new ResolutionResult(resolveResult.intent);
                gamesApiManager.complete(taskCompleter, new SignInResult(n, resolutionResult));
            } else {
                GamesLog.logDebug("GamesApiManager", "Resolution attempt was canceled");
                gamesApiManager.finish(taskCompleter, n, null, false, true);
            }
        }
    }
}
