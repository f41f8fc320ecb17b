/*
 * Extension helpers for Android views that cover visibility and hit testing, Glide image loading,
 * margins, padding, sizes, simple animations and hierarchy walks. Most helpers act directly on the
 * receiver's layoutParams or animator and rely on the caller to run them on the UI thread.
 * loadImage only starts a request when securityActivity finds a live, non-finishing activity;
 * restartGlideRequest and clearGlideRequest later act on the request Glide stores in the view's
 * tag. isDoubleClick keeps its state in a view tag and compares it against jumpTapTimeout, which
 * is read once when the file loads.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.get
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bytedance.common.util.R

/**
 * Read once from the platform configuration and reused by isDoubleClick as its double-tap window.
 */
val jumpTapTimeout = ViewConfiguration.getJumpTapTimeout().toLong()

/**
 * True only when this view and every ViewGroup ancestor are VISIBLE; the walk stops at the first
 * parent that is not a ViewGroup, such as the window root, and the result says nothing about being
 * on screen.
 */
inline val View.isVisibleFromParent: Boolean
  get() {
    if (visibility != View.VISIBLE) {
        return false
    }
    var parent = parent as? ViewGroup
    while (parent != null) {
        if (parent.visibility != View.VISIBLE) {
            return false
        }

        parent = parent.parent as? ViewGroup
    }

    return true
}

/**
 * Compares the locally visible height against the measured height with a strict inequality: with
 * 60 px visible of 100 and percent 50, 6000 > 5000 is true, while exactly 50 px gives 5000 > 5000,
 * which is false. A null receiver or a view with no visible part returns false.
 */
fun View?.isVisibleByPercent(percent: Int): Boolean {
    return this?.run {
        val visible = Rect()
        return visible.let { getLocalVisibleRect(it) && it.height() * 100 > measuredHeight * percent }
    } ?: false
}

inline val View?.isHalfVisible get() = isVisibleByPercent(50)

/**
 * Requires the globally visible rect to be at least as tall and as wide as the view, so any
 * clipping by a parent or the screen edge makes it false.
 */
inline val View.isCompletelyVisible: Boolean
    get() = visibility == View.VISIBLE && parent != null && isShown &&
        Rect().let { getGlobalVisibleRect(it) && it.height() >= height && it.width() >= width }

/**
 * True only when the parent is the content frame and this view is its first child, at index 0.
 */
inline val View?.isRootContentChild: Boolean
    get() {
        return (this?.parent as? ViewGroup)?.run {
            id == android.R.id.content && this[0] == this@isRootContentChild
        } ?: false
    }

@SuppressLint("CheckResult")
inline fun ImageView.loadImage(
    url: String? = null,
    drawable: Drawable? = null,
    thumbnailUrl: String? = null,
    circleCrop: Boolean = false,
    fitCenter: Boolean = false,
    centerCrop: Boolean = false,
    placeholderDrawable: Drawable? = null,
    placeholderRes: Int = 0,
    radius: Float = 0f,
    skipMemoryCache: Boolean = false,
    noDiskCache: Boolean = false,
    noinline onReady: ((drawable: Drawable) -> Unit)? = null,
    overrideWidth: Int = 0,
    overrideHeight: Int = 0,
    noinline onFailed: (() -> Unit)? = null,
    errorDrawable: Drawable? = null,
) {
    // With no live activity the whole request is skipped, so neither onReady nor onFailed is ever
    // called. A blank or null url makes the drawable the load source instead.
    securityActivity?.also { activity ->
        Glide.with(this)
            .load(if (url.isNullOrBlank()) drawable else url)
            .transition(DrawableTransitionOptions.withCrossFade(125))
            .let { request ->
                if (overrideWidth > 0 && overrideHeight > 0) {
                    // Size override applies only when both dimensions are positive; one positive
                    // value alone is ignored.
                    request.override(overrideWidth, overrideHeight)
                } else {
                    request
                }
            }
            .let {
                if (!thumbnailUrl.isNullOrBlank()) {
                    it.thumbnail(Glide.with(context).load(thumbnailUrl))
                } else it
            }
            .let {
                // A placeholder drawable takes precedence over placeholderRes; placeholderRes 0
                // means no placeholder.
                placeholderDrawable?.let { drawable ->
                    it.placeholder(drawable)
                } ?: if (placeholderRes != 0) {
                    it.placeholder(placeholderRes)
                } else {
                    it
                }
            }
            .let { if (errorDrawable != null) it.error(errorDrawable) else it }
            .let {
                // fitCenter excludes every other transformation. Otherwise centerCrop runs first,
                // and circleCrop replaces the rounded-corner radius, so radius is ignored when
                // circleCrop is set. The radius is truncated, so 8.9f becomes 8 px.
                if (fitCenter) {
                    it.fitCenter()
                } else {
                    arrayListOf<Transformation<Bitmap>>().apply {
                        if (centerCrop) add(CenterCrop())
                        if (circleCrop) {
                            add(CircleCrop())
                        } else {
                            if (radius != 0f) {
                                add(RoundedCorners(radius.toInt()))
                            }
                        }
                    }
                        .let { transformations ->
                            if (transformations.isNotEmpty()) {
                                it.transform(*transformations.toTypedArray())
                            } else {
                                it
                            }
                        }
                }
            }
            .let {
                if (skipMemoryCache) {
                    it.skipMemoryCache(true)
                } else it
            }
            .let {
                if (noDiskCache) {
                    it.diskCacheStrategy(DiskCacheStrategy.NONE)
                } else it
            }.let {
                // The listener is attached only when a callback is given. Both methods return
                // false so Glide still sets the resource or the error drawable on the view as
                // usual.
                if (onReady != null || onFailed != null) {
                    it.addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            onFailed?.invoke()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            onReady?.invoke(resource)
                            return false
                        }
                    })
                } else it
            }
            .into(this)
    }
}

