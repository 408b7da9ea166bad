/*
 * Function reference whose identity is name, signature, arity, decoded flags, receiver and owner
 * container; equality, hashing and string form follow from these, and it serves as its own
 * reflected form.
 */
package app.reflect;

import checks.Checks;

import dispatch.CallbackDispatcher;

import reflected.ReflectedCallable;
import reflected.ReflectedFunction;

public abstract class FunctionReference
		extends CallableReference
		implements ArityFunction, ReflectedFunction {

	public final int arity;

	public final int flags;

	public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
		// Bit 0 of flags selects a top-level owner; the remaining bits are kept shifted down, e.g.
		// flags 5 gives topLevel true and flags 2.
		super(NoReceiver.INSTANCE, owner, name, signature, (flags & 1) == 1);
		this.arity = arity;
		this.flags = flags >> 1;
	}

	@Override
	public ReflectedCallable computeReflected() {
		return this;
	}

	@Override
	public int getArity() {
		return arity;
	}

	@Override
	public boolean equals(Object obj) {
		return equalsImpl(obj);
	}

	@Override
	public int hashCode() {
		return hashCodeImpl();
	}

	@Override
	public String toString() {
		return toStringImpl();
	}

	public final boolean equalsImpl(Object obj) {
		if (obj == this) {
			return true;
		}

		if (obj instanceof FunctionReference) {
			FunctionReference functionReferenceObj = (FunctionReference) obj;
			String thisName = this.name;
			String objName = functionReferenceObj.name;
			if (!thisName.equals(objName) ||
					!this.signature.equals(functionReferenceObj.signature)) {
				return false;
			}
			if (this.flags != functionReferenceObj.flags || this.arity != functionReferenceObj.arity) {
				return false;
			}
			if (!Checks.areEqual(receiver, functionReferenceObj.receiver)) {
				return false;
			}
			if (!Checks.areEqual(createOwner(), functionReferenceObj.createOwner())) {
				return false;
			}
			return true;
		}

		// Against another reflected function, equality is delegated to that object compared with
		// this reference's cached reflected form.
		if (obj instanceof ReflectedFunction) {
			ReflectedCallable thisReflected = reflected;
			if (thisReflected == null) {
				thisReflected = computeReflected();
				this.reflected = thisReflected;
			}

			return obj.equals((Object) thisReflected);
		}

		return false;
	}

	/**
	 * Only owner, name and signature are hashed, a subset of what equals compares, so equal
	 * references hash alike; a null owner starts the sum at 0.
	 */
	public final int hashCodeImpl() {
		int result;
		ClassContainer o = createOwner();
		if (o == null) {
			result = 0;
		} else {
			result = o.hashCode() * 31;
		}
		String thisName = this.name;
		result = (thisName.hashCode() + result) * 31;
		result = this.signature.hashCode() + result;
		return result;
	}

	public final String toStringImpl() {
		ReflectedCallable thisReflected = reflected;
		if (thisReflected == null) {
			thisReflected = computeReflected();
			this.reflected = thisReflected;
		}

		// A distinct reflected form supplies the text; otherwise a fixed message names the
		// constructor or function.
		if (thisReflected != this) {
			return thisReflected.toString();
		}

		return "<init>".equals(this.name)
				? "constructor (Kotlin reflection is not available)"
				: "function " + this.name + " (Kotlin reflection is not available)";
	}

	/**
	 * Bound to a dispatcher: receiver is the dispatcher, arity and flags are 0 and the owner is
	 * not top-level.
	 */
	public FunctionReference(CallbackDispatcher dispatcher) {
		super(dispatcher, CallbackDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", false);
		this.arity = 0;
		this.flags = 0;
	}
}
