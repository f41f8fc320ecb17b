/*
 * A Gson wrapper around an optional AlertBean under the key "alert". It is parcelled as an int
 * presence flag followed, when present, by the bean's own fields.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.response.AlertBean
import com.google.gson.annotations.SerializedName

data class AlertWrapperBean(
    @SerializedName("alert")
    val alert:AlertBean? =null
):Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (alert!=null){
            dest.writeInt(1)
            // The nested bean writes straight into dest with flags 0, with no length prefix. The
            // reader must therefore consume exactly those fields, in order, right after the flag.
            alert.writeToParcel(dest,0)
        }else{
            dest.writeInt(0)
        }
    }


    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<AlertWrapperBean> = ParcelCreator()
    }

    class ParcelCreator:Parcelable.Creator<AlertWrapperBean>{
        override fun createFromParcel(source: Parcel) = with(source){
            // A non-zero flag hands the same parcel to AlertBean.CREATOR. A zero flag produces a
            // wrapper with a null alert.
            AlertWrapperBean(if (readInt() != 0) AlertBean.CREATOR.createFromParcel(source) else null)
        }

        override fun newArray(size: Int): Array<AlertWrapperBean?> {
            return arrayOfNulls(size)
        }
    }
}
