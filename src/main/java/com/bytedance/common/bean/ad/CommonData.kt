/*
 * Carries the common ad fields from JSON and parcels them, nesting FillStrategy and LogExtra by
 * delegating to their own writers and CREATORs. Each nullable non-string value is preceded by an
 * int flag, 1 for present and 0 for absent. The reader checks each flag in the same order before
 * reading the value, so writeToParcel and createFromParcel must change together.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * CommonData
 */
class CommonData(
    @SerializedName("ad_id")
    private val adId: Long?,
    @SerializedName("fill_strategy")
    val fillStrategy: FillStrategy?,
    @SerializedName("label")
    private val label: String?,
    @SerializedName("log_extra")
    val logExtra: LogExtra?,
    @SerializedName("placement_type")
    val placementType: List<String>?
) : Parcelable {

    // region Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // adId is a nullable Long, so a null is recorded as a single 0 int with no long after it.
        // For adId 42 the parcel receives 1, then 42L.
        if (adId != null) {
            parcel.writeInt(1)
            parcel.writeLong(adId)
        } else {
            parcel.writeInt(0)
        }
        if (fillStrategy != null) {
            parcel.writeInt(1)
            fillStrategy.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Parcel.writeString encodes null strings itself, so label needs no presence flag.
        parcel.writeString(label)
        if (logExtra != null) {
            parcel.writeInt(1)
            logExtra.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeStringList and createStringArrayList work as a pair, so a null placementType reads
        // back as null and an empty list reads back as empty.
        parcel.writeStringList(placementType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonData> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<CommonData> {

        /**
         * Kotlin evaluates the arguments left to right, which makes each flag read happen just
         * before the value it guards.
         */
        override fun createFromParcel(parcel: Parcel): CommonData {
            return CommonData(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) FillStrategy.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) LogExtra.CREATOR.createFromParcel(parcel) else null,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CommonData?> = arrayOfNulls(size)
    }
    // endregion
    // region Object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonData) return false

        return adId == other.adId &&
            fillStrategy == other.fillStrategy &&
            label == other.label &&
            logExtra == other.logExtra &&
            placementType == other.placementType
    }

    /**
     * Nulls count as 0, which keeps the hash consistent with equals: equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = adId?.hashCode() ?: 0
        result = 31 * result + (fillStrategy?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (logExtra?.hashCode() ?: 0)
        result = 31 * result + (placementType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonData(adId=$adId, fillStrategy=$fillStrategy, label=$label, logExtra=$logExtra, placementType=$placementType)"
    }
    // endregion
}
