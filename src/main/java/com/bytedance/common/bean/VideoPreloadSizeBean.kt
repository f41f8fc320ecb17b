/*
 * A Parcelable with no fields: writeToParcel writes nothing and the CREATOR hands back a new empty
 * instance for each read.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The "preload_size" object of a VideoUrlBean. Nothing reads its content, so it carries none.
 */
class VideoPreloadSizeBean : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoPreloadSizeBean> {
            override fun createFromParcel(parcel: Parcel): VideoPreloadSizeBean {
                return VideoPreloadSizeBean()
            }

            override fun newArray(size: Int): Array<VideoPreloadSizeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
