/*
 * Receiverless property reference that is its own reflected form, so get ends in the access check
 * throwing rather than returning.
 */
package app.reflect;

import com.google.android.gms.internal.ads.n11;

import reflected.ReflectedCallable;
import reflected.ReflectedProperty2;

public final class DataStoreReference extends PropertyReference implements ReflectedProperty2 {

	public DataStoreReference(Class owner) {
		// Flags 0: not top-level, so the owner is wrapped as OwnerClassReference, and not
		// Java-synthetic.
		super(NoReceiver.INSTANCE, owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
	}

	@Override
	public ReflectedCallable computeReflected() {
		return this;
	}

	@Override
	public Object get(Object o1, Object o2) {
		checkSyntheticAccess();
		return null;
	}

	public void checkSyntheticAccess() {
		if(javaSynthetic){
			throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
		}

		ReflectedCallable reflected = getReflected();
		// computeReflected returns this, so with the cache unset the reflected form is this object
		// and n11 is thrown.
		boolean isSelf = reflected == this;
		if (isSelf) {
			throw new n11();
		} else {
			((DataStoreReference) reflected).checkSyntheticAccess();
		}
	}
}
