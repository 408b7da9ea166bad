/*
 * Fetches the current player from the games service and caches it on the GamesClientProvider.
 * execute submits the shared PLAYER_LOADER as a remote call in mode 0. accept later runs against
 * the connected provider, loads the player once and sets it as the task result.
 */
package app.games.connect;

import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.ads.ma_2;

import api.ClientApi;
import apicall.RemoteCall;
import apicall.RequestBuilder;
import gamesapi.PlayerBuffer;
import games.GamesClientProvider;
import gamesclient.GamesService;
import tasks.GameTask;
import tasks.TaskCompleter;

public final class PlayerLoader implements ClientOperation, RemoteCall
{
    public static final PlayerLoader INSTANCE = new PlayerLoader();
    public static final PlayerLoader PLAYER_LOADER = new PlayerLoader();

    @Override
    public void accept(Object obj, Object obj1)
    {
        GamesClientProvider gamesclientprovider = (GamesClientProvider)obj;
        TaskCompleter taskcompleter = (TaskCompleter)obj1;
        // Throws before any service call if the provider is not connected.
        if (!gamesclientprovider.isConnected())
        {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        // Locking on the provider makes concurrent loads run one at a time, so only one service
        // call fills the cache.
        synchronized (gamesclientprovider)
        {
            if (gamesclientprovider.player == null)
            {
                ma_2 service = (GamesService)gamesclientprovider.getService();
                Parcel parcel = service.T1(service.j1(), 5013);
                DataHolder holder = (DataHolder)ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                // The reply parcel is recycled as soon as the DataHolder has been read from it.
                parcel.recycle();
                try
                {
                    // A player is built only when holder.E is positive; otherwise player stays
                    // null, and the next call queries the service again.
                    if (holder != null && holder.E > 0)
                    {
                        PlayerBuffer playerbuffer = new PlayerBuffer(holder, 0);
                        gamesclientprovider.player = new PlayerEntity(playerbuffer);
                    }
                }
                finally
                {
                    // The holder is closed even if building the player throws.
                    if (holder != null)
                    {
                        holder.close();
                    }
                }
            }
        }
        // Set outside the lock; the result is null when nothing was loaded.
        taskcompleter.setResult(gamesclientprovider.player);
    }

    @Override
    public GameTask execute(ClientApi clientapi)
    {
        RequestBuilder requestbuilder = new RequestBuilder();
        requestbuilder.call = PLAYER_LOADER;
        requestbuilder.featureId = 6710;
        return clientapi.call(0, requestbuilder.build());
    }

}
