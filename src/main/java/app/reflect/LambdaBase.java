package app.reflect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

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
		// The text comes from Kotlin's lambda renderer and is checked for null before it is returned.
		String rendered = Reflection.renderLambdaToString(this);
		Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
		return rendered;
	}
}
