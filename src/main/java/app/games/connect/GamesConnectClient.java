/*
 * Games API client built on the shared ApiHolder.API spec, with the ConnectionCallbacks passed in
 * as its options.
 */
package app.games.connect;

import android.app.Application;

import api.ApiOptions;
import api.ApiSettings;
import api.ClientApi;
import gamesapi.ApiHolder;
import gamesapi.ConnectionCallbacks;
import settings.ConnectTask;

public final class GamesConnectClient extends ClientApi {
    public GamesConnectClient(Application application, ConnectionCallbacks connectionCallbacks) {
        super(application, ApiHolder.API, connectionCallbacks, ApiSettings.DEFAULT);
    }

    @Override
    public final ConnectTask connect() {
        // Returns the task from the inherited connect unchanged; the options check that follows
        // does not alter it.
        ConnectTask connectTask2 = super.connect();
        ApiOptions apiOptions = this.options;
        if (apiOptions != null) {
            ((ConnectionCallbacks)apiOptions).getClass();
        }
        return connectTask2;
    }
}
