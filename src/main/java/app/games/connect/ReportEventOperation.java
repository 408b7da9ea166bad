/*
 * Reports an increment for a named event. execute() enqueues a copy of this operation with feature
 * id 6707 in enqueue mode 1. accept() receives the games client and a task source, then marshals a
 * callback and the arguments into a parcel that it sends as transaction 7002.
 */
package app.games.connect;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ma_2;

import api.ApiClient;
import calls.RemoteCall;
import calls.TaskRequestBuilder;
import clients.BaseClient;
import errors.FailureNotifier;
import games.CallbackWrapper;
import games.GamesClientProvider;
import games.ServiceProxy;
import tasks.GameTask;
import tasks.TaskSource;

public final class ReportEventOperation implements RemoteCall, ClientOperation {
    public final String eventName;
    public final long incrementBy;

    public ReportEventOperation(String str, long j) {
        this.eventName = str;
        this.incrementBy = j;
    }

    @Override
    public final void accept(Object o, Object o2) {
        String str = eventName;
        long j = incrementBy;
        BaseClient client = (GamesClientProvider) o;
        TaskSource taskSource = (TaskSource) o2;
        try {
            ma_2 service = (ServiceProxy) client.getService();
            CallbackWrapper callback = new CallbackWrapper(0, taskSource);
            // Parcel layout is callback, event name, amount, then a null string; the order is the
            // wire format, so it must not change.
            Parcel parcel = service.j1();
            ParcelHelper.writeInterface(parcel, callback);
            parcel.writeString(str);
            parcel.writeLong(j);
            parcel.writeString(null);
            service.l4(parcel, 7002);
        } catch (SecurityException unused) {
            FailureNotifier.notifyFailure(taskSource);
        }
    }

    @Override
    public final GameTask execute(ApiClient client) {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        builder.operation = new ReportEventOperation(eventName, incrementBy);
        builder.featureId = 6707;
        return client.enqueue(1, builder.build());
    }
}