/**
 * Each pair links the next occurrence of its string, searched from one past the previous link's
 * start, so links must be given in text order. For "a and a" with two links for "a", the first
 * span covers index 0 and the second search starts at 1 and finds index 6.
 */
inline fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                link.second.onClick(view)
            }

            // Sets only the link color without calling the base implementation, so the span text
            // is not underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight
    // hides the selection color a tap would otherwise show.
    this.highlightColor = Color.TRANSPARENT
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

inline fun ImageView.restartGlideRequest() {
    // Reads the request Glide keeps in the view's target tag; without one it does nothing, and it
    // restarts the request only when it was cleared.
    val request = getTag(R.id.glide_custom_view_target_tag) as? Request ?: return
    if (request.isCleared) request.begin()
}

inline fun ImageView.clearGlideRequest() {
    val request = getTag(R.id.glide_custom_view_target_tag) as? Request ?: return
    request.clear()
}


inline fun View.removeFromParent() {
    val view = this
    (view.parent as? ViewGroup)?.removeView(view)
}
/**
 * Resets the scale to 0 and grows back to 1 over 300 ms with an overshoot; a null onEnd passes no
 * end action.
 */
inline fun View.scaleIn(noinline onEnd: (() -> Unit)? = null) {
    scaleX = 0f
    scaleY = 0f
    animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(OvershootInterpolator())
        .withEndAction(onEnd?.run { Runnable(this) }).start()
}
/**
 * Shrinks from full size to 0 over 300 ms with the animator's default interpolator.
 */
inline fun View.scaleOut(noinline onEnd: (() -> Unit)?) {
    scaleX = 1f
    scaleY = 1f
    animate().scaleX(0f).scaleY(0f).setDuration(300).withEndAction(onEnd?.run { Runnable(this) }).start()
}

inline fun View.applyDimensionRatio(ratio: Float) {
    // The parent must be a ConstraintLayout, or the cast throws. The current constraints are
    // cloned so that only this view's ratio changes when applied.
    val layout = parent as ConstraintLayout
    val constraintSet = ConstraintSet()
    constraintSet.clone(layout)
    constraintSet.setDimensionRatio(id, ratio.toString())
    constraintSet.applyTo(layout)
}

inline fun TextView.setDrawableEndResource(@DrawableRes drawable: Int, padding: Int = 0) {
    // Only positive resource ids are applied; 0 leaves the current drawable in place.
    if (drawable > 0) {
        setDrawableEnd(getDrawableRes(drawable), padding)
    }
}

fun TextView.setDrawableEnd(drawable: Drawable?, padding: Int = 0) {
    // Uses relative bounds so the drawable goes on the end side, which follows right-to-left
    // layouts. A padding of 0 keeps the existing compound padding.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    if (padding != 0) {
        compoundDrawablePadding = padding
    }
}

