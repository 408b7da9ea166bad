/*
 * Runs one operation against a ClientApi and returns its pending GameTask; PlayerLoader and
 * SignInRequest implement it.
 */
package app.games.connect;

import api.ClientApi;
import tasks.GameTask;

public interface ClientOperation
{
	GameTask execute(ClientApi clientapi);
}
