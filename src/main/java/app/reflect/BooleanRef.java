/*
 * Serializable mutable boolean holder whose string form is the held value.
 */
package app.reflect;

import java.io.Serializable;

public final class BooleanRef implements Serializable {

	public boolean _value;

	public String toString(){
		return String.valueOf(_value);
	}
}
