/*
 * Wraps a Java class as a class container whose equality, hash and string form all come from that
 * class.
 */
package app.reflect;

import checks.Checks;

public final class ClassReference implements ClassContainer {

	public final Class jClass;

	public ClassReference(Class jClass) {
		Checks.checkNotNullParameter(jClass, "jClass");
		this.jClass = jClass;
	}

	@Override
	public Class getJavaClass(){
		return jClass;
	}

	@Override
	public boolean equals(Object other) {
		// Only another ClassReference can be equal, so an OwnerClassReference of the same class is
		// not.
		return other instanceof ClassReference && Checks.areEqual(jClass, ((ClassReference) other).jClass);
	}

	@Override
	public int hashCode() {
		return jClass.hashCode();
	}

	@Override
	public String toString() {
		return jClass.toString() + " (Kotlin reflection is not available)";
	}
}
