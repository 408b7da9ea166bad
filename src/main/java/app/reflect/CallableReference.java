/*
 * Base of callable references, keeping the receiver, owner class, name and JVM signature;
 * subclasses fill the reflected field lazily from computeReflected.
 */
package app.reflect;

import java.io.Serializable;

import reflected.ReflectedCallable;

public abstract class CallableReference implements ReflectedCallable, Serializable {

	public final Object receiver;

	public final Class owner;

	public final String name;

	public final String signature;

	public final boolean topLevel;

	/**
	 * Transient, so it is not serialized and gets recomputed after deserialization, when
	 * subclasses find it null.
	 */
	public transient ReflectedCallable reflected;

	public CallableReference(Object receiver, Class owner, String name, String signature, boolean top_level) {
		this.receiver = receiver;
		this.owner = owner;
		this.name = name;
		this.signature = signature;
		this.topLevel = top_level;
	}

	public abstract ReflectedCallable computeReflected();

	public final ClassContainer createOwner() {
		Class owner = this.owner;
		if (owner == null){
			return null;
		}
		// A null owner gives null; topLevel picks ClassReference, otherwise OwnerClassReference.
		return topLevel ? new ClassReference(owner) : new OwnerClassReference(owner);
	}
}
