/*
 * Carries one ResponseData result in a final field, on top of BaseHolder.
 */
package games;

import app.games.connect.ResponseData;

public final class ResultHolder extends BaseHolder {
	public final ResponseData data;

	public ResultHolder(ResponseData data) {
		super();
		this.data = data;
	}
}
