/*
 * Sends a name, three ints and a boolean to the games service. execute() enqueues a copy with
 * feature id 6704 in enqueue mode 0. accept() writes a ClientCallback and the values into a parcel
 * sent as transaction 5019. A SecurityException during the call fails the task source instead of
 * propagating.
 */
package app.games.connect;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ma_2;

import api.ApiClient;
import calls.RemoteCall;
import calls.TaskRequestBuilder;
import errors.FailureNotifier;
import games.ClientCallback;
import games.GamesClientProvider;
import games.ServiceProxy;
import tasks.GameTask;
import tasks.TaskSource;

public final class SetOptionsOperation implements ClientOperation, RemoteCall {
    public final String name;
    public final int offset;
    public final int withActivityCount;
    public final int withThing;
    public final boolean refreshData;

    public SetOptionsOperation(String str, int i, int i2, int i3, boolean z) {
        this.name = str;
        this.offset = i;
        this.withActivityCount = i2;
        this.withThing = i3;
        this.refreshData = z;
    }

    @Override
    public final void accept(Object o, Object o2) {
        String str = this.name;
        int i = this.offset;
        int i2 = this.withActivityCount;
        int i3 = this.withThing;
        // The boolean is sent as an int, 1 for true and 0 for false, since the parcel gets it
        // through writeInt.
        int z = this.refreshData ? 1 : 0;
        GamesClientProvider client = (GamesClientProvider) o;
        TaskSource taskSource = (TaskSource) o2;
        try {
            ma_2 service = (ServiceProxy) client.getService();
            ClientCallback clientCallback = new ClientCallback(client, taskSource, 0);
            Parcel parcel = service.j1();
            ParcelHelper.writeInterface(parcel, clientCallback);
            parcel.writeString(str);
            // Ints follow the name in the order offset, withActivityCount, withThing, then the
            // flag; this order is the parcel layout.
            parcel.writeInt(i);
            parcel.writeInt(i2);
            parcel.writeInt(i3);
            parcel.writeInt(z);
            service.l4(parcel, 5019);
        } catch (SecurityException unused) {
            // Exceptions other than SecurityException, such as a failed cast, propagate to the
            // caller.
            FailureNotifier.notifyFailure(taskSource);
        }
    }

    @Override
    public final GameTask execute(ApiClient client) {
        final String str = this.name;
        final int i = this.offset;
        final int i2 = this.withActivityCount;
        final int i3 = this.withThing;
        final boolean z = this.refreshData;
        TaskRequestBuilder builder = new TaskRequestBuilder();
        // A new copy is enqueued rather than this instance; the fields are final, so the copy
        // holds the same values.
        builder.operation = new SetOptionsOperation(str, i, i2, i3, z);
        builder.featureId = 6704;
        return client.enqueue(0, builder.build());
    }
}
