/*
 * Holds one favorites folder read from JSON through Gson's SerializedName keys, and lets it move
 * between Android components as a Parcelable, with the nested Article type for each item in the
 * folder. writeToParcel and FavoritesBeanCreator.createFromParcel form a pair that must handle
 * fields in exactly the same order. A leading 1 or 0 int comes before each nullable object or
 * list. Equality and hashing cover every field, so two folders with the same id but a different
 * name or item count are not equal.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

class FavoritesBean(
        @SerializedName("id")
        private val favoritesId: Long,
        @SerializedName("name")
        private var name: String,
        @SerializedName("description")
        private var description: String?,
        @SerializedName("cover")
        private val cover: ImageBean?,
        @SerializedName("is_default")
        private val isDefault: Boolean,
        @SerializedName("author")
        private val author: UserBean,
        @SerializedName("items")
        private var articles: List<Article>?,
        @SerializedName("share_url")
        private val shareUrl: String,
        @SerializedName("visibility")
        private var visibility: Int,
        @SerializedName("item_count")
        private var itemCount: Int,
        @SerializedName("item_in_folder")
        private val itemInFolder: Boolean
): Unique, Parcelable {
    /**
     * Exposes favoritesId as the id that Unique requires, so callers working through Unique see
     * the JSON "id".
     */
    override val id: Long
        get() = favoritesId

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is FavoritesBean) false
    else favoritesId == other.favoritesId && name == other.name && description == other.description && cover == other.cover && isDefault == other.isDefault && author == other.author && articles == other.articles && shareUrl == other.shareUrl && visibility == other.visibility && itemCount == other.itemCount && itemInFolder == other.itemInFolder

    /**
     * Mixes fields in the same order equals compares them, multiplying by 31 at each step. A null
     * description, cover or articles adds 0 through Kotlin's nullable hashCode, and each boolean
     * adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = favoritesId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        result = 31 * result + author.hashCode()
        result = 31 * result + articles.hashCode()
        result = 31 * result + shareUrl.hashCode()
        result = 31 * result + visibility
        result = 31 * result + itemCount
        result = 31 * result + (if (itemInFolder) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FavoritesBean(favoritesId=$favoritesId, name=$name, description=$description, cover=$cover, isDefault=$isDefault, author=$author, articles=$articles, shareUrl=$shareUrl, visibility=$visibility, itemCount=$itemCount, itemInFolder=$itemInFolder)"
    }

    /**
     * The order of these writes is the format FavoritesBeanCreator reads back, so any reordering
     * here must be mirrored there, or later fields are read from the wrong bytes. flags is not
     * used, and nested objects are written with 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeLong(favoritesId)
        writeString(name)
        writeString(description)
        if (cover != null) {
            writeInt(1)
            cover.writeToParcel(this, 0)
        } else writeInt(0)
        writeInt(if (isDefault) 1 else 0)
        // author is non-null, so it is written with no presence marker.
        author.writeToParcel(this, 0)
        // A list of two articles writes 1, then 2, then two Article blocks. A null list writes
        // only 0, while an empty list writes 1 then 0, so null and empty stay distinct after a
        // round trip.
        if (articles != null) {
            writeInt(1)
            writeInt(articles!!.size)
            for (it in articles!!) {
                it.writeToParcel(this, 0)
            }
        } else writeInt(0)
        writeString(shareUrl)
        writeInt(visibility)
        writeInt(itemCount)
        writeInt(if (itemInFolder) 1 else 0)
    }

    class Article(
            @SerializedName("item_id")
            private val itemId: Long,
            @SerializedName("title")
            private val title: String,
            @SerializedName("large_image")
            private val cover: ImageBean,
            @SerializedName("article_class")
            private val articleClass: String
    ): Parcelable {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is Article) false
        else itemId == other.itemId && title == other.title && cover == other.cover && articleClass == other.articleClass

        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + cover.hashCode()
            result = 31 * result + articleClass.hashCode()
            return result
        }

        override fun toString(): String {
            return "Article(itemId=$itemId, title=$title, cover=$cover, articleClass=$articleClass)"
        }

        /**
         * The write order of itemId, title, cover and articleClass must match the reads in
         * ArticleCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeLong(itemId)
            writeString(title)
            cover.writeToParcel(this, 0)
            writeString(articleClass)
        }

        class ArticleCreator: Parcelable.Creator<Article> {
            /**
             * The !! on each string expects the non-null values writeToParcel stored, and throws
             * if the parcel holds null at that position.
             */
            override fun createFromParcel(source: Parcel): Article = with(source) {
                return Article(
                        readLong(),
                        readString()!!,
                        ImageBean.CREATOR.createFromParcel(this),
                        readString()!!
                )
            }

            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Article> = ArticleCreator()
        }
    }

    class FavoritesBeanCreator: Parcelable.Creator<FavoritesBean> {
        override fun createFromParcel(source: Parcel): FavoritesBean = with(source) {
            return FavoritesBean(
                    readLong(),
                    readString()!!,
                    readString(),
                    if (readInt() != 0) ImageBean.CREATOR.createFromParcel(this) else null,
                    readInt() != 0,
                    UserBean.CREATOR.createFromParcel(this),
                    if (readInt() != 0) mutableListOf<Article>().apply {
                        // The count is read once, when the range is built. That many Article
                        // records are then read from the parcel, named this@with because this
                        // inside apply is the list.
                        for (it in 0 until readInt()) add(Article.CREATOR.createFromParcel(this@with))
                    } else null,
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FavoritesBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FavoritesBean> = FavoritesBeanCreator()
    }
}
