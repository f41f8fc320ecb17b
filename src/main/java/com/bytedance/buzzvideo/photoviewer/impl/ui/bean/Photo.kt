package com.bytedance.buzzvideo.photoviewer.impl.ui.bean

/**
 * One page of the photo viewer; its id is the page's position.
 */
class Photo(
    private val thumbnailUri: String,
    private val originalUri: String?,
    override val id: Long
) : IPhoto {
    override fun getThumbnailUri(): String = thumbnailUri

    override fun getOriginalUri(): String? = originalUri
}
