/*
 * Pairs a status code with an optional FavoritesBean folder, read by Gson from "status_code" and
 * "folder". The parcel holds the code, then a 1/0 marker, and the folder follows only on 1, where
 * its reading is handed to FavoritesBean.CREATOR.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FavoritesBeanWrapper(
        @SerializedName("status_code")
        private val statusCode: Int,
        @SerializedName("folder")
        private val folder: FavoritesBean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is FavoritesBeanWrapper) false
            else statusCode == other.statusCode && folder == other.folder

    override fun hashCode(): Int {
        var result = statusCode
        // A null folder adds 0 through Kotlin's nullable hashCode, so a wrapper with code 7 and no
        // folder hashes to 217.
        result = 31 * result + folder.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavoritesBeanWrapper(code=$statusCode, folder=$folder)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(statusCode)
        if (folder != null) {
            writeInt(1)
            folder.writeToParcel(this, 0)
        } else writeInt(0)
    }

    class FavoritesBeanWrapperCreator : Parcelable.Creator<FavoritesBeanWrapper> {
        override fun createFromParcel(source: Parcel): FavoritesBeanWrapper = with(source) {
            // Arguments are read left to right, so the status int is consumed before the folder
            // marker, matching writeToParcel.
            return FavoritesBeanWrapper(readInt(), if (readInt() != 0) FavoritesBean.CREATOR.createFromParcel(this) else null)
        }

        override fun newArray(size: Int): Array<FavoritesBeanWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesBeanWrapper> = FavoritesBeanWrapperCreator()
    }
}
