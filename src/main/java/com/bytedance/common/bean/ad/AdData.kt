/*
 * AdData is an ad record that Gson fills from JSON through the SerializedName keys and that
 * Android passes between components as a Parcelable. writeToParcel writes each field in one fixed
 * order, and AdDataCreator.createFromParcel reads them back in the same order, so the two methods
 * must always change together. Nullable numbers, booleans and nested objects are preceded by a
 * presence int (1 or 0). Strings and string lists rely on Parcel's own null handling. isNative
 * lives in the class body, so it is written last and restored after the constructor runs.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.ImageBean
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a JSON object with missing keys still builds,
 * and a record built with no arguments is all nulls.
 */
data class AdData(
    @SerializedName("carousel_data") val carouselData: List<CarouselData>? = null,
    @SerializedName("ab_extra") val abExtra: AbExtra? = null,
    @SerializedName("ad_style") val adStyle: Int? = null,
    @SerializedName("ad_substyle") val adSubStyle: Int? = null,
    @SerializedName("app_name") val appName: String? = null,
    @SerializedName("auto_play") val autoPlay: Boolean? = null,
    @SerializedName("is_mute") val isMute: Boolean? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("call_to_action_style") val callToActionStyle: CallToActionStyle? = null,
    @SerializedName("click_track_url_list") val clickTrackUrlList: List<String>? = null,
    @SerializedName("dislike_reasons") val dislikeReasons: List<DislikeReason>? = null,
    @SerializedName("display_type") val displayType: Int? = null,
    @SerializedName("download_url") val downloadUrl: String? = null,
    @SerializedName("hide_if_exists") val hideIfExists: Int? = null,
    @SerializedName("icon") var icon: Icon? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("image_list") val imageList: List<ImageBean>? = null,
    @SerializedName("intercept_flag") val interceptFlag: Int? = null,
    @SerializedName("is_preview") val isPreview: Boolean? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("log_extra") val logExtra: String? = null,
    @SerializedName("open_url") val openUrl: String? = null,
    @SerializedName("package") val packageName: String? = null,
    @SerializedName("show_auto_play_tip") val showAutoPlayTip: Boolean? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("tea_extra") val teaExtra: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("track_url_list") val trackUrlList: List<String>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("video_info") var videoInfo: VideoInfo? = null,
    @SerializedName("web_title") val webTitle: String? = null,
    @SerializedName("web_url") var webUrl: String? = null,
    @SerializedName("is_dsp") val isDsp: Boolean? = null,
    @SerializedName("ad_choice_logo") var adChoiceLogo: ImageBean? = null,
    @SerializedName("ad_choice_click_url") var adChoiceClickUrl: String? = null,
    @SerializedName("viewable_impressions") val viewableImpressions: List<AdViewableImpression>? = null,
    @SerializedName("vast_info") val vastInfo: VastInfoBean? = null,
) : Parcelable {
    // The check is exact and case-sensitive, and a null type gives false because the literal is
    // compared against it.
    fun isAppType(): Boolean {
        return "app" == type
    }

    // Only presence is checked, so an empty VastInfoBean still counts as VAST.
    fun hasVastInfo(): Boolean {
        return vastInfo != null
    }

    fun isWebType(): Boolean {
        return "web" == type
    }

    // This is the same test as hasVastInfo, so changing one without the other changes what both
    // callers see.
    fun isVast(): Boolean {
        return hasVastInfo()
    }

    // Because isNative is outside the primary constructor, it is left out of the data class's
    // equals, hashCode, copy and toString. It must be parceled separately from the constructor
    // arguments.
    @SerializedName("is_native") var isNative: Boolean? = null

    // This creator rebuilds an AdData from the byte layout that writeToParcel produces.
    class AdDataCreator : Parcelable.Creator<AdData> {
        /**
         * Android uses this to allocate typed arrays when it unparcels arrays of AdData, and every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<AdData?> {
            return arrayOfNulls(size)
        }
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, so the
         * order of these expressions is the read order. Moving one argument shifts every read
         * after it and misreads the rest of the parcel.
         */
        override fun createFromParcel(parcel: Parcel): AdData {
            return AdData(
                carouselData = if (parcel.readInt() != 0) {
                    // The element count follows the presence flag. For example, a two-item list is
                    // stored as 1, 2 and then two carousel records.
                    val size = parcel.readInt()
                    val list = ArrayList<CarouselData>(size)
                    // Each element's CREATOR consumes exactly the bytes that element's
                    // writeToParcel wrote, which leaves the parcel positioned at the next field.
                    repeat(size) { list.add(CarouselData.CREATOR.createFromParcel(parcel)) }
                    list
                } else null,
                abExtra = if (parcel.readInt() != 0) {
                    AbExtra.CREATOR.createFromParcel(parcel)
                } else null,
                adStyle = if (parcel.readInt() != 0) {
                    // The value int comes only after a flag of 1, matching the pair written for
                    // adStyle.
                    parcel.readInt()
                } else null,
                adSubStyle = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                appName = parcel.readString(),
                autoPlay = if (parcel.readInt() != 0) {
                    (parcel.readInt()) != 0
                } else null,
                isMute = if (parcel.readInt() != 0) {
                    (parcel.readInt()) != 0
                } else null,
                buttonText = parcel.readString(),
                callToActionStyle = if (parcel.readInt() != 0) {
                    CallToActionStyle.CREATOR.createFromParcel(parcel)
                } else null,
                clickTrackUrlList = parcel.createStringArrayList(),
                dislikeReasons = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<DislikeReason>(size)
                    repeat(size) { list.add(DislikeReason.CREATOR.createFromParcel(parcel)) }
                    list
                } else null,
                displayType = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                downloadUrl = parcel.readString(),
                hideIfExists = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                icon = if (parcel.readInt() != 0) {
                    Icon.CREATOR.createFromParcel(parcel)
                } else null,
                id = if (parcel.readInt() != 0) {
                    // The id is read as a long to match writeLong. Reading it as an int would
                    // misalign every later field.
                    parcel.readLong()
                } else null,
                imageList = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<ImageBean>(size)
                    repeat(size) { list.add(ImageBean.CREATOR.createFromParcel(parcel)) }
                    list
                } else null,
                interceptFlag = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                isPreview = if (parcel.readInt() != 0) {
                    (parcel.readInt()) != 0
                } else null,
                label = parcel.readString(),
                logExtra = parcel.readString(),
                openUrl = parcel.readString(),
                packageName = parcel.readString(),
                showAutoPlayTip = if (parcel.readInt() != 0) {
                    (parcel.readInt()) != 0
                } else null,
                source = parcel.readString(),
                teaExtra = parcel.readString(),
                title = parcel.readString(),
                trackUrlList = parcel.createStringArrayList(),
                type = parcel.readString(),
                videoInfo = if (parcel.readInt() != 0) {
                    // The nested record is read only when its flag is 1, so a null videoInfo takes
                    // up just the single 0.
                    VideoInfo.CREATOR.createFromParcel(parcel)
                } else null,
                webTitle = parcel.readString(),
                webUrl = parcel.readString(),
                isDsp = if (parcel.readInt() != 0) {
                    (parcel.readInt()) != 0
                } else null,
                adChoiceLogo = if (parcel.readInt() != 0) {
                    // The ad choice logo reuses ImageBean's creator, the same one the image list
                    // uses.
                    ImageBean.CREATOR.createFromParcel(parcel)
                } else null,
                adChoiceClickUrl = parcel.readString(),
                viewableImpressions = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<AdViewableImpression>(size)
                    repeat(size) { list.add(AdViewableImpression.CREATOR.createFromParcel(parcel)) }
                    list
                } else null,
                vastInfo = if (parcel.readInt() != 0) {
                    VastInfoBean.CREATOR.createFromParcel(parcel)
                } else null,
            ).apply {
                // isNative is read after construction because it is not a constructor parameter.
                // Its flag-and-value pair is the last thing writeToParcel writes.
                isNative = if (parcel.readInt() != 0) {
                    (parcel.readInt()) != 0
                } else null
            }
        }
    }

    // Returning 0 reports that the parcel carries no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Fields are written in declaration order, with isNative last. Any new field must be added at
    // the same position in both this method and createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null list writes 1, then its size, then each element. A null list writes only 0,
        // and an empty list writes 1 followed by 0.
        if (carouselData != null) {
            parcel.writeInt(1)
            val size = carouselData.size
            parcel.writeInt(size)
            // Nested records are written with flags 0 and are read back by their own CREATOR.
            repeat(size) { index -> carouselData[index].writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (abExtra != null) {
            parcel.writeInt(1)
            abExtra.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (adStyle != null) {
            parcel.writeInt(1)
            parcel.writeInt(adStyle)
        } else {
            parcel.writeInt(0)
        }
        if (adSubStyle != null) {
            parcel.writeInt(1)
            parcel.writeInt(adSubStyle)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(appName)
        if (autoPlay != null) {
            parcel.writeInt(1)
            // Booleans take two ints. For example, false writes 1, 0, true writes 1, 1, and null
            // writes a single 0. This keeps null distinct from false.
            parcel.writeInt(if (autoPlay) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isMute != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isMute) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(buttonText)
        if (callToActionStyle != null) {
            parcel.writeInt(1)
            callToActionStyle.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // No presence flag is written here because writeStringList records null itself. The
        // matching createStringArrayList returns null or an ArrayList.
        parcel.writeStringList(clickTrackUrlList)
        if (dislikeReasons != null) {
            parcel.writeInt(1)
            val size = dislikeReasons.size
            parcel.writeInt(size)
            repeat(size) { index -> dislikeReasons[index].writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (displayType != null) {
            parcel.writeInt(1)
            parcel.writeInt(displayType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(downloadUrl)
        if (hideIfExists != null) {
            parcel.writeInt(1)
            parcel.writeInt(hideIfExists)
        } else {
            parcel.writeInt(0)
        }
        if (icon != null) {
            parcel.writeInt(1)
            // Because icon is a var, Kotlin cannot smart-cast it after the null check, so the safe
            // call is used.
            icon?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            // The long value matches readLong in createFromParcel.
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        if (imageList != null) {
            parcel.writeInt(1)
            val size = imageList.size
            parcel.writeInt(size)
            repeat(size) { index -> imageList[index].writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (interceptFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(interceptFlag)
        } else {
            parcel.writeInt(0)
        }
        if (isPreview != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPreview) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(label)
        parcel.writeString(logExtra)
        parcel.writeString(openUrl)
        parcel.writeString(packageName)
        if (showAutoPlayTip != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showAutoPlayTip) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(source)
        parcel.writeString(teaExtra)
        parcel.writeString(title)
        parcel.writeStringList(trackUrlList)
        parcel.writeString(type)
        if (videoInfo != null) {
            parcel.writeInt(1)
            videoInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(webTitle)
        parcel.writeString(webUrl)
        if (isDsp != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isDsp) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (adChoiceLogo != null) {
            parcel.writeInt(1)
            adChoiceLogo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(adChoiceClickUrl)
        if (viewableImpressions != null) {
            parcel.writeInt(1)
            val size = viewableImpressions.size
            parcel.writeInt(size)
            repeat(size) { index -> viewableImpressions[index].writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (vastInfo != null) {
            parcel.writeInt(1)
            vastInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // isNative is copied to a local because a mutable property cannot be smart-cast to
        // non-null after the check.
        val native = isNative
        if (native != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (native) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on AdData, which is where Android's
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdData> = AdDataCreator()
    }
}
