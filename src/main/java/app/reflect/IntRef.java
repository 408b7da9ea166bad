/*
 * Serializable mutable int holder whose string form is the held value.
 */
package app.reflect;

import java.io.Serializable;

public final class IntRef implements Serializable {
	public int _value;

	public String toString(){
		return String.valueOf(_value);
	}
}
