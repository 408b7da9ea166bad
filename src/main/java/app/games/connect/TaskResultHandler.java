/*
 * Maps a finished GameTask into the completer according to kind. Kind 0 forwards the result or
 * exception as it is. Kind 1 turns a Boolean outcome into a SUCCESS or FAILURE code. Any other
 * kind turns a RunToken or an ApiException into a GameRunResult.
 */
package app.games.connect;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.nq0;

import gamesapi.ResultCodes;
import internal.Checks;
import tasks.CompletionListener;
import tasks.GameTask;
import tasks.TaskCompleter;

public final class TaskResultHandler implements CompletionListener
{
    public final int kind;
    public final TaskCompleter completer;

    public TaskResultHandler(int kind, TaskCompleter completer)
    {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public final void onComplete(GameTask task)
    {
        int kind = this.kind;
        TaskCompleter taskcompleter = this.completer;
        switch (kind)
        {

        case 0:
            if (task.isSuccessful())
            {
                taskcompleter.trySetResult(task.getResult());
                return;
            } else
            {
                Exception exception = task.getException();
                nq0.e0(exception);
                taskcompleter.trySetException(exception);
                return;
            }

        case 1:
        	// getResult is read only after isSuccessful; a failed task or a false result yields
        	// FAILURE, never an exception.
        	if (task.isSuccessful() && (Boolean) task.getResult())
        	{
        		taskcompleter.trySetResult(ResultCodes.SUCCESS);
        		return;
        	} else
        	{
        		taskcompleter.trySetResult(ResultCodes.FAILURE);
        		return;
        	}

        default:
            if (task.isSuccessful())
            {
                // Other kinds expect the task's result to be a RunToken; its string goes into a
                // GameRunResult together with Status.B.
                String gameRunToken = ((RunToken)task.getResult()).gameRunToken;
                taskcompleter.trySetResult(new GameRunResult(Status.B, gameRunToken));
                return;
            }
            Exception exception = task.getException();
            // An ApiException becomes an ordinary GameRunResult that holds its status and no
            // token, so callers see API failures as results rather than exceptions.
            if (exception instanceof ApiException)
            {
                Status status = ((ApiException)exception).x;
                // Checks.check is given whether status.x is positive before the status is passed
                // on.
                Checks.check(!(status.x <= 0));
                taskcompleter.trySetResult(new GameRunResult(status, null));
                return;
            } else
            {
                // Any other exception still fails the completer.
                nq0.e0(exception);
                taskcompleter.trySetException(exception);
                return;
            }
        }
        
    }
}
