/*
 * Gathers a video edit session: clip and background-music lists, scene bounds, two volume levels,
 * cover paths, a compile-finished flag, a creation time stamp and an edited flag, with Gson names
 * and Parcelable support. writeToParcel writes each list as a count followed by its elements, then
 * the scalars and the CoverInfo. CREATOR reads the same sequence back to build a new
 * VideoEditModel. Nested models write into the same parcel, so a field added here or in them must
 * go into both writer and reader at the same position.
 */
package com.bytedance.common.bean.ugc

import android.os.Parcel
import android.os.Parcelable
import unnamed.AppHolder
import unnamed.VeSdkDirProvider
import com.google.gson.annotations.SerializedName

/**
 * Defaults give an empty edit: no clips or music, sceneIn 0, sceneOut -1, both volumes 80, an
 * empty CoverInfo and createTimeStamp UNKNOWN_TIME. Being volatile, a write to finishCompile on
 * one thread is seen by reads on others.
 */
open class VideoEditModel(
    @SerializedName("videos")
    val videos: MutableList<SingleVideoModel> = mutableListOf(),
    @SerializedName("bgms")
    val bgms: MutableList<SingleBgmModel> = mutableListOf(),
    @SerializedName("scene_in")
    var sceneIn: Int = 0,
    @SerializedName("scene_out")
    var sceneOut: Int = -1,
    @SerializedName("video_origin_volume")
    var videoOriginVolume: Int = 80,
    @SerializedName("bgm_volume")
    var bgmVolume: Int = 80,
    @SerializedName("cover_info")
    var coverInfo: CoverInfo = CoverInfo(),
    @SerializedName("finish_compile")
    @Volatile
    var finishCompile: Boolean = false,
    @SerializedName("create_time_stamp")
    var createTimeStamp: Long? = UNKNOWN_TIME,
    @SerializedName("has_edited_video")
    var hasEditedVideo: Boolean = false
) : Parcelable {

    init {
        // The output paths are built here but not kept
        val outputVideoPath = "${VeSdkDirProvider.INSTANCE.getVeSdkDir(AppHolder.getAppHost().app)}/video/$createTimeStamp/cache.mp4"

        val outputCoverPath = "${VeSdkDirProvider.INSTANCE.getVeSdkDir(AppHolder.getAppHost().app)}/video/$createTimeStamp/cover.jpg"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(videos.size)
        for (video in videos) {
            video.writeToParcel(parcel, 0)
        }
        parcel.writeInt(bgms.size)
        for (bgm in bgms) {
            bgm.writeToParcel(parcel, 0)
        }
        parcel.writeInt(sceneIn)
        parcel.writeInt(sceneOut)
        parcel.writeInt(videoOriginVolume)
        parcel.writeInt(bgmVolume)
        coverInfo.writeToParcel(parcel, 0)
        parcel.writeInt(if (finishCompile) 1 else 0)
        // A presence flag precedes the time stamp so that null survives the round trip
        val timeStamp = createTimeStamp
        if (timeStamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(timeStamp)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (hasEditedVideo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoEditModel> {
            override fun createFromParcel(parcel: Parcel): VideoEditModel = parcel.run {
                // Counts come first so the reader knows how many nested records to pull; a parcel
                // holding 2, then two clip records, then 0 yields two videos and no bgms.
                val videoCount = readInt()
                val videos = ArrayList<SingleVideoModel>(videoCount)
                repeat(videoCount) {
                    videos.add(SingleVideoModel.CREATOR.createFromParcel(parcel))
                }
                val bgmCount = readInt()
                val bgms = ArrayList<SingleBgmModel>(bgmCount)
                repeat(bgmCount) {
                    bgms.add(SingleBgmModel.CREATOR.createFromParcel(parcel))
                }
                // Arguments are evaluated left to right, so the four readInt calls fill sceneIn,
                // sceneOut, videoOriginVolume and bgmVolume in write order. A zero time-stamp flag
                // restores null rather than UNKNOWN_TIME.
                VideoEditModel(
                    videos,
                    bgms,
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    CoverInfo.CREATOR.createFromParcel(parcel),
                    readInt() != 0,
                    if (readInt() != 0) readLong() else null,
                    readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VideoEditModel?> {
                return arrayOfNulls(size)
            }
        }

        private const val UNKNOWN_TIME = -1.toLong()
    }
}
