/*
 * Parcelable result of a sign-in step that pairs a sign-in type number with the ResolutionResult
 * of the previous step; ResolutionHandler builds one from a resolved intent.
 */
package app.games.connect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.r4_2;

import creator.ParcelCreator;
import parcel.ParcelWriter;
import safeparcel.SafeParcel;
import util.ViewBinder;

import java.util.Arrays;

public final class SignInResult extends SafeParcel {
    public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelCreator(19, 0);
    public final ResolutionResult previousResult;
    public final int signInType;

    public SignInResult(int n, ResolutionResult resolutionResult) {
        this.signInType = n;
        this.previousResult = resolutionResult;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            if (!(object instanceof SignInResult)) {
                return false;
            }
        } else {
            return true;
        }
        object = (SignInResult)object;
        // Both signInType and previousResult must match, so SignInResult(1, r) and SignInResult(2,
        // r) are not equal.
        if (!(this.signInType == ((SignInResult)object).signInType && ViewBinder.equal(this.previousResult, ((SignInResult)object).previousResult))) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // signInType is autoboxed and hashed with previousResult, which covers the same fields
        // that equals compares.
        return Arrays.hashCode(new Object[]{this.signInType, this.previousResult});
    }

    @Override
    public final String toString() {
        r4_2 r4_22 = new r4_2(this);
        r4_22.a(this.signInType, "signInType");
        // The label previousStepResolutionResult differs from the field name previousResult.
        r4_22.a(this.previousResult, "previousStepResolutionResult");
        return r4_22.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // signInType is written as field 1 through a raw header plus writeInt, and previousResult
        // as field 2; readers depend on these field numbers.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.signInType);
        ParcelWriter.writeParcelable(parcel, 2, this.previousResult, n);
        ParcelWriter.endObjectHeader(parcel, header);
    }
}
