/*
 * Saves a view's checked flag after its superclass state, as int 1 or 0, so the Parcel constructor
 * reads it back in the same order.
 */
package material;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.c4_2;

import savedstate.AbsState;

public final class CheckableSavedState extends AbsState {
	public static final Parcelable.Creator<CheckableSavedState> CREATOR = new c4_2(8);
	public boolean checked;

	public CheckableSavedState(Parcelable superState) {
		super(superState);
	}

	public CheckableSavedState(Parcel in, ClassLoader loader) {
		super(in, loader);
		if (loader == null) {
			CheckableSavedState.class.getClassLoader();
		}

		boolean isChecked;
		// Any stored value other than 1 reads as unchecked.
		if (in.readInt() == 1) {
			isChecked = true;
		} else {
			isChecked = false;
		}

		this.checked = isChecked;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(this.checked ? 1 : 0);
	}
}
