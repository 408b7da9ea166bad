/*
 * Saved state for a suspended SessionSettings.updateSettings call. On resume it keeps the result,
 * sets the sign bit of state so that 1 becomes -2147483647, and re-enters updateSettings with
 * itself.
 */
package app.sessions;

import app.coroutine.SuspendingContinuation;

import continuation.ContinuationHandle;

public final class SessionConfigContinuation extends SuspendingContinuation {
    
    public Object result;
    public SessionSettings source;
    public int state;
    public final SessionSettings owner;

    public SessionConfigContinuation(SessionSettings owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.updateSettings(this);
    }
}
