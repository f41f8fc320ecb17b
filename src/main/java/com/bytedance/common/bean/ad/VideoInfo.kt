/*
 * Describes an ad video, with sizes, durations, track URL lists and identifiers, as parsed by Gson
 * and sent across components as a Parcelable. writeToParcel emits the eighteen fields in
 * declaration order, and the Parcel constructor reads them by position in the same order, so the
 * two must change in step. Nullable numbers carry a 0 or 1 marker before their value, while
 * strings and string lists rely on Parcel's own null handling.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a parameterless constructor on the
 * JVM, and callers may name only the fields they have.
 */
data class VideoInfo(
    @SerializedName("duration")
    private val duration: Double? = null,
    @SerializedName("effective_duration")
    private val effectiveDuration: Int? = null,
    @SerializedName("effective_play_time")
    private val effectivePlayTime: Int? = null,
    @SerializedName("effective_play_track_url_list")
    private val effectivePlayTrackUrlList: List<String>? = null,
    @SerializedName("fallback_height")
    private val fallbackHeight: Int? = null,
    @SerializedName("fallback_width")
    private val fallbackWidth: Int? = null,
    @SerializedName("height")
    private val height: Int? = null,
    @SerializedName("img_uri")
    private val imgUri: String? = null,
    @SerializedName("play_track_url_list")
    val playTrackUrlList: List<String>? = null,
    @SerializedName("playover_track_url_list")
    val playOverTrackUrlList: List<String>? = null,
    @SerializedName("thumb_height")
    private val thumbHeight: Int? = null,
    @SerializedName("thumb_width")
    private val thumbWidth: Int? = null,
    @SerializedName("video_duration")
    val videoDurationS: Int? = null,
    @SerializedName("video_group_id")
    private val videoGroupId: Long? = null,
    @SerializedName("video_id")
    val videoId: String? = null,
    @SerializedName("video_signature")
    val videoSignature: String? = null,
    @SerializedName("video_transpose")
    private val videoTranspose: Int? = null,
    @SerializedName("width")
    private val width: Int? = null
) : Parcelable {

    // Arguments are positional, so each read must line up with its matching write; one marker too
    // many or too few would misalign every field after it.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
            parcel.readDouble() else null,
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        if (parcel.readInt() != 0)
            parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        if (parcel.readInt() != 0)
            parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // duration is the only Double, so a present 12.5 is written as marker 1 followed by a
            // double, and the reader must call readDouble after that marker.
            if (duration != null) {
                writeInt(1)
                writeDouble(duration)
            } else {
                writeInt(0)
            }

            if (effectiveDuration != null) {
                writeInt(1)
                writeInt(effectiveDuration)
            } else {
                writeInt(0)
            }

            if (effectivePlayTime != null) {
                writeInt(1)
                writeInt(effectivePlayTime)
            } else {
                writeInt(0)
            }

            // String lists carry no marker because writeStringList encodes null on its own and
            // createStringArrayList returns null for it.
            writeStringList(effectivePlayTrackUrlList)

            if (fallbackHeight != null) {
                writeInt(1)
                writeInt(fallbackHeight)
            } else {
                writeInt(0)
            }


            if (fallbackWidth != null) {
                writeInt(1)
                writeInt(fallbackWidth)
            } else {
                writeInt(0)
            }

            if (height != null) {
                writeInt(1)
                writeInt(height)
            } else {
                writeInt(0)
            }

            writeString(imgUri)

            writeStringList(playTrackUrlList)

            writeStringList(playOverTrackUrlList)

            if (thumbHeight != null) {
                writeInt(1)
                writeInt(thumbHeight)
            } else {
                writeInt(0)
            }

            if (thumbWidth != null) {
                writeInt(1)
                writeInt(thumbWidth)
            } else {
                writeInt(0)
            }

            // A present 30 becomes 1, 30 and a null becomes a lone 0, so the reader consumes
            // either one or two ints here.
            if (videoDurationS != null) {
                writeInt(1)
                writeInt(videoDurationS)
            } else {
                writeInt(0)
            }

            // videoGroupId is a Long, so after the Int marker it uses writeLong, which readLong
            // matches in the constructor.
            if (videoGroupId != null) {
                writeInt(1)
                writeLong(videoGroupId)
            } else {
                writeInt(0)
            }

            // The two identifier strings follow each other with no marker, since writeString
            // already records null.
            writeString(videoId)

            writeString(videoSignature)

            if (videoTranspose != null) {
                writeInt(1)
                writeInt(videoTranspose)
            } else {
                writeInt(0)
            }

            // width is the last field written, so anything appended after it must also be read
            // after width in the constructor.
            if (width != null) {
                writeInt(1)
                writeInt(width)
            } else {
                writeInt(0)
            }
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives VideoInfo the static CREATOR field that Android looks up
    // to unparcel it; newArray only allocates a null-filled array of the requested size.
    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            return VideoInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

}