inline fun TextView.setDrawableStartResource(@DrawableRes drawable: Int, padding: Int = 0) {
    if (drawable > 0) {
        setDrawableStart(getDrawableRes(drawable), padding)
    }
}

fun TextView.setDrawableStart(drawable: Drawable?, padding: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    if (padding != 0) {
        compoundDrawablePadding = padding
    }
}

fun View.setHeight(height: Int, applyLayout: Boolean = true) {
    // layoutParams must already exist. Pass applyLayout false to batch several changes before one
    // requestLayout.
    layoutParams.height = height
    if (applyLayout) {
        requestLayout()
    }
}

inline fun View.setLayoutGravity(gravity: Int) {
    // Requires FrameLayout.LayoutParams, or frameLayoutParams throws; reassigning layoutParams
    // makes the view pick up the new gravity.
    val frameLayoutParams = frameLayoutParams
    frameLayoutParams.gravity = gravity
    layoutParams = frameLayoutParams
}

inline fun View.setMarginRect(left: Int, top: Int, right: Int, bottom: Int, applyLayout: Boolean = true) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        topMargin = top
        leftMargin = left
        rightMargin = right
        bottomMargin = bottom
        if (applyLayout) {
            requestLayout()
        }
    }
}

inline fun View.setMarginAll(value: Int, applyLayout: Boolean = true) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        topMargin = value
        leftMargin = value
        rightMargin = value
        bottomMargin = value
        if (applyLayout) {
            requestLayout()
        }
    }
}

fun View.animateToHeight(
    to: Int,
    duration: Long = 100L,
    onEnd: ((Animator) -> Unit)? = null
) {
    // An unchanged height returns at once, so onEnd is not called in that case.
    if (this.height == to) return

    val anim = ValueAnimator.ofInt(this.height, to).setDuration(
            duration
    )
    anim.interpolator = DecelerateInterpolator()

    // Each frame writes the interpolated height and requests layout; going from 200 to 0 over 100
    // ms, the height passes through decreasing values until it reaches 0.
    anim.addUpdateListener { valueAnimator ->
        this.setHeight(valueAnimator.animatedValue as Int)
    }
    onEnd?.also { endFunction ->
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The Android animator also calls onAnimationEnd after a cancel, so onEnd runs in that
            // case too.
            override fun onAnimationEnd(animation: Animator) {
                endFunction.invoke(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }
    anim.start()
}


inline fun View.setMarginBottom(bottom: Int, applyLayout: Boolean = true) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        // The margin setters skip both the write and the layout request when the value is already
        // the same.
        if (bottomMargin != bottom) {
            bottomMargin = bottom
            if (applyLayout) {
                requestLayout()
            }
        }
    }
}

/**
 * Only reorders the arguments for postDelayed; the action runs on the view's handler after time
 * milliseconds.
 */
inline fun View.runDelayed(time: Long, action: Runnable) {
    postDelayed(action, time)
}

inline fun View.doOnScroll(crossinline block: (() -> Unit)) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The listener removes itself on the first scroll change, so block runs at most once;
        // below API 23 nothing is registered and block never runs.
        setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                setOnScrollChangeListener(null)
                block.invoke()
            }
        })
    }
}

inline val View.displayMetrics
    get() = context.resources.displayMetrics

inline fun View.setMarginEnd(end: Int, applyLayout: Boolean = true) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        if (marginEnd != end) {
            marginEnd = end
            if (applyLayout) {
                requestLayout()
            }
        }
    }
}

fun View.doWhenHasWindowFocus(block: (() -> Unit)) {
    // With focus already present block runs immediately. Otherwise it runs once on the first focus
    // gain, and with a dead observer it never runs.
    if (hasWindowFocus()) {
        block.invoke()
        return
    }

    val vto = viewTreeObserver
    if (!vto.isAlive) return
    vto.addOnWindowFocusChangeListener(object :
            ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (hasFocus) {
                // The observer is looked up again because the one captured at registration may no
                // longer be alive.
                val currentVto = this@doWhenHasWindowFocus.viewTreeObserver
                if (currentVto.isAlive) {
                    currentVto.removeOnWindowFocusChangeListener(this)
                }
                block.invoke()
            }
        }
    })
}

/**
 * Parameter order is left, top, bottom, right. The work is posted to the parent so the hit rect
 * reflects a finished layout; a hit rect of (10,10,50,50) with 5 on each side becomes (5,5,55,55).
 */
