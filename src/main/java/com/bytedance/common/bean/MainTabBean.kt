/*
 * Carries a tab-bar configuration parsed by Gson from snake_case JSON keys and moves it between
 * Android components as a Parcel. writeToParcel and the private constructor share one field order:
 * style, list size then items, the two names, then the flag.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MainTabBean(
    @SerializedName("bar_style")
    val barStyle: Int = 0,
    @SerializedName("category_list")
    val categoryList: List<CategoryBean> = emptyList(),
    @SerializedName("focus_name")
    val focusName: String = "",
    @SerializedName("unfocus_name")
    val unfocusName: String = "",
    @SerializedName("user_customized")
    val userCustomized: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // Size followed by the items, without per-item null markers
        List(parcel.readInt()) { CategoryBean.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(barStyle)
        // An empty list writes just the 0 size, which reads back as an empty list.
        parcel.writeInt(categoryList.size)
        for (bean in categoryList) {
            bean.writeToParcel(parcel, 0)
        }
        parcel.writeString(focusName)
        parcel.writeString(unfocusName)
        parcel.writeInt(if (userCustomized) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainTabBean> {
        override fun createFromParcel(parcel: Parcel): MainTabBean {
            return MainTabBean(parcel)
        }

        override fun newArray(size: Int): Array<MainTabBean?> {
            return arrayOfNulls(size)
        }
    }
}
