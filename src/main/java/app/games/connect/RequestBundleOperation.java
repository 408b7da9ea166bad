/*
 * Sends a request bundle plus two ints to the games service. execute() enqueues a copy with
 * feature id 6706 in enqueue mode 0. accept() writes a ClientCallback, the bundle and both ints
 * into a parcel sent as transaction 5021. Unlike event reporting, its callback is built from both
 * the client and the task source.
 */
package app.games.connect;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ma_2;

import api.ApiClient;
import calls.RemoteCall;
import calls.TaskRequestBuilder;
import errors.FailureNotifier;
import games.ClientCallback;
import games.GamesClientProvider;
import games.ServiceProxy;
import requests.RequestHolder;
import tasks.GameTask;
import tasks.TaskSource;

public final class RequestBundleOperation implements RemoteCall, ClientOperation {
    public final RequestHolder bundleHolder;
    public final int offset;
    public final int withActivityCount;

    public RequestBundleOperation(RequestHolder bundle, int i, int i2) {
        this.bundleHolder = bundle;
        this.offset = i;
        this.withActivityCount = i2;
    }

    @Override
    public final void accept(Object o, Object o2) {
        RequestHolder bundle = this.bundleHolder;
        int i = this.offset;
        int i2 = this.withActivityCount;
        GamesClientProvider client = (GamesClientProvider) o;
        TaskSource taskSource = (TaskSource) o2;
        try {
            ma_2 service = (ServiceProxy) client.getService();
            ClientCallback clientCallback = new ClientCallback(client, taskSource, 0);
            // The holder's inner bundle is cast to Bundle; any other type throws
            // ClassCastException, which the SecurityException handler does not catch.
            Bundle requestBundle = (Bundle) bundle.bundleHolder.bundle;
            Parcel parcel = service.j1();
            ParcelHelper.writeInterface(parcel, clientCallback);
            ParcelHelper.writeParcelable(parcel, requestBundle);
            // Ints go in the order offset, then withActivityCount, after the bundle; swapping them
            // changes what the service receives.
            parcel.writeInt(i);
            parcel.writeInt(i2);
            service.l4(parcel, 5021);
        } catch (SecurityException unused) {
            FailureNotifier.notifyFailure(taskSource);
        }
    }

    @Override
    public final GameTask execute(ApiClient client) {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        int i = this.offset;
        int i2 = this.withActivityCount;
        builder.operation = new RequestBundleOperation(bundleHolder, i, i2);
        builder.featureId = 6706;
        return client.enqueue(0, builder.build());
    }
}
