/*
 * Holds one video record that Gson fills from JSON keys and Android can pass between components as
 * a Parcelable. Value equality, hashing and text output cover every constructor field.
 * writeToParcel and VideoBeanCreator.createFromParcel must handle the fields in the same order,
 * with the same presence flags, because a Parcel is read back sequentially with no field names.
 * The companion CREATOR is how the platform finds the creator when it rebuilds a bean.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields from the named JSON keys; the avatar field also accepts the key
 * "author_avatar". Only landscapeEnabled is declared non-null.
 */
class VideoBean(
    @SerializedName(value = "author_avatar_url", alternate = ["author_avatar"])
    private val authorAvatarUrl: String?,

    @SerializedName("author_name")
    private val authorName: String?,

    @SerializedName("cdn_url")
    private val cdnUrl: String?,

    @SerializedName("codec_type")
    private val codecType: String?,

    @SerializedName("description")
    private val description: String?,

    @SerializedName("duration")
    val duration: Int?,

    @SerializedName("height")
    val height: Int?,

    @SerializedName("id")
    val videoId: String?,

    @SerializedName("landscape_enabled")
    private val landscapeEnabled: Boolean,

    @SerializedName("recommend_url")
    private val recommendUrl: String?,

    @SerializedName("recommend_codec_type")
    private val recommendCodecType: String?,

    @SerializedName("site")
    private val site: String?,

    @SerializedName("title")
    private val title: String?,

    @SerializedName("type")
    private val type: String?,

    @SerializedName("url")
    private val url: String?,

    @SerializedName("url_list")
    private val urlList: List<VideoUrlBean>?,

    @SerializedName("video_model")
    val videoModelStr: String?,

    @SerializedName("width")
    val width: Int?
) : Unique, Parcelable {

    // Numeric video id if present, else the title's hash, else this bean's hash
    override val id
        get() = videoId?.toLong() ?: title?.hashCode()?.toLong() ?: hashCode().toLong()

    // The play URL
    val videoUrl: String?
        get() = url

    // Height divided by width; 0 when either is missing or zero
    val aspectRatio: Float
        get() {
            // For example, width 1080 and height 1920 give 1920 / 1080f ≈ 1.78. The zero check
            // keeps a missing or zero width from dividing to Infinity or NaN.
            val w = width ?: 0
            val h = height ?: 0
            return if (w == 0 || h == 0) 0F else h / w.toFloat()
        }

    /**
     * Returns 0 because no flagged special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eighteen constructor fields. urlList uses List equality, so it compares the
     * lists element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is VideoBean &&
                authorAvatarUrl == other.authorAvatarUrl &&
                authorName == other.authorName &&
                cdnUrl == other.cdnUrl &&
                codecType == other.codecType &&
                description == other.description &&
                duration == other.duration &&
                height == other.height &&
                videoId == other.videoId &&
                landscapeEnabled == other.landscapeEnabled &&
                recommendUrl == other.recommendUrl &&
                recommendCodecType == other.recommendCodecType &&
                site == other.site &&
                title == other.title &&
                type == other.type &&
                url == other.url &&
                urlList == other.urlList &&
                videoModelStr == other.videoModelStr &&
                width == other.width
    }

    /**
     * Mixes the same fields that equals compares, multiplying by 31 before each one and counting
     * null as 0. Any field added to equals must be added here too. When both videoId and title are
     * null, id falls back to this hash, so changing this method also changes those ids.
     */
    override fun hashCode(): Int {
        var result = authorAvatarUrl?.hashCode() ?: 0
        result = 31 * result + (authorName?.hashCode() ?: 0)
        result = 31 * result + (cdnUrl?.hashCode() ?: 0)
        result = 31 * result + (codecType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (videoId?.hashCode() ?: 0)
        result = 31 * result + (if (landscapeEnabled) 1 else 0)
        result = 31 * result + (recommendUrl?.hashCode() ?: 0)
        result = 31 * result + (recommendCodecType?.hashCode() ?: 0)
        result = 31 * result + (site?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (urlList?.hashCode() ?: 0)
        result = 31 * result + (videoModelStr?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, private ones included.
     */
    override fun toString(): String {
        return "VideoBean(authorAvatarUrl=$authorAvatarUrl, authorName=$authorName, cdnUrl=$cdnUrl, codecType=$codecType, description=$description, duration=$duration, height=$height, videoId=$videoId, landscapeEnabled=$landscapeEnabled, recommendUrl=$recommendUrl, recommendCodecType=$recommendCodecType, site=$site, title=$title, type=$type, url=$url, urlList=$urlList, videoModelStr=$videoModelStr, width=$width)"
    }

    /**
     * The write order here is the read order in createFromParcel. writeString can store null
     * directly. Each nullable Int is written as a 1/0 presence flag followed by the value only
     * when it is present, so a null duration takes up a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorAvatarUrl)
        parcel.writeString(authorName)
        parcel.writeString(cdnUrl)
        parcel.writeString(codecType)
        parcel.writeString(description)
        parcel.writeInt(if (duration != null) 1 else 0)
        if (duration != null) parcel.writeInt(duration)
        parcel.writeInt(if (height != null) 1 else 0)
        if (height != null) parcel.writeInt(height)
        parcel.writeString(videoId)
        parcel.writeInt(if (landscapeEnabled) 1 else 0)
        parcel.writeString(recommendUrl)
        parcel.writeString(recommendCodecType)
        parcel.writeString(site)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(url)
        // The list is written as a presence flag, then its size, then each element. For example,
        // two URLs write 1, 2, element, element, and a null list writes only 0.
        parcel.writeInt(if (urlList != null) 1 else 0)
        if (urlList != null) {
            parcel.writeInt(urlList.size)
            for (video in urlList) {
                video.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(videoModelStr)
        parcel.writeInt(if (width != null) 1 else 0)
        if (width != null) parcel.writeInt(width)
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel.
     */
    class VideoBeanCreator : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean {
            // Kotlin evaluates named arguments in the order they are written at the call site.
            // That order makes the reads below consume the Parcel in the same sequence
            // writeToParcel used, and reordering these lines would misalign every value after the
            // change.
            return VideoBean(
                authorAvatarUrl = parcel.readString(),
                authorName = parcel.readString(),
                cdnUrl = parcel.readString(),
                codecType = parcel.readString(),
                description = parcel.readString(),
                duration = if (parcel.readInt() != 0) parcel.readInt() else null,
                height = if (parcel.readInt() != 0) parcel.readInt() else null,
                videoId = parcel.readString(),
                landscapeEnabled = parcel.readInt() != 0,
                recommendUrl = parcel.readString(),
                recommendCodecType = parcel.readString(),
                site = parcel.readString(),
                title = parcel.readString(),
                type = parcel.readString(),
                url = parcel.readString(),
                urlList = if (parcel.readInt() != 0) ArrayList<VideoUrlBean>().apply {
                    // The size is read once before looping, and each pass reads one complete
                    // element.
                    repeat(parcel.readInt()) {
                        add(VideoUrlBean.CREATOR.createFromParcel(parcel))
                    }
                } else null,
                videoModelStr = parcel.readString(),
                width = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Returns an empty array of the requested size. The platform fills it when unparceling
         * arrays.
         */
        override fun newArray(size: Int): Array<VideoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBean> = VideoBeanCreator()
    }
}
