/*
 * Holds seven profile permission and privacy booleans whose JSON keys are numeric strings rather
 * than names. writeToParcel stores each one as an int, 1 or 0, and ProfilePermissionsCreator reads
 * seven ints back in the same order, with any non-zero value counting as true.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfilePermissions(
    @SerializedName("2")
    val beAbleToDeleteOthersCommentOfMineArticle: Boolean,
    @SerializedName("3")
    val beAbleToPostBackgroundImg: Boolean,
    @SerializedName("4")
    val beAbleToPostLink: Boolean,
    @SerializedName("109")
    var beAbleToMaterialAuthorization: Boolean,
    @SerializedName("110")
    val isAgePrivate: Boolean,
    @SerializedName("111")
    val isGenderPrivate: Boolean,
    @SerializedName("112")
    val isLocationPrivate: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is the constructor's parameter order. Because every value is an unlabelled int,
     * swapping two lines here or in the creator swaps the permissions instead of failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(beAbleToDeleteOthersCommentOfMineArticle) 1 else 0)
        dest.writeInt(if(beAbleToPostBackgroundImg) 1 else 0)
        dest.writeInt(if(beAbleToPostLink) 1 else 0)
        dest.writeInt(if(beAbleToMaterialAuthorization) 1 else 0)
        dest.writeInt(if(isAgePrivate) 1 else 0)
        dest.writeInt(if(isGenderPrivate) 1 else 0)
        dest.writeInt(if(isLocationPrivate) 1 else 0)
    }

    class ProfilePermissionsCreator: Parcelable.Creator<ProfilePermissions>{
        override fun createFromParcel(source: Parcel): ProfilePermissions? {
            return ProfilePermissions(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfilePermissions?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePermissions> = ProfilePermissionsCreator()
    }
}
