/*
 * Holds one content category as parsed from JSON by Gson field names, plus its nested
 * sub-categories, and lets it travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: each field is written and read in the same fixed
 * order, with booleans stored as ints. Sub-categories are stored as a count followed by each
 * SubItem's own fields.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import unnamed.CategoryItem
import unnamed.NumberParser
import com.google.gson.annotations.SerializedName

data class CategoryBean(
    @SerializedName("category") val categoryId: String,
    @SerializedName("default_add") var isDefaultAdd: Boolean,
    @SerializedName("category_parameter") private val categoryParameter: String,
    @SerializedName("config_mark") private val configMark: String,
    @SerializedName("content_tip_new") val contentTipNew: String,
    @SerializedName("content_tip_new_track") private val contentTipNewTrack: String,
    @SerializedName("description") private val description: String,
    @SerializedName("enable_edit") val enableEdit: Boolean,
    @SerializedName("icon_url") private val iconUrl: String,
    @SerializedName("list_style") val listStyle: String,
    @SerializedName("name") var name: String,
    @SerializedName("sub_categories") val subCategories: List<SubItem>,
    @SerializedName("tip_new") private val tipNew: Int,
    @SerializedName("web_url") val webUrl: String,
    @SerializedName("video_player_mode") private val videoPlayerMode: String?,
    @SerializedName("tip_type_new_show_time") private val tipTypeNewShowTime: Int
) : Unique, Parcelable {

    // Selection state; not part of equality or the parcel.
    var selected = false

    /**
     * Parses categoryId as a decimal Long, so a non-numeric id such as "news" makes toLong throw
     * NumberFormatException; SubItem.id falls back instead.
     */
    override val id: Long
        get() = categoryId.toLong()

    /**
     * Keeps only the id, the default-add flag and the category parameter; all display fields are
     * dropped.
     */
    fun toCategoryInfo(): CategoryItem =
        CategoryItem(categoryId, isDefaultAdd, categoryParameter)

    /**
     * Sub-category entry whose parcel layout is three strings in the order category, iconUrl,
     * name.
     */
    data class SubItem(@SerializedName("category") val category: String,
                  @SerializedName("icon_url") val iconUrl: String,
                  @SerializedName("name") var name: String) :
        Unique, Parcelable {

        // Uses the numeric value of category when NumberParser yields one, otherwise the String
        // hash, so a non-numeric category still gets an id, though two different strings can share
        // a hash.
        override val id: Long
            get() = NumberParser.toLongOrNull(category) ?: category.hashCode().toLong()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(category)
            parcel.writeString(iconUrl)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubItem> {
            override fun createFromParcel(parcel: Parcel): SubItem {
                // Each read is asserted non-null, so a parcel holding a null string in any of
                // these slots throws NullPointerException.
                return SubItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SubItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        // Booleans go in as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isDefaultAdd) 1 else 0)
        parcel.writeString(categoryParameter)
        parcel.writeString(configMark)
        parcel.writeString(contentTipNew)
        parcel.writeString(contentTipNewTrack)
        parcel.writeString(description)
        parcel.writeInt(if (enableEdit) 1 else 0)
        parcel.writeString(iconUrl)
        parcel.writeString(listStyle)
        parcel.writeString(name)
        // The count comes before the items so the reader knows how many SubItems to rebuild. Items
        // are written inline rather than with writeParcelable, so no class name is stored and the
        // reader must call SubItem.CREATOR directly.
        parcel.writeInt(subCategories.size)
        subCategories.forEach {item: SubItem ->
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(tipNew)
        parcel.writeString(webUrl)
        // This is the only nullable string: writeString accepts null, and the reader takes it back
        // without a non-null assertion.
        parcel.writeString(videoPlayerMode)
        parcel.writeInt(tipTypeNewShowTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryBean> {
        override fun createFromParcel(parcel: Parcel): CategoryBean {
            // Arguments are read positionally in exactly the order writeToParcel wrote them, so
            // adding or moving a field means changing both methods in step.
            return CategoryBean(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                (1..parcel.readInt()).map {
                    // A count of 0 gives the empty range 1..0, so nothing is read and the list is
                    // empty; a count of 2 reads two SubItems back to back.
                    SubItem.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CategoryBean?> {
            return arrayOfNulls(size)
        }
    }

}
