/*
 * Kotlin function base that also reports how many parameters the function takes.
 */
package app.reflect;

import kotlin.jvm.internal.FunctionBase;

public interface ArityFunction extends FunctionBase {

	int getArity();
}