inline fun View.expandTouchDelegate(left: Int, top: Int, bottom: Int, right: Int) {
    (parent as? View)?.post {
        val rect = Rect()
        // The view is force-enabled here as a side effect.
        isEnabled = true
        getHitRect(rect)
        rect.top -= top
        rect.bottom += bottom
        rect.left -= left
        rect.right += right
        val touchDelegate = TouchDelegate(rect, this)
        // A parent holds a single delegate, so this replaces any delegate already set for another
        // child.
        if (View::class.java.isInstance(this.parent)) {
            (this.parent as View).touchDelegate = touchDelegate
        }
    }
}

inline fun View.setMarginLeft(left: Int, applyLayout: Boolean = true) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        if (leftMargin != left) {
            leftMargin = left
            if (applyLayout) {
                requestLayout()
            }
        }
    }
}

/**
 * Alpha is reset to 0 before fading in, so a partly visible view jumps to transparent first.
 */
fun View.fadeIn(duration: Long = 200L, onEnd: (() -> Unit)? = null) {
    fadeTo(duration, 0f, 1f, onEnd)
}

inline fun View.setMarginRight(right: Int, applyLayout: Boolean = true) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        if (rightMargin != right) {
            rightMargin = right
            if (applyLayout) {
                requestLayout()
            }
        }
    }
}

fun View.fadeTo(duration: Long, fromAlpha: Float, toAlpha: Float, onEnd: (() -> Unit)?) {
    // The start alpha is applied at once, then animated to toAlpha with deceleration.
    alpha = fromAlpha
    animate().alpha(toAlpha).setDuration(duration).setInterpolator(DecelerateInterpolator())
        .withEndAction(onEnd?.run { Runnable(this) }).start()
}

// The window's content frame (android.R.id.content) that holds the activity's own layout.
fun Activity.getContentLayout(): ViewGroup? = findViewById(android.R.id.content)

// Every view below this one, depth first; the view itself is not included.
fun View.allChildViews(): List<View> {
    val views = ArrayList<View>()
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            views.add(child)
            views.addAll(child.allChildViews())
        }
    }
    return views
}

// Walks up the view hierarchy until a view's context resolves to an AppCompatActivity.
fun View.findActivity(): AppCompatActivity? {
    // The check starts with this view's own context before moving to ancestors.
    var vp: View? = this
    // Returns null when no context in the chain resolves to an AppCompatActivity.
    while (vp is View) {
        val activity = vp.context.findFragmentActivity()
        if (activity is AppCompatActivity) {
            return activity
        }
        vp = vp.parent as? View
    }
    return null
}

// Walks up from the parent to the first ancestor the predicate accepts.
fun View.lookUpward(predicate: (View) -> Boolean): View? {
    // The view itself is never tested; null means no ancestor matched.
    var vp = parent as? View
    while (vp != null) {
        if (predicate(vp)) {
            return vp
        }
        vp = vp.parent as? View
    }
    return null
}

inline fun View.setMarginStart(start: Int, applyLayout: Boolean = true) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        if (marginStart != start) {
            marginStart = start
            if (applyLayout) {
                requestLayout()
            }
        }
    }
}

/**
 * Throws when the parent's params are not FrameLayout params, as relativeLayoutParams does for
 * RelativeLayout; staggeredGridLayoutParams yields null instead.
 */
val View.frameLayoutParams get() = layoutParams as FrameLayout.LayoutParams

inline val View.relativeLayoutParams get() = layoutParams as RelativeLayout.LayoutParams

inline val View.staggeredGridLayoutParams get() = layoutParams as? StaggeredGridLayoutManager.LayoutParams

/**
 * Null when no activity is found or when it is destroyed or finishing, which loadImage uses to
 * skip the request.
 */
val View.securityActivity
    get() = findActivity()?.takeIf { !it.isDestroyed && !it.isFinishing }

inline fun View.setMarginTop(top: Int, applyLayout: Boolean = true) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        if (topMargin != top) {
            topMargin = top
            if (applyLayout) {
                requestLayout()
            }
        }
    }
}

inline fun View.setWidth(width: Int, applyLayout: Boolean = true) {
    layoutParams.width = width
    if (applyLayout) {
        requestLayout()
    }
}

inline fun View.setSize(width: Int, height: Int, applyLayout: Boolean = true) {
    layoutParams.width = width
    layoutParams.height = height
    if (applyLayout) {
        requestLayout()
    }
}

