/*
 * Holds one carousel entry parsed by Gson from JSON keys such as "open_url" and "image", and
 * passes it between Android components as a Parcelable. writeToParcel and
 * ParcelFactory.createFromParcel must keep the same field order: six strings, then a presence flag
 * followed by the nested ImageBean, then the type string. The id required by Unique comes from
 * hashCode, so it depends on the same eight fields that equals compares.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.ImageBean
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

/**
 * Carousel Data
 */
class CarouselData(
    @SerializedName("appleid")
    private val appleId: String?,
    @SerializedName("package")
    val packageName: String?,
    @SerializedName("open_url")
    val openUrl: String?,
    @SerializedName("web_url")
    val webUrl: String?,
    @SerializedName("download_url")
    val downloadUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: ImageBean?,
    @SerializedName("type")
    private val type: String?
) : Parcelable, Unique {

    // region Unique

    override val id: Long
        get() = hashCode().toLong()
    // endregion

    // region Type
    val isAppType: Boolean
        get() = "app" == type

    /**
     * Type matching is exact and case-sensitive, so a null or unrecognised type makes both
     * isAppType and isWebType false.
     */
    val isWebType: Boolean
        get() = "web" == type

    // endregion
    // region Parcelable

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order. Any new field must be added here and in
     * createFromParcel at the same position, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appleId)
        parcel.writeString(packageName)
        parcel.writeString(openUrl)
        parcel.writeString(webUrl)
        parcel.writeString(downloadUrl)
        parcel.writeString(title)
        // The image is preceded by an int flag: 1 when present, 0 when null. createFromParcel
        // reads this flag before deciding whether to call ImageBean.CREATOR, so a null image
        // writes nothing beyond the 0.
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselData> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<CarouselData> {

        override fun createFromParcel(parcel: Parcel): CarouselData {
            return CarouselData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ImageBean.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarouselData?> = arrayOfNulls(size)
    }
    // endregion
    // region Object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselData) return false

        return appleId == other.appleId &&
            packageName == other.packageName &&
            openUrl == other.openUrl &&
            webUrl == other.webUrl &&
            downloadUrl == other.downloadUrl &&
            title == other.title &&
            image == other.image &&
            type == other.type
    }

    /**
     * This is the usual 31-multiplier hash over every field, with nulls counting as 0. Because id
     * reuses it, two carousels with identical fields share an id, and different ones can still
     * collide.
     */
    override fun hashCode(): Int {
        var result = appleId?.hashCode() ?: 0
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (openUrl?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CarouselData(appleId=$appleId, packageName=$packageName, openUrl=$openUrl, webUrl=$webUrl, downloadUrl=$downloadUrl, title=$title, image=$image, type=$type)"
    }
    // endregion
}
