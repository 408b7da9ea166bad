/*
 * Checks Play Games authentication outcomes. On success it builds a PlayGamesFacade, stores it in
 * the static PlayGamesFacade.instance and hands it to onSuccess; otherwise it passes an
 * ApiException with status code 4 to onFailure. Kind 1 takes an ApiException from a failed check
 * and starts an interactive sign-in. That sign-in's completion goes to a new kind-2 instance, so
 * the two messages tell a rejected first check from a rejected explicit sign-in.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.function.Consumer;

import app.main.HostActivity;
import app.main.MainActivity;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.Task;

public final class AuthResultConsumer implements Consumer {
	public final int kind;
	public final Consumer onSuccess;
	public final MainActivity client;
	public final Consumer onFailure;

	public AuthResultConsumer(Consumer onSuccess, MainActivity client, Consumer onFailure, int kind) {
		super();
		this.kind = kind;
		this.onSuccess = onSuccess;
		this.client = client;
		this.onFailure = onFailure;
	}

	/**
	 * This constructor fixes kind 1, the failure path, and the callbacks it stores are handed on
	 * to the kind-2 retry.
	 */
	public AuthResultConsumer(MainActivity client, CallbackConsumer onSuccess, ResultDispatcher onFailure) {
		super();
		this.kind = 1;
		this.client = client;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
	}

	@Override
	public final void accept(Object result) {
		int kind = this.kind;
		Consumer onFailure = this.onFailure;
		Consumer onSuccess = this.onSuccess;
		AuthResultConsumer consumer;
		MainActivity client = this.client;
		switch (kind) {
			case 0: {
				if((((AuthenticationResult)result).isAuthenticated())) {
					PlayGamesFacade playGamesFacade = new PlayGamesFacade(client);
					// Replaces any facade stored by an earlier successful check.
					PlayGamesFacade.instance = playGamesFacade;
					onSuccess.accept(playGamesFacade);
				}
				else {
					onFailure.accept(new ApiException(new Status(4, "User is not authenticated")));
				}
				break;
			}
			case 1: {
				// Not signed in silently: start an explicit sign-in and retry the result check.
				ApiException exception = (ApiException)result;
				Task signInTask = PlayGames.getGamesSignInClient(client).signIn();
				// The same callbacks carry over, so a successful explicit sign-in also ends in
				// onSuccess.
				consumer = new AuthResultConsumer(onSuccess, client, onFailure, 2);
				TaskResultAdapter task = new TaskResultAdapter(consumer, onFailure);
				signInTask.addOnCompleteListener(task);
				break;
			}
			// Kind 2, and any value other than 0 and 1, lands here.
			default: {
				if((((AuthenticationResult)result).isAuthenticated())) {
					PlayGamesFacade playGamesFacade = new PlayGamesFacade(client);
					PlayGamesFacade.instance = playGamesFacade;
					onSuccess.accept(playGamesFacade);
				}
				else {
					onFailure.accept(new ApiException(new Status(4, "User did not authenticate")));
				}
				break;
			}
		}
	}
}
