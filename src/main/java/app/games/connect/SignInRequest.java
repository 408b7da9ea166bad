/*
 * Sign-in operation built from a label string, an enabled flag and a mode. execute submits a copy
 * of itself as a remote call in mode 1. accept then sends those values to the games service with a
 * callback that settles the task's completer.
 */
package app.games.connect;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ma_2;

import api.ClientApi;
import apicall.RemoteCall;
import apicall.RequestBuilder;
import gamesclient.ConnectCallback;
import games.GamesClientProvider;
import gamesclient.GamesService;
import parcel.ParcelWriter;
import tasks.GameTask;
import tasks.TaskCompleter;

public final class SignInRequest implements RemoteCall, ClientOperation
{
    public final Object label;
    public final boolean enabled;
    public final int mode;

    public SignInRequest(int i, String s, boolean flag)
    {
        label = s;
        enabled = flag;
        mode = i;
    }

    @Override
    public final void accept(Object obj, Object obj1)
    {
        // The constructor stores label only as a String, so this cast holds.
        String s = (String) label;
        boolean flag = enabled;
        int i = mode;
        GamesClientProvider gamesclientprovider = (GamesClientProvider)obj;
        TaskCompleter taskcompleter = (TaskCompleter)obj1;
        gamesclientprovider.getClass();
        
        try 
        {
            ma_2 service = (GamesService)gamesclientprovider.getService();
            ConnectCallback connectcallback = new ConnectCallback(1, taskcompleter);
            // Writes the callback, the label, the flag as 1 or 0 and the mode, in that order; a
            // Parcel is read back in write order, so reordering these writes breaks the call.
            Parcel parcel = service.j1();
            ParcelHelper.writeCallback(parcel, connectcallback);
            parcel.writeString(s);
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(i);
            service.l4(parcel, 15001);
            return;
        }
        catch (SecurityException securityexception)
        {
            // A SecurityException from the service call fails the completer through
            // ParcelWriter.failTask instead of propagating.
            ParcelWriter.failTask(taskcompleter);
        }
    }

    @Override
    public final GameTask execute(ClientApi clientapi)
    {
        Object obj = (String) label;
        boolean flag = enabled;
        int i = mode;
        RequestBuilder requestbuilder = new RequestBuilder();
        requestbuilder.call = new SignInRequest(i, ((String) (obj)), flag);
        requestbuilder.featureId = 6721;
        return clientapi.call(1, requestbuilder.build());
    }
}
