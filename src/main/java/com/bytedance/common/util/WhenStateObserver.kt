/*
 * Lifecycle observer that runs an action each time its owner emits one chosen event, optionally
 * unregistering itself from the owner's lifecycle after the first match.
 */
package com.bytedance.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WhenStateObserver(
        private val owner: LifecycleOwner,
        private val event: Lifecycle.Event,
        private val action: () -> Unit, private val removeAfterMatch: Boolean
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) {
            action()
            if (removeAfterMatch) {
                owner.lifecycle.removeObserver(this)
            }
        }
    }
}
