/*
 * Receives replies on the games connect callback interface and settles the completer of the
 * object, which must be a ConnectCallbackImpl.
 */
package app.games.connect;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import binder.BinderStub;
import tasks.TaskCompleter;

public abstract class ConnectCallbackStub extends BinderStub {

    public ConnectCallbackStub() {
        super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks", 1);
    }

    @Override
    public final boolean onTransact(int n, Parcel object, Parcel parcel) {
        if (n != 2) {
            return false;
        }
        // Status is read before RunToken, and enforceEnd follows, matching the order in which the
        // sender writes them; only transaction 2 reaches this point, and other codes return false.
        Status status = (Status)ParcelHelper.readParcelable(object, Status.CREATOR);
        RunToken runToken = (RunToken)ParcelHelper.readParcelable(object, RunToken.CREATOR);
        ParcelHelper.enforceEnd(object);
        TaskCompleter completer = ((ConnectCallbackImpl)this).completer;
        // A missing token means failure, so the status is wrapped in an ApiException.
        if (runToken == null) {
            completer.setException(new ApiException(status));
            return true;
        }
        completer.setResult(runToken);
        return true;
    }
}
