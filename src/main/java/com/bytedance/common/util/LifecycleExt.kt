package com.bytedance.common.util

import androidx.lifecycle.LifecycleOwner
import unnamed.ActivityLifecycleHelper

/**
 * Runs the action now if this owner is resumed, else once at its next resume.
 */
fun LifecycleOwner.runWhenResumed(action: () -> Unit) = ActivityLifecycleHelper.runWhenResumed(this, action)
