/*
 * Parcelable wrapper around the Intent returned by a resolution; it is compared, hashed and
 * printed by that single field and written as field 1 of a SafeParcel object.
 */
package app.games.connect;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.r4_2;

import creator.ParcelCreator;
import parcel.ParcelWriter;
import safeparcel.SafeParcel;
import util.ViewBinder;

public final class ResolutionResult extends SafeParcel {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new ParcelCreator(17, 0);
    public final Intent resultData;

    public ResolutionResult(Intent intent) {
        this.resultData = intent;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            if (!(object instanceof ResolutionResult)) {
                return false;
            }
        } else {
            return true;
        }
        // Both sides are ResolutionResult here, so equality rests only on resultData, compared
        // through ViewBinder.equal.
        object = (ResolutionResult)object;
        boolean bl2 = ViewBinder.equal(this.resultData, ((ResolutionResult)object).resultData);
        bl = bl2;
        return bl;
    }

    @Override
    public final int hashCode() {
        Intent intent = this.resultData;
        // A null intent hashes to 0, so results with no intent all share one hash.
        int n = intent != null ? intent.hashCode() : 0;
        return n;
    }

    @Override
    public final String toString() {
        r4_2 r4_22 = new r4_2(this);
        r4_22.a(this.resultData, "resultData");
        return r4_22.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The header opened here is closed after the field is written, and n is forwarded as the
        // Intent's write flags.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.resultData, n);
        ParcelWriter.endObjectHeader(parcel, header);
    }
}
