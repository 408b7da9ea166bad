package games;

import client.ClientConfig;

import common.GamesClient;

/**
 * Holds one games client, fixed at construction.
 */
public final class ClientWrapper {
	public final GamesClient connection;

	public ClientWrapper(ClientConfig connection) {
		this.connection = connection;
	}
}
