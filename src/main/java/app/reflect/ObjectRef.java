/*
 * Serializable mutable object holder whose string form is String.valueOf of the value.
 */
package app.reflect;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
	public Object _value;

	public String toString(){
		return String.valueOf(_value);
	}
}
