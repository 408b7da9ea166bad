/*
 * Parcelable response that holds a Bundle of extras and an IBinder, written as fields 1 and 2 of a
 * SafeParcel object.
 */
package app.games.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.t0_2;

import creator.ParcelCreator;
import gamesclient.ResponseBase;
import parcel.ParcelWriter;

public final class ResponseData extends ResponseBase
{
    public static final Parcelable.Creator<ResponseData> CREATOR = new ParcelCreator(18, 0);
    public final Bundle extras;
    public final IBinder binder;
    
    public ResponseData(Bundle bundle, IBinder ibinder)
    {
        extras = bundle;
        binder = ibinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // This write order fixes the field numbers a reader sees: extras is field 1 and binder is
        // field 2.
        int objectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, extras);
        ParcelWriter.writeBinder(parcel, 2, binder);
        ParcelWriter.endObjectHeader(parcel, objectHeader);
    }

    /**
     * Alternate constructor that takes the bundle from source.a() and the binder from source.g,
     * cast to IBinder.
     */
    public ResponseData(t0_2 source)
    {
        this(source.a(), (IBinder)source.g);
    }
}
