package com.bytedance.buzzvideo.action.api.item

import androidx.databinding.ObservableField
import com.bytedance.common.bean.base.Unique
import unnamed.FocusState

/**
 * An item with focus status, and supports actions based on it.
 *
 */
interface IFocusableItem: Unique {
    /**
     * @return current focus status as representing.
     */
    fun getFocused(): ObservableField<FocusState>

    /**
     * Do something when this item gets focus. Does nothing by default.
     */
    fun actionOnFocus() {}

    fun focus() {
        getFocused().set(FocusState.JUST_FOCUSED)
    }

    fun unfocus() {
        getFocused().set(FocusState.NONE_FOCUSED)
    }

    /**
     * Clears the focus first, then marks the item as focused with video play.
     */
    fun focusToPlay() {
        // Setting NONE_FOCUSED first makes the next set a real change. Observers then fire even if
        // the state was already FOCUSED_WITH_VIDEO_PLAY.
        getFocused().set(FocusState.NONE_FOCUSED)
        getFocused().set(FocusState.FOCUSED_WITH_VIDEO_PLAY)
    }

    /**
     * Unlike focusToPlay, this does no reset, so observers are not notified if the state is
     * already FOCUSED_WITH_VIDEO_PLAY.
     */
    fun focusAndPlay() {
        getFocused().set(FocusState.FOCUSED_WITH_VIDEO_PLAY)
    }
}
