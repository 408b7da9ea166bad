/*
 * Shared serializable marker passed as the receiver of references that have no bound object.
 */
package app.reflect;

import java.io.Serializable;

public final class NoReceiver implements Serializable {

	public static final NoReceiver INSTANCE = new NoReceiver();

}
