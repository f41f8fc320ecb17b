/*
 * Holds a playback location as an optional uri, an optional url and an optional list of UrlBean
 * entries. Gson fills it from JSON through the field names, and it moves between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order: uri, url, then a flag and the list. equals and hashCode both cover all three fields,
 * so two beans with equal values compare equal.
 */
package com.bytedance.common.bean.music

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.UrlBean
import com.google.gson.annotations.SerializedName

class PlayBean(@SerializedName("uri")
                val uri: String? = null,
    @SerializedName("url")
                val url: String? = null,
    @SerializedName("url_list")
                val urlList: List<UrlBean>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uri)
        writeString(url)
        // A presence flag precedes the list so that null survives the round trip
        if (urlList != null) {
            writeInt(1)
            // Each UrlBean record follows its count, so a two-entry list leaves 1, 2 and then both
            // records in the parcel. An empty list leaves 1, 0 and reads back as an empty list,
            // not null.
            writeInt(urlList.size)
            for (bean in urlList) {
                bean.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayBean) return false
        return uri == other.uri
                && url == other.url
                && urlList == other.urlList
    }

    override fun hashCode(): Int {
        var result = uri?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (urlList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PlayBean(uri=$uri, url=$url, urlList=$urlList)"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayBean> {

            override fun createFromParcel(source: Parcel): PlayBean = with(source) {
                val uri = readString()
                val url = readString()
                val urlList = if (readInt() != 0) {
                    val count = readInt()
                    val list = ArrayList<UrlBean>(count)
                    repeat(count) {
                        list.add(UrlBean.CREATOR.createFromParcel(source))
                    }
                    list
                } else {
                    null
                }

                PlayBean(uri, url, urlList)
            }

            override fun newArray(size: Int): Array<PlayBean?> = arrayOfNulls(size)
        }
    }
}
