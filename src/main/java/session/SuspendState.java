package session;

import app.coroutine.SuspendingContinuation;
import java.util.Iterator;
import java.util.Map;
import sync.Mutex;
import continuation.Continuation;

public final class SuspendState extends SuspendingContinuation {

    // REGION: Fields and Properties

    public final StateMachine stateMachine;
    public int label;
    public Object result;
    public Iterator iterator;
    public Object value;
    public SessionContext session;
    public Map values;
    public Mutex mutex;
    public Map pending;


    // ENDREGION


    // REGION: Constructors

    public SuspendState(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    // ENDREGION

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit. The lower bits of label keep the state
        // number that resume reads.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
