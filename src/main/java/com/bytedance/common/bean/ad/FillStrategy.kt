/*
 * Describes how ad slots are filled, as parsed from JSON: display, preload and general sort
 * orders, plus gender and keywords. It is also parcelled. Each Int list is written as a presence
 * flag, then its size, then its elements, and preloadSort nests this with one size per inner list.
 * createFromParcel rebuilds the lists with counted loops in exactly the write order, so the two
 * methods must change together.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Fill Strategy
 *
 * @see [CommonData.fillStrategy]
 */
class FillStrategy(
    @SerializedName("display_sort")
    private val displaySort: List<Int>?,
    @SerializedName("gender")
    private val gender: Int?,
    @SerializedName("keywords")
    private val keywords: List<String>?,
    @SerializedName("preload_sort")
    val preloadSort: List<List<Int>>?,
    @SerializedName("sort")
    private val sort: List<Int>?
) : Parcelable {

    // region Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For displaySort [3, 5] the parcel receives 1, 2, 3, 5. A null list writes only 0, while
        // an empty list writes 1, 0, so null and empty stay distinct.
        if (displaySort != null) {
            parcel.writeInt(1)
            parcel.writeInt(displaySort.size)
            displaySort.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }
        if (gender != null) {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        } else {
            parcel.writeInt(0)
        }
        // keywords uses the built-in string-list helpers, which encode null on their own, so no
        // separate flag precedes it.
        parcel.writeStringList(keywords)
        // For preloadSort [[1, 2], [7]] the parcel receives 1, 2, then 2, 1, 2, then 1, 7. That is
        // the outer flag, the outer size, and then each inner list's size followed by its
        // elements.
        if (preloadSort != null) {
            parcel.writeInt(1)
            parcel.writeInt(preloadSort.size)
            preloadSort.forEach {
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeInt(it)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (sort != null) {
            parcel.writeInt(1)
            parcel.writeInt(sort.size)
            sort.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FillStrategy> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<FillStrategy> {

        override fun createFromParcel(parcel: Parcel): FillStrategy {
            return FillStrategy(
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }
                    else -> {
                        // The size is counted down as elements are read. The lazy list is always
                        // created because data is returned after the loop, so a size of 0 gives an
                        // empty list, not null.
                        var dataSize = parcel.readInt()
                        val data by lazy {
                            ArrayList<Int>(dataSize)
                        }
                        while (dataSize != 0) {
                            data.add(parcel.readInt())
                            dataSize--
                        }
                        data
                    }
                },
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.createStringArrayList(),
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }
                    else -> {
                        var dataSize = parcel.readInt()
                        val data by lazy {
                            ArrayList<List<Int>>(dataSize)
                        }
                        // Each outer iteration reads one inner size and then exactly that many
                        // ints, mirroring the nested forEach in writeToParcel.
                        while (dataSize != 0) {
                            // Inner lists carry only their size, no null flag
                            var innerSize = parcel.readInt()
                            val innerData by lazy {
                                ArrayList<Int>(innerSize)
                            }
                            while (innerSize != 0) {
                                innerData.add(parcel.readInt())
                                innerSize--
                            }
                            data.add(innerData)
                            dataSize--
                        }
                        data
                    }
                },
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }
                    else -> {
                        var dataSize = parcel.readInt()
                        val data by lazy {
                            ArrayList<Int>(dataSize)
                        }
                        while (dataSize != 0) {
                            data.add(parcel.readInt())
                            dataSize--
                        }
                        data
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FillStrategy?> = arrayOfNulls(size)
    }
    // endregion
    // region Object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillStrategy) return false

        return displaySort == other.displaySort &&
            gender == other.gender &&
            keywords == other.keywords &&
            preloadSort == other.preloadSort &&
            sort == other.sort
    }

    /**
     * gender adds its own value, with null counting as 0. The lists use their element-wise
     * hashCode, so equal contents give equal hashes.
     */
    override fun hashCode(): Int {
        var result = displaySort?.hashCode() ?: 0
        result = 31 * result + (gender ?: 0)
        result = 31 * result + (keywords?.hashCode() ?: 0)
        result = 31 * result + (preloadSort?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FillStrategy(displaySort=$displaySort, gender=$gender, keywords=$keywords, preloadSort=$preloadSort, sort=$sort)"
    }
    // endregion
}
