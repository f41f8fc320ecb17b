/*
 * Carries a task id and finish flag, filled by Gson from "task_id" and "is_finish", and passed
 * between Android components as a Parcelable.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileGuidanceBean(
    @SerializedName("task_id")
    val taskId: Long,
    @SerializedName("is_finish")
    val isFinish: Boolean
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(taskId)
        // The boolean is written as 1 for true and 0 for false.
        dest.writeInt(if(isFinish) 1 else 0)
    }

    class ProfileGuidanceBeanCreator: Parcelable.Creator<ProfileGuidanceBean>{
        override fun createFromParcel(source: Parcel): ProfileGuidanceBean? {
            // Reads in the order writeToParcel wrote, the long then the int; any nonzero int gives
            // true.
            return ProfileGuidanceBean(
                source.readLong(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileGuidanceBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        /**
         * Makes CREATOR a static field, as Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileGuidanceBean> = ProfileGuidanceBeanCreator()
    }
}
