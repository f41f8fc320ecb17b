/*
 * Declares helpers a dialog fragment relies on: a dark-mode query, dismissal after state restore,
 * show checks and soft-input handling, plus a default event-intent builder.
 */
package com.bytedance.common.ui.context

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bytedance.common.util.fragmentIntent
import unnamed.copyEventParamsFrom

interface IDialogContext {

    fun DialogFragment.isInDarkMode(): Boolean

    fun needDismiss(savedInstanceState: Bundle?): Boolean

    fun canShow(manager: FragmentManager, tag: String?): Boolean

    val needDismissForRestoredState: Boolean
        get() = true

    fun DialogFragment.disableActivitySoftInputMode()

    fun eventIntent(fragment: DialogFragment): Intent {
        return Intent().also { it.copyEventParamsFrom(fragment.fragmentIntent()) }
    }

    /**
     * Each read calls eventIntent(this), so every access returns a new Intent instance.
     */
    val DialogFragment.eventIntent: Intent
        get() = eventIntent(this)
}
