package com.bytedance.common.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame the main page's tab fragments are added to. It keeps the tag of the fragment on show
 * across a state restore.
 */
class MultiFragmentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The tag of the fragment on show, empty before the first one shows.
     */
    var showTag: String = ""

    /**
     * After a restore, the tag that was on show when the state was saved.
     */
    fun getSavedShowTag(): String = showTag

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("super_state", super.onSaveInstanceState())
        putString("show_tag", showTag)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            showTag = state.getString("show_tag").orEmpty()
            super.onRestoreInstanceState(state.getParcelable("super_state"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
