package app.reflect;

import base.FunctionType;

public interface ArityFunction extends FunctionType {

	/**
	 * Number of parameters the function takes.
	 */
	int getArity();
}
