/*
 * Property reference identified by owner container, name, signature and receiver; flag bits choose
 * a top-level owner and mark Java-synthetic properties, which act as their own reflected form.
 */
package app.reflect;

import checks.Checks;

import reflected.ReflectedCallable;
import reflected.ReflectedProperty;

public abstract class PropertyReference extends CallableReference
		implements ReflectedProperty {

	public final boolean javaSynthetic;

	public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
			super(receiver, owner, name, signature, (flags & 1) == 1);
	// Bit 1 marks Java-synthetic; e.g. flags 3 sets both it and topLevel.
	this.javaSynthetic = ((flags & 2) == 2);
}

	@Override
	public final boolean equals(Object obj) {
		if (obj != this) {
			if (obj instanceof PropertyReference) {
				PropertyReference another = (PropertyReference)obj;
				return this.createOwner().equals(another.createOwner()) && this.name.equals(another.name) && this.signature.equals(another.signature) && Checks.areEqual(receiver, another.receiver);
			} else if (obj instanceof ReflectedProperty) {
				// Another reflected property decides equality against this reference's reflected
				// form.
				return obj.equals(this.getReflected());
			} else {
				return false;
			}
		} else {
			return true;
		}
	}


	public final ReflectedCallable getReflected() {
		// A synthetic property returns itself without filling the cache; others compute once and
		// cache.
		if (this.javaSynthetic) {
			return this;
		} else {
			ReflectedCallable a = this.reflected;
			if (a == null) {
				a = this.computeReflected();
				this.reflected = a;
			}

			return a;
		}
	}


	@Override
	public final int hashCode() {
		// The receiver is left out of the hash; equals compares it too, so equal objects still
		// hash alike.
		int result = this.createOwner().hashCode();
		result = 31 * result + this.name.hashCode();
		result = 31 * result + this.signature.hashCode();
		return result;
	}


	@Override
	public String toString() {
		ReflectedCallable a = this.getReflected();
		if (a != this) {
			return a.toString();
		} else {
			return "property " + this.name + " (Kotlin reflection is not available)";
		}
	}

}
