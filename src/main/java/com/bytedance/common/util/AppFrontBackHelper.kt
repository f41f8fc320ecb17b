/*
 * Tracks whether the app is in the foreground or background, using activity lifecycle callbacks
 * that start once register is called with the Application. The nested callbacks count started
 * activities. Every registered OnAppStatusListener gets onFront when that count goes from zero to
 * one, and onBack when it drops back to zero. The callbacks also keep a stack of weak references
 * to created activities, removed on destroy, plus the latest resumed and paused activity, which
 * the public getters read. The weak references keep this singleton from holding activities alive.
 */
package com.bytedance.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.common.callback.SimpleActivityLifecycleCallbacks
import java.lang.ref.WeakReference
import java.util.Stack

object AppFrontBackHelper {
    // 1. 注册生命周期回调
    private val lifecycleCallbacks = LifecycleCallbacks()


    // 2. 监听器列表
    private var listeners = mutableListOf<OnAppStatusListener>()

    private class LifecycleCallbacks : SimpleActivityLifecycleCallbacks {
        // Number of activities between onStart and onStop; only these callbacks change it, and
        // isInForeground reads it.
        var startedCount = 0
            private set
        private var pendingAction: (() -> Unit)? = null

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Pushes only if the activity is not already in the stack, so each activity appears
            // once.
            if (findRefInStack(activity) == null) {
                activityStack.push(WeakReference(activity))
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Only the zero-to-one step notifies, so switching activities (the next one starts
            // before the previous one stops) fires neither onFront nor onBack.
            if (++startedCount == 1) {
                for (listener in listeners) {
                    lastFrontTimeMillis = System.currentTimeMillis()
                    listener.onFront()
                }
            }
            pendingAction?.invoke()
            pendingAction = null
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            pausedActivity = WeakReference(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedCount == 0) {
                for (listener in listeners) {
                    listener.onBack()
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            val ref = findRefInStack(activity)
            if (ref != null) {
                activityStack.remove(ref)
            }
        }
    }

    // 3. 对外提供的状态查询
    private var activityStack = Stack<WeakReference<Activity>>()

    private var resumedActivity: WeakReference<Activity> = WeakReference(null)

    private var pausedActivity: WeakReference<Activity> = WeakReference(null)
    var lastFrontTimeMillis: Long = -1

    /**
     * Returns the live internal stack, not a copy, so changes made through it affect the lookups
     * here.
     */
    val activities: Stack<WeakReference<Activity>>
        get() = activityStack

    val activity get() = resumedActivity.get()

    val lastPausedActivity: Activity?
        get() = pausedActivity.get()

    fun isInForeground(): Boolean {
        return lifecycleCallbacks.startedCount > 0
    }

    private fun findRefInStack(activity: Activity): WeakReference<Activity>? {
        for (ref in activityStack) {
            if (ref.get() == activity) {
                return ref
            }
        }
        return null
    }

    fun getPreviousActivity(activity: Activity?): Activity? {
        // Walks from the top of the stack down; after previous() returns the match, nextIndex() is
        // that match's index. With stack [A, B, C] and C passed, index is 2 and B is returned; a
        // match at the bottom or no match gives a negative index, so the result is null.
        val iterator = activityStack.listIterator(activityStack.size)
        var index = -1
        while (iterator.hasPrevious()) {
            if (iterator.previous().get() == activity) {
                index = iterator.nextIndex()
                break
            }
        }
        return activityStack.getOrNull(index - 1)?.get()
    }


    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun registerAppStatusListener(listener: OnAppStatusListener) {
        // A listener that is already present is not added again and gets no second lifecycle
        // observer.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            // 自动管理生命周期
            if (listener is LifecycleOwner) {
                // For listeners that own a lifecycle, ON_DESTROY removes both the listener and
                // this observer, so a destroyed owner is not notified again.
                listener.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            removeAppStatusListener(listener)
                            listener.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    fun removeAppStatusListener(listener: OnAppStatusListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }
    // 监听器接口
    interface OnAppStatusListener {
        // front only when activity count == 0 -> front
        fun onFront()

        // back only when activity count == 1 -> activity count ==0
        fun onBack()
    }

}
