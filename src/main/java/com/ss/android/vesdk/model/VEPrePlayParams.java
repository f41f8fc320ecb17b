/*
 * Holds three pre-play settings and carries them across a Parcel. writeToParcel writes
 * prePlayMode, then useCache as one byte, then frameCount, and the Parcel constructor reads them
 * back in that same order, so any change to one side must be mirrored in the other.
 */
package com.ss.android.vesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VEPrePlayParams implements Parcelable
{
    public static final Parcelable.Creator<VEPrePlayParams> CREATOR;
    public int frameCount;
    public int prePlayMode;
    public boolean useCache;
    
    static {
        CREATOR = new Parcelable.Creator<VEPrePlayParams>() {
            @Override
            public VEPrePlayParams createFromParcel(final Parcel parcel) {
                return new VEPrePlayParams(parcel);
            }
            
            @Override
            public VEPrePlayParams[] newArray(final int size) {
                return new VEPrePlayParams[size];
            }
        };
    }
    
    /**
     * frameCount starts at 0, while prePlayMode and useCache keep the Java defaults of 0 and
     * false.
     */
    public VEPrePlayParams() {
        this.frameCount = 0;
    }
    
    public VEPrePlayParams(final Parcel parcel) {
        this.frameCount = 0;
        this.prePlayMode = parcel.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.useCache = parcel.readByte() != 0;
        this.frameCount = parcel.readInt();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(this.prePlayMode);
        parcel.writeByte((byte)(this.useCache ? 1 : 0));
        parcel.writeInt(this.frameCount);
    }
    
    public interface StopStrategy
    {
    }
}
