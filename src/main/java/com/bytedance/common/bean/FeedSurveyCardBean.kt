/*
 * Holds one survey card from the feed: its id, title, type codes, list of choices and input type.
 * It is parcelled with the choices written as a count followed by each ChoiceBean, and
 * FeedSurveyCardBeanCreator reads them back in the same order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FeedSurveyCardBean(
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("select_type")
        val selectType: Int,
        @SerializedName("choices")
        val choices: List<ChoiceBean>,
        @SerializedName("input_type")
        val inputType: Int
): Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is FeedSurveyCardBean -> false
        else -> id == other.id && title == other.title && type == other.type && selectType == other.selectType && choices == other.choices && inputType == other.inputType
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type
        result = 31 * result + selectType
        result = 31 * result + choices.hashCode()
        result = 31 * result + inputType
        return result
    }

    override fun toString(): String {
        return "FeedSurveyCardBean(id=$id, title=$title, type=$type, selectType=$selectType, choices=$choices, inputType=$inputType)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(title)
        writeInt(type)
        writeInt(selectType)
        // choices is non-null, so it has no presence marker; an empty list writes just 0 and reads
        // back as an empty list.
        writeInt(choices.size)
        for (it in choices) {
            it.writeToParcel(this, 0)
        }
        // inputType comes after the choices, so the reader reaches it only after consuming exactly
        // choices.size ChoiceBean records.
        writeInt(inputType)
    }

    class FeedSurveyCardBeanCreator: Parcelable.Creator<FeedSurveyCardBean> {
        override fun createFromParcel(source: Parcel): FeedSurveyCardBean = with(source) {
            return FeedSurveyCardBean(
                    readLong(),
                    readString()!!,
                    readInt(),
                    readInt(),
                    mutableListOf<ChoiceBean>().apply {
                        // The count is read once, when the range is created. Three choices read as
                        // 3 followed by three ChoiceBean.CREATOR calls on the outer parcel, named
                        // this@with because this inside apply is the list.
                        for (it in 0 until readInt()) {
                            add(ChoiceBean.CREATOR.createFromParcel(this@with))
                        }
                    },
                    readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedSurveyCardBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedSurveyCardBean> = FeedSurveyCardBeanCreator()
    }
}
