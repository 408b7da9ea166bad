/*
 * Suspend lambda that takes an error message and logs it at error level as a failure to fetch
 * remote configs. invoke builds a fresh copy through create that carries the message, then runs
 * its body at once with the unit value.
 */
package app.sessions;

import android.util.Log;

import app.selvevik.SelveVikUtils;
import app.coroutine.LambdaCoroutine;

import continuation.ContinuationHandle;

import functions.BinaryFunction;

import results.UnitValue;

public final class FetchErrorLogger extends LambdaCoroutine implements BinaryFunction {
    public Object errorMessage;

    public FetchErrorLogger(ContinuationHandle completion) {
        super(2, completion);
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        var clone = new FetchErrorLogger(completion);
        clone.errorMessage = value;
        return clone;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((FetchErrorLogger) create((String) a, (ContinuationHandle) b)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before anything is logged.
        SelveVikUtils.throwIfFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) errorMessage);
        return UnitValue.INSTANCE;
    }
}
