/*
 * Client for the GamesConnect API, whose spec is built once when the class loads; signIn wraps a
 * SignInResult in a remote request and submits it through the inherited call.
 */
package app.games.connect;

import android.content.ContextWrapper;

import com.google.android.gms.internal.measurement.r4_2;

import api.ApiSettings;
import api.ClientApi;
import apicall.RequestBuilder;
import factory.ClientFactory;
import internal.ApiSpec;
import tasks.TaskSnapshot;

public final class ConnectApiClient extends ClientApi {
    public static final ApiSpec API;

    static {
        androidx.datastore.preferences.protobuf.h_2 clientBuilder = new androidx.datastore.preferences.protobuf.h_2();
        ClientFactory clientFactory = new ClientFactory(2);
        API = new ApiSpec("GamesConnect.API", clientFactory, clientBuilder);
    }

    public ConnectApiClient(ContextWrapper contextWrapper, ClientOptions clientOptions) {
        super(contextWrapper, API, clientOptions, ApiSettings.DEFAULT);
    }

    /**
     * flag sets the request's retry field and also picks the call mode: 1 when true, 2 when false,
     * so signIn(result, true) goes through call(1, request).
     */
    public final TaskSnapshot signIn(SignInResult obj, boolean flag) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.call = new r4_2(this, 17, obj);
        requestBuilder.featureId = 6737;
        requestBuilder.retry = flag;
        RequestBuilder request = requestBuilder.build();
        if (flag) {
            return this.call(1, request);
        }
        return this.call(2, request);
    }
}
