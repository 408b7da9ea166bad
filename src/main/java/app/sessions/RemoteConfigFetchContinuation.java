/*
 * Saved state for a suspended RemoteConfigFetcher.fetchConfigs call. Resuming stores the result,
 * sets the top bit of state while keeping its other bits (1 becomes -2147483647), and calls
 * fetchConfigs again with this same object.
 */
package app.sessions;

import app.coroutine.SuspendingContinuation;

import continuation.ContinuationHandle;

import sync.Guard;

public final class RemoteConfigFetchContinuation extends SuspendingContinuation {
    
    public Object result;
    public Object value;
    public Guard config;
    public int state;
    public final RemoteConfigFetcher owner;

    public RemoteConfigFetchContinuation(RemoteConfigFetcher owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.fetchConfigs(this);
    }
}
