/*
 * Extension helpers for fragments and their views: checks on whether the host activity and view
 * can still be used, lookup of the owning fragment from a view, lifecycle-aware waiting,
 * FragmentPagerAdapter tag handling, and toasts and intent access that do nothing or fall back
 * when detached. They also stop a DrawerLayout or SwipeDismissLayout from taking touches meant for
 * scrollable child views.
 */
package com.bytedance.common.util

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.bytedance.common.widget.DrawerLayout
import com.bytedance.common.widget.SwipeDismissLayout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil
import kotlinx.coroutines.delay
import unnamed.ScrollUtils
import unnamed.postToast
import unnamed.postToastFormat
import unnamed.postToastRes


/**
 * Returns the host only while it is neither finishing nor destroyed; because a plain cast is used,
 * a host that is not an AppCompatActivity throws ClassCastException.
 */
val Fragment.securityActivity: AppCompatActivity? get() = activity?.let { if (!it.isFinishing && !it.isDestroyed) it as AppCompatActivity else null }

/**
 * Runs action with that activity and returns its result, or returns null without running it when
 * no usable activity exists.
 */
fun <T> Fragment.securityRun(action: (AppCompatActivity) -> T): T? = securityActivity?.let(action)


val Fragment.isSafeForUI: Boolean get() = activity != null && isAdded && activity?.isFinishing == false

val Fragment.isViewNullOrDestroyed get() = (view == null || viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED)

private fun findFragmentByView(v: View): Fragment? = v.getTag(R.id.fragment_container_view_tag) as? Fragment

// 从当前View开始逐级向上查找所属的Fragment
fun View.findFragment(): Fragment? {
    // Checks this view, then each parent View, for a Fragment stored under
    // fragment_container_view_tag, so the nearest tagged ancestor wins; returns null once a parent
    // is not a View, such as at the view root.
    var view: View? = this
    while (view != null) {
        val fragment = findFragmentByView(view)
        if (fragment != null) {
            return fragment
        }
        view = view.parent as? View
    }
    return null
}


suspend fun Fragment.delayInVisible(millis: Long) {
    // Rounds the wait up to whole seconds: 2500 ms gives 3 one-second ticks, and 0 gives none.
    val total = ceil(millis / 1000.0f).toInt()
    for (i in 0 until total) {
        delay(1000)
        // After each tick, if the view lifecycle is below RESUMED, suspends until the fragment
        // resumes, so ticks are not used up while the fragment is away.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            suspendCoroutine<Unit> { continuation ->
                resumedTo {
                    continuation.resume(Unit)
                }
            }
        }
    }
}

fun Fragment.resumedTo(action: () -> Unit) {
    // Runs at once if resumed; otherwise runs on the next ON_RESUME only and then unregisters, and
    // never runs if the fragment does not resume again.
    if (isResumed) {
        action()
    } else {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    action()
                    lifecycle.removeObserver(this)
                }
            }
        })
    }
}

/**
 * True only if this fragment and every parent fragment are visible; a fragment without a parent
 * ends the chain with true.
 */
fun Fragment.isRecursivelyVisible(): Boolean = isVisible && (parentFragment?.isRecursivelyVisible() ?: true)


// viewPager的适配器必须是FragmentPagerAdapter才能用
fun ViewPager.tag(position: Int): String {
    // Builds the same tag format FragmentPagerAdapter gives its fragments, so the result can be
    // passed to findFragmentByTag.
    return "android:switcher:$id:${(adapter as FragmentPagerAdapter).getItemId(position)}"
}

// 从FragmentPagerAdapter生成的tag中取出itemId
val Fragment.itemIdInPagerAdapter: Long? get() = tag?.split(":")?.getOrNull(3)?.toLong()

/**
 * These toast helpers do nothing when the fragment has no context, and the String form also does
 * nothing when text is null.
 */
fun Fragment.toast(@StringRes stringRes: Int) {
    context?.postToastRes(stringRes)
}

fun Fragment.toast(@StringRes stringRes: Int, vararg formatArgs: Any?) {
    context?.postToastFormat(stringRes, *formatArgs)
}

fun Fragment.toast(text: String?) {
    text?.let { context?.postToast(it) }
}

/**
 * Falls back to a new empty Intent when detached, so reads find no extras and changes to it are
 * not kept.
 */
val Fragment.intent get() = activity?.intent ?: Intent()

fun Fragment.getFragmentIntent(): Intent = intent

/**
 * Throws IllegalStateException when detached, like requireActivity.
 */
fun Fragment.requireIntent(): Intent = requireActivity().intent

/**
 * Does nothing when securityActivity yields no usable activity.
 */
fun Fragment.finishActivity() {
    securityRun { it.finish() }
}

@Suppress("DEPRECATION")
fun Fragment.requestDisallowInterceptOfParentSideSlip(vararg targetViews: View) {
    // Uses the parent fragment's view if it is a DrawerLayout, otherwise its nearest DrawerLayout
    // ancestor; the loop stops on null or a DrawerLayout, so the cast gives one of those.
    val drawerLayout = parentFragment?.view?.let { v ->
        when (v) {
            is DrawerLayout -> v
            else -> {
                var group = v.parent as? ViewGroup
                while (group != null && group !is DrawerLayout) {
                    group = group.parent as? ViewGroup
                }
                group as DrawerLayout?
            }
        }
    }
    if (drawerLayout != null) {
        // Replaces any earlier callback. The drawer intercepts only an ACTION_DOWN that
        // ScrollUtils.hasScrollableView accepts for the target views while isSafeForUI holds, and
        // it slides only while this fragment is not visible.
        drawerLayout.contentSlideCallback = object : DrawerLayout.ContentSlideCallback {
            override fun onInterceptTouchEvent(
                    ev: MotionEvent?,
                    xWhenCurrentEdgeSlide: Float,
                    yWhenCurrentEdgeSlide: Float,
                    initialTouchX: Float,
            ): Boolean {
                return isSafeForUI && ev?.action == MotionEvent.ACTION_DOWN && ScrollUtils.hasScrollableView(xWhenCurrentEdgeSlide, yWhenCurrentEdgeSlide, *targetViews)
            }

            override fun shouldSlideDrawer(x: Float, y: Float, direction: Boolean): Boolean {
                return !isVisible
            }
        }
    } else {
        // With no drawer, looks for a SwipeDismissLayout at or above the first target view; if
        // there are no target views or no such layout is found, nothing is changed.
        val firstView = targetViews.getOrNull(0)
        val dismissLayout = if (firstView is SwipeDismissLayout) {
            firstView
        } else {
            var group = firstView?.parent as? ViewGroup
            while (group != null && group !is SwipeDismissLayout) {
                group = group.parent as? ViewGroup
            }
            group as SwipeDismissLayout?
        }
        if (dismissLayout != null) {
            dismissLayout.setOnInterceptCallback(object : SwipeDismissLayout.OnInterceptCallback {
                override fun onInterceptEndEvent(ev: MotionEvent) {
                    dismissLayout.setDraggable(true)
                }

                override fun onInterceptStartEvent(ev: MotionEvent) {
                    // Dragging is turned off only for a qualifying ACTION_DOWN over a scrollable
                    // target; every other start event and each end event turn it back on.
                    if (isSafeForUI && ev.action == MotionEvent.ACTION_DOWN && ScrollUtils.hasScrollableView(ev.x, ev.y, *targetViews)) {
                        dismissLayout.setDraggable(false)
                    } else {
                        dismissLayout.setDraggable(true)
                    }
                }
            })
        }
    }
}
