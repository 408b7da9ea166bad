/*
 * Holds one games client connection in a final field so it can be passed around as a single value.
 */
package games;

import client.ClientConfig;

import common.GamesClient;

public final class ClientWrapper {
	public final GamesClient connection;

	public ClientWrapper(GamesClient connection) {
		this.connection = connection;
	}
}
