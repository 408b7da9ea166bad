/*
 * Saved state for a suspended SettingsCache.updateValue call. On resume it records the result,
 * sets the sign bit of state, and re-enters updateValue with null for both arguments and this
 * object as the continuation.
 */
package app.sessions;

import app.coroutine.SuspendingContinuation;

import continuation.ContinuationHandle;

public final class SessionStoreContinuation extends SuspendingContinuation {
    
    public Object result;
    public int state;
    public final SettingsCache owner;

    public SessionStoreContinuation(SettingsCache owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.updateValue(null, null, this);
    }
}
