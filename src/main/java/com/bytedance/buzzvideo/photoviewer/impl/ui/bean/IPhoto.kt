/*
 * A uniquely identified photo with a required thumbnail URI and an optional original URI.
 */
package com.bytedance.buzzvideo.photoviewer.impl.ui.bean

import com.bytedance.common.bean.base.Unique

interface IPhoto : Unique {

    fun getThumbnailUri() : String

    fun getOriginalUri() : String?
}