val View.globalVisibleRect: Rect
    get() = Rect().apply {
        // Returns an empty rect when no part of the view is visible, so callers never see stale
        // coordinates.
        if (!getGlobalVisibleRect(this)) {
            setEmpty()
        }
    }

inline val View.globalVisibleHeight: Int
    get() {
        val rect = Rect()
        // The return value of getGlobalVisibleRect is ignored here, so the height is only
        // meaningful while the view is visible.
        getGlobalVisibleRect(rect)
        return rect.height()
    }

/**
 * Moves the view down by offset px from where its layout put it.
 */
fun View.scrollToOffset(offset: Int) {
    translationY = offset.toFloat()
}

/**
 * The nearest ancestor of type T, or null when none is.
 */
inline fun <reified T : View> View.getParent(): T? {
    // Walks ViewParent links, not only Views, and returns null after passing the root without a
    // match.
    var parent = parent
    while (parent != null && parent !is T) {
        parent = parent.parent
    }
    return parent as T?
}

/**
 * Unlike allChildViews, the list starts with the view itself, followed by its descendants in
 * depth-first order.
 */
inline val View.viewTree: MutableList<View>
    get() = mutableListOf<View>().apply {
        collectViewTree(this@viewTree, this)
    }

fun collectViewTree(view: View?, collection: MutableList<View>) {
    // A null view adds nothing, so the recursion can be given any child safely.
    if (view == null) return

    collection.add(view)

    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            collectViewTree(view.getChildAt(i), collection)
        }
    }
}

/**
 * Each padding setter keeps the other three sides as they are.
 */
inline fun View.setPaddingBottom(bottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}

inline fun View.setPaddingLeft(left: Int) {
    setPadding(left, paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingTop(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/**
 * Uses the hit rect, which is in the parent's coordinates, so x and y must be in the parent's
 * coordinates too.
 */
inline fun View.isInBoundsOfRect(x: Float, y: Float): Boolean {
    val rect = Rect()
    this.getHitRect(rect)
    return rect.contains(x.toInt(), y.toInt())
}

/**
 * Coordinates are truncated, and the right and bottom edges are excluded: with right 100, x 100.7
 * becomes 100 and is outside. The visibility result is ignored, so a hidden view gives a stale
 * rect.
 */
inline fun View.isInBoundsOfGlobalRect(x: Float, y: Float): Boolean {
    val rect = Rect()
    getGlobalVisibleRect(rect)
    return rect.contains(
            x.toInt(), y.toInt()
    )
}

/**
 * Compares the float coordinates directly with both edges included, so x exactly on the right edge
 * counts as inside, unlike isInBoundsOfGlobalRect.
 */
inline fun View.isPointWithinArea(x: Float,y: Float): Boolean {
    val rect = this.globalVisibleRect
    return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
}

/**
 * The caller may pass a rect to receive the visible bounds; zero width or height counts as not
 * visible.
 */
inline fun View.isVisibleOnScreen(rect: Rect = Rect()): Boolean {
    return getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
}

// Stores the current click time on the view and reports whether the previous click was within the jump-tap timeout.
inline fun View.isDoubleClick(): Boolean {
    // The tag holds the last click time in milliseconds; both branches overwrite it with the
    // current time.
    val timeout: Long? = getTag(R.id.clickTimestamp) as? Long

    val now = System.currentTimeMillis()

    // The first click only records a time. A later click 80 ms after the previous one is a double
    // click when 80 is below jumpTapTimeout.
    return if (timeout == null) {
        setTag(R.id.clickTimestamp, now)
        false
    } else {
        setTag(R.id.clickTimestamp, now)
        (now - timeout < jumpTapTimeout)
    }
}

@SuppressLint("ObsoleteSdkInt")
inline fun View.setupWindowTopInset() {
    // Status bar padding is applied at once, and the inset listener keeps it updated on API 20 and
    // above.
    setPaddingTop(context.statusBarHeight)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
        setOnApplyWindowInsetsListener(WindowTopInsetListener)
    }
}

/** Marks the view busy while a request runs: it takes no input until dismissLoading. */
fun View.showLoading() {
    isEnabled = false
}

/**
 * Restores input by enabling the view, whatever its enabled state was before showLoading.
 */
fun View.dismissLoading() {
    isEnabled = true
}
