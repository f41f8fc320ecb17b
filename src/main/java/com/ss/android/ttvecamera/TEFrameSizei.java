/*
 * Represents a width-by-height pair that can travel through an Android Parcel, compares by value
 * and prints as "WxH". CREATOR rebuilds instances through the Parcel constructor, which reads
 * width then height in the order writeToParcel writes them.
 */
package com.ss.android.ttvecamera;

import android.os.Parcel;
import android.os.Parcelable;

public class TEFrameSizei implements Parcelable {
    public static final Parcelable.Creator<TEFrameSizei> CREATOR = new Parcelable.Creator<TEFrameSizei>() {
        @Override
        public TEFrameSizei createFromParcel(Parcel parcel) {
            return new TEFrameSizei(parcel);
        }

        @Override
        public TEFrameSizei[] newArray(int size) {
            return new TEFrameSizei[size];
        }
    };
    public int height = 1280;
    public int width = 720;

    public TEFrameSizei() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Either side zero or negative makes the size invalid.
     */
    public boolean isValid() {
        return this.width > 0 && this.height > 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    public TEFrameSizei(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Must read in the same order writeToParcel writes; swapping the two reads would transpose
     * width and height.
     */
    public TEFrameSizei(Parcel parcel) {
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test and so returns false.
        if (!(obj instanceof TEFrameSizei)) {
            return false;
        }
        TEFrameSizei other = (TEFrameSizei) obj;
        if (this.width == other.width && this.height == other.height) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal sizes always hash alike, matching equals; for example 1280x720 gives 1280*65537 +
        // 1 + 720 = 83888081. Large widths overflow int and wrap, which stays consistent.
        return (this.width * 65537) + 1 + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
