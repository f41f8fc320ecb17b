/*
 * A Gson-mapped pair of integer age-gate values that can also travel in an Android Parcel.
 * writeToParcel writes the live value and then the comic value. ParcelCreator reads two ints back
 * in the same order, so the write order and the constructor's argument order must stay matched.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *@ClassName AgeGateResultBean
 *@Description 成人模式的结果
 */
data class AgeGateResultBean(
    @SerializedName("bv_live_age_gate")
    val bvLiveAgeGate: Int,
    @SerializedName("bv_comic_age_gate")
    val bvComicAgeGate: Int
) : Parcelable {


    override fun describeContents() =  0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(bvLiveAgeGate)
        writeInt(bvComicAgeGate)
    }
    companion object {
        @JvmField
        val CREATOR :Parcelable.Creator<AgeGateResultBean> = ParcelCreator()
    }
    class ParcelCreator:Parcelable.Creator<AgeGateResultBean>{
        override fun createFromParcel(source: Parcel) = with(source) {
            // Kotlin evaluates arguments left to right, so the first readInt fills bvLiveAgeGate
            // and the second fills bvComicAgeGate.
            AgeGateResultBean(readInt(), readInt())
        }

        override fun newArray(size: Int): Array<AgeGateResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
