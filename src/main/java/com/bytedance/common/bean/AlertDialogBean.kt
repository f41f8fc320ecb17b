/*
 * A Gson-mapped alert dialog with an id, title and message. It also holds an id, title and action
 * string for each of the cancel, positive (right) and negative (left) buttons, plus a style int
 * and an optional extra. It becomes Parcelable by writing the fields in declaration order and
 * reading them back in that same order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertDialogBean(
    /**  alert id*/
    @SerializedName("id")
    val id:String,
    @SerializedName("title")
    val title:String,
    @SerializedName("message")
    val message:String,

    /** cancel id*/
    @SerializedName("cancel_id")
    val cancelId:String,
    @SerializedName("cancel_title")
    val cancelTitle:String,
    @SerializedName("cancel_action")
    val cancelAction:String,

    /** 右侧按钮*/
    @SerializedName("positive_id")
    val rightBtId:String,
    @SerializedName("positive_title")
    val rightBtText:String,
    @SerializedName("positive_action")
    val rightBtAction:String,

    /** 左侧按钮*/
    @SerializedName("negative_id")
    val leftBtId:String,
    @SerializedName("negative_title")
    val leftBtText:String,
    @SerializedName("negative_action")
    val leftBtAction:String,

    @SerializedName("custom_style")
    val customStyle:Int,

    @SerializedName("extra")
    var extra:String?
):Parcelable{
    override fun describeContents()=0

    /**
     * Writes twelve strings, then customStyle, then extra. Any change to this order must be
     * mirrored in createFromParcel, or later fields will read the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int)=with(dest){
        writeString(id)
        writeString(title)
        writeString(message)

        writeString(cancelId)
        writeString(cancelTitle)
        writeString(cancelAction)

        writeString(rightBtId)
        writeString(rightBtText)
        writeString(rightBtAction)

        writeString(leftBtId)
        writeString(leftBtText)
        writeString(leftBtAction)

        writeInt(customStyle)
        writeString(extra)
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<AlertDialogBean> =ParcelCreator()
    }
    class ParcelCreator:Parcelable.Creator<AlertDialogBean>{
        override fun createFromParcel(source: Parcel)=with(source){
            // Each of the first twelve reads is forced with !!, so a null string in any of those
            // slots throws NullPointerException. Only the final readString may return null, and it
            // fills extra.
            AlertDialogBean(
                readString()!!,readString()!!,readString()!!,
                readString()!!,readString()!!,readString()!!,
                readString()!!,readString()!!,readString()!!,
                readString()!!,readString()!!,readString()!!,
                readInt(),readString()
            )
        }

        override fun newArray(size: Int): Array<AlertDialogBean?> {
            return arrayOfNulls(size)
        }

    }


}
