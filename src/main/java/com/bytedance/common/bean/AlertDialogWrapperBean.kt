/*
 * A Gson wrapper holding an optional AlertDialogBean under the key "alert". It is parcelled with a
 * leading presence flag.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertDialogWrapperBean(
    @SerializedName("alert")
    val alert:AlertDialogBean? =null
) :Parcelable {
    override fun describeContents() =0

    override fun writeToParcel(dest: Parcel, flags: Int) =with(dest){
        // Writes 1 followed by the dialog's own fields, or 0 alone when there is no dialog.
        // Reading depends on this flag coming first.
        if (alert!=null){
            writeInt(1)
            alert.writeToParcel(dest,0)
        }else{
            writeInt(0)
        }
    }
    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<AlertDialogWrapperBean> = ParcelCreator()
    }
    class ParcelCreator:Parcelable.Creator<AlertDialogWrapperBean>{
        override fun createFromParcel(source: Parcel)=with(source) {
            // Any non-zero flag reads a full AlertDialogBean from the current parcel position, and
            // zero gives a wrapper with a null alert.
            AlertDialogWrapperBean(if(readInt()!=0) AlertDialogBean.CREATOR.createFromParcel(source) else null)
        }

        override fun newArray(size: Int): Array<AlertDialogWrapperBean?> {
            return arrayOfNulls(size)
        }
    }

}
