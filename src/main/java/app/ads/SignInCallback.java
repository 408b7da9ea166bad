/*
 * Callback for sign-in outcomes: kinds 0 and 2 bind the signed-in player's profile to the
 * controller, while failures set the controller's state.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.games.Player;

import java.util.function.Consumer;

public final class SignInCallback implements Consumer {
    public final int kind;
    public final NavDrawerController owner;

    public SignInCallback(NavDrawerController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                Player result = (Player) obj;
                NavDrawerController.bindProfile(owner, result);
                return;
            case 1:
                ApiException error = (ApiException) obj;
                // A null error or any status code other than 4 gives state 2; status code 4 gives
                // state 0, the same state the default failure branch sets.
                owner.setState(error == null || error.getStatusCode() != 4 ? 2 : 0);
                return;
            case 2:
                Player success = (Player) obj;
                NavDrawerController.bindProfile(owner, success);
                return;
            default:
                ApiException failure = (ApiException) obj;
                owner.setState(0);
        }
    }
}
