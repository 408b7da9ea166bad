package app.reflect;

import checks.Checks;

import java.io.Serializable;

public abstract class LambdaBase implements ArityFunction, Serializable {

	public final int arity;

	public LambdaBase(int arity) {
		this.arity = arity;
	}

	@Override
	public final int getArity() {
		return arity;
	}

	@Override
	public final String toString() {
		// The text comes from LambdaRenderer and is checked for null before it is returned.
		String rendered = LambdaRenderer.render(this);
		Checks.checkNotNullValue(rendered, "renderLambdaToString(this)");
		return rendered;
	}
}
