/*
 * Holds five permission flags keyed in JSON by the strings 1, 2, 7, 4 and 5, and parcels them as
 * five ints. The parcel follows constructor order, 1, 2, 7, 4, 5, rather than numeric key order.
 * The creator passes its reads by position in that same order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupPermissionConfigBean(
        /**
         * 1: 是否允许评论
         * 2: 是否允许转发
         * 7: 是否允许保存
         * 4: 是否允许查看完整内容
         * 5: 是否在附近展示
         */
        @SerializedName("1")
        private var commentPermission: Int = 1,
        @SerializedName("2")
        private var sharePermission: Int = 1,
        @SerializedName("7")
        private var savePermission: Int = 1,
        @SerializedName("4")
        private var viewPermission: Int = 1,
        @SerializedName("5")
        private var showInNearby: Int = 1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentPermission)
        parcel.writeInt(sharePermission)
        parcel.writeInt(savePermission)
        parcel.writeInt(viewPermission)
        parcel.writeInt(showInNearby)
    }

    class GroupPermissionConfigBeanCreator : Parcelable.Creator<GroupPermissionConfigBean> {
        override fun newArray(size: Int): Array<GroupPermissionConfigBean?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): GroupPermissionConfigBean {
            // Every parameter defaults to 1, so Kotlin also generates a no-argument constructor.
            // Here all five values are passed explicitly, so the parcel's values replace the
            // defaults.
            return GroupPermissionConfigBean(parcel.readInt(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupPermissionConfigBean> = GroupPermissionConfigBeanCreator()
    }
}
