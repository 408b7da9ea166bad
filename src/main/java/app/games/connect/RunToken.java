/*
 * Parcelable value that carries a game run token string: ConnectCallbackStub delivers it on a
 * successful reply, and TaskResultHandler turns it into a GameRunResult.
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

public final class RunToken extends SafeParcel {
    public static final Parcelable.Creator<RunToken> CREATOR;
    public final String gameRunToken;

    public RunToken(String str) {
        gameRunToken = str;
    }

    static {
        CREATOR = new ParcelCreator(16, 0);
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            bl = true;
        } else {
            if (!(object instanceof RunToken)) {
                return false;
            }
            object = (RunToken)object;
            // equals and hashCode both depend only on gameRunToken, so two tokens with the same
            // string are interchangeable as set members or map keys.
            boolean bl2 = ViewBinder.equal(gameRunToken, ((RunToken)object).gameRunToken);
            bl = bl2;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{gameRunToken});
    }

    @Override
    public final String toString() {
        r4_2 r4_22 = new r4_2(this);
        r4_22.a(gameRunToken, "gameRunToken");
        return r4_22.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The token is written as field 1 inside an object header, which is closed once the string
        // has been written.
        n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, gameRunToken);
        ParcelWriter.endObjectHeader(parcel, n);
    }
}
