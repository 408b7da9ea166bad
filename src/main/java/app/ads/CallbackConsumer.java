/*
 * Routes Play Games player lookups to the consumers kept in a CallbackPair. Kinds 0 to 3 forward
 * an ApiException to holder.z. Kind 4 starts loading the current player. Other kinds log and pass
 * the retrieved Player to holder.y. Kind 4 builds the chain itself: a kind-5 instance for the
 * player and a kind-1 instance, wrapped in a ResultDispatcher, for errors.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import callbacks.CallbackPair;
import com.google.android.gms.tasks.Task;

import java.util.function.Consumer;


public final class CallbackConsumer implements Consumer {
	public final int kind;
	public final CallbackPair holder;

	public CallbackConsumer(CallbackPair holder, int kind) {
		super();
		this.kind = kind;
		this.holder = holder;
	}

	@Override
	public final void accept(Object result) {
		int kind = this.kind;
		CallbackPair holder = this.holder;
		switch (kind) {
			case 0: {
				// Kinds 0 through 3 run identical code here.
				ApiException exception = (ApiException)result;
				Consumer consumer = (Consumer)holder.z;
				consumer.accept(exception);
				break;
			}
			case 1: {
				ApiException exception = (ApiException)result;
				Consumer consumer = (Consumer)holder.z;
				consumer.accept(exception);
				break;
			}
			case 2: {
				ApiException exception = (ApiException)result;
				Consumer consumer = (Consumer)holder.z;
				consumer.accept(exception);
				break;
			}
			case 3: {
				ApiException exception = (ApiException)result;
				Consumer consumer = (Consumer)holder.z;
				consumer.accept(exception);
				break;
			}
			case 4: {
				// Lazily creates the players client on the facade, then loads the current player.
				PlayGamesFacade facade = (PlayGamesFacade)result;
				PlayersClient playersClient = facade.playersClient;
				// The client is cached on the facade, so later lookups through the same facade
				// reuse it.
				if(playersClient == null) {
					playersClient = PlayGames.getPlayersClient(facade.client);
					facade.playersClient = playersClient;
				}
				Task playerTask = playersClient.getCurrentPlayer();
				// Kind 5 falls to the default branch, which delivers the Player.
				CallbackConsumer onPlayer = new CallbackConsumer(holder, 5);
				CallbackConsumer onError = new CallbackConsumer(holder, 1);
				ResultDispatcher dispatcher = new ResultDispatcher(onError, 10);
				TaskResultAdapter task = new TaskResultAdapter(onPlayer, dispatcher);
				playerTask.addOnCompleteListener(task);
				break;
			}
			default: {
				Player player = (Player)result;
				PlayGamesFacade.playGamesClient.d("Player retrieved");
				Consumer consumer = (Consumer)holder.y;
				consumer.accept(player);
				break;
			}
		}
	}
}
