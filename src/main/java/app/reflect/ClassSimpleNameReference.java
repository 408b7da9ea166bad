/*
 * Property reference whose invoke returns the receiver's simple class name; it acts as its own
 * reflected form.
 */
package app.reflect;

import callback.NoArgFunction;

import events.EventRecord;

import reflected.ReflectedCallable;

public abstract class ClassSimpleNameReference extends PropertyReference
		implements NoArgFunction {

	public ClassSimpleNameReference(Object receiver) {
		// Flags 1 make it top-level and not Java-synthetic.
		super(receiver, EventRecord.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
	}

	@Override
	public ReflectedCallable computeReflected() {
		return this;
	}

	@Override
	public Object invoke() {
		return receiver.getClass().getSimpleName();
	}
}
