/*
 * Client-side proxy that sends calls through an IBinder under the games connect service interface
 * name.
 */
package app.games.connect;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ma_2;

public final class ConnectServiceProxy extends ma_2 {
    public ConnectServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.games.internal.connect.IGamesConnectService", 3);
    }
}
