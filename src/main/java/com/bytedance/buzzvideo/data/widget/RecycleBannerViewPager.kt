/*
 * Shows a looping, auto-advancing image banner built from a list of BannerBean. updateBannerData
 * makes one ImageView per item and, for two or more items, adds copies of the last and first items
 * at the two ends. It then sets an adapter over those views and a page listener that, once
 * scrolling settles on either copy, jumps without animation to the real page it copies. Positions
 * passed to itemSelectListener are mapped back to indices in bannerDataList. Auto-scroll is one
 * posted runnable, restarted when a page is selected or scrolling goes idle, and removed when the
 * user drags; a reflected scroller gives every page animation a fixed 500 ms.
 */
package com.bytedance.buzzvideo.data.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.Scroller
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bytedance.buzzvideo.data.R
import com.bytedance.common.bean.ImageBean
import unnamed.AppHolder
import unnamed.BannerBean
import unnamed.getColorRes
import unnamed.loadImage

class RecycleBannerViewPager(context: Context, attr: AttributeSet?) : ViewPager(context, attr) {
    var itemSelectListener: OnItemSelectListener? = null

    /**
     * Holds only the real items; bannerViews can hold two more, so the two lists' indices differ
     * by one when the copies are present.
     */
    val bannerDataList = mutableListOf<BannerBean>()
    private val bannerViews = mutableListOf<View>()
    private var pageChangeListener: OnPageChangeListener? = null

    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (bannerViews.size > 0) {
                // Steps one page and wraps to 0; with items a, b, c the views are [c', a, b, c,
                // a'], so from 3 it goes to 4 and the idle handler then jumps to 1.
                val item = (currentItem + 1) % bannerViews.size
                setCurrentItem(item, true)
            }
        }
    }

    init {
        try {
            // Swaps ViewPager's private scroller by reflection; on any failure the exception is
            // logged and the default scroller stays.
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            mScroller.set(this, FixedDurationScroller(context))
        } catch (e: Exception) {
            AppHolder.Companion.getInstance().safeLogException(e)
        }
    }

    fun updateBannerData(dataList: List<BannerBean>): Boolean {
        // Leaves the current banner untouched and reports false.
        if (dataList.isEmpty()) {
            return false
        }

        bannerDataList.clear()
        bannerDataList.addAll(dataList)

        bannerViews.clear()

        // One LayoutParams object is shared by every page the adapter adds.
        val layoutParams = LayoutParams().apply {
            this.width = LayoutParams.MATCH_PARENT
            this.height = LayoutParams.MATCH_PARENT
        }

        // Real views get their data index, which is later passed to onItemClick.
        dataList.forEachIndexed { index, bannerItem ->
            bannerViews.add(createBannerView(context, index, bannerItem))
        }

        // For endless looping, a copy of the last item goes first and a copy of the first item goes last.
        if (dataList.size > 1) {
            // Copies use click position -1, and shown is set on the copy only, so onPageSelected
            // does not report them as selections.
            bannerViews.add(
                0,
                createBannerView(
                    context,
                    -1,
                    dataList.last().copy().apply {
                        this.shown = true
                    }
                )
            )
            bannerViews.add(
                createBannerView(
                    context,
                    -1,
                    dataList.first().copy().apply {
                        this.shown = true
                    }
                )
            )
        }

        adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // Each page object is the view itself, so identity is enough.
                return view == `object`
            }

            override fun getCount(): Int {
                return bannerViews.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(bannerViews[position], layoutParams)
                return bannerViews[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // getOrNull skips positions that no longer exist after the view list was rebuilt.
                bannerViews.getOrNull(position)?.run {
                    container.removeView(this)
                }
            }
        }
        // The previous data's listener goes, so each change is handled once.
        pageChangeListener?.let { removeOnPageChangeListener(it) }
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    SCROLL_STATE_IDLE -> {
                        val currentPosition = this@RecycleBannerViewPager.currentItem
                        // Settling on the leading copy jumps to its twin at size - 2; with 5
                        // views, page 0 goes to 3, and page 4 goes to 1.
                        if (currentPosition == 0) {
                            this@RecycleBannerViewPager.setCurrentItem(
                                bannerViews.size - 2,
                                false
                            )
                        }
                        if (currentPosition == bannerViews.size - 1) {
                            this@RecycleBannerViewPager.setCurrentItem(1, false)
                        }
                        startAutoScroll()
                    }
                    SCROLL_STATE_DRAGGING -> {
                        // Dragging cancels the pending advance so it cannot move the page under
                        // the user's finger.
                        stopAutoScroll()
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Maps a view position to a data index: with 3 items and 5 views, 0 maps to 2, 4
                // maps to 0, and 2 maps to 1.
                var realPosition = position
                if (realPosition == 0) {
                    realPosition = bannerDataList.size - 1
                } else if (realPosition == bannerViews.size - 1) {
                    realPosition = 0
                } else {
                    realPosition--
                }
                itemSelectListener?.onScrolled(realPosition, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                val view = bannerViews.getOrNull(position)
                val tag = view?.tag
                // Reports only beans with shown false, which excludes both copies; position - 1
                // turns a view index into a data index.
                if (tag is BannerBean && tag.shown.not()) {
                    itemSelectListener?.onItemSelect(position - 1)
                }

                if (bannerViews.size > 1) {
                    startAutoScroll()
                }
            }
        }.also { pageChangeListener = it })
        // Starting on page 1 shows the first real item; a single item has no copies, so it is
        // reported directly as selected.
        if (bannerViews.size > 1) {
            currentItem = 1
        } else {
            itemSelectListener?.onItemSelect(0)
        }
        return true
    }

    fun createBannerView(
        context: Context,
        position: Int,
        bannerDataBean: BannerBean
    ): ImageView {
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The bean is kept as the tag so onPageSelected can read shown from it.
            tag = bannerDataBean
            val image: ImageBean? = bannerDataBean.image
            this.loadImage(image?.preferredUrl,
                           centerCrop = true,
                           placeholderDrawable = ColorDrawable(R.color.N100_5.getColorRes()))
            setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    itemSelectListener?.onItemClick(position)
                }
            })
        }
    }

    fun startAutoScroll() {
        // Removing first leaves at most one advance pending, however often this is called.
        stopAutoScroll()
        if (bannerDataList.size > 1) {
            postDelayed(autoScrollRunnable, 3500L)
        }
    }

    fun stopAutoScroll() {
        removeCallbacks(autoScrollRunnable)
    }


    /**
     * Scroller that makes every scroll last 500 ms, whatever duration is requested.
     */
    class FixedDurationScroller @JvmOverloads constructor(
        context: Context? = null,
        interpolator: Interpolator? = null,
        flywheel: Boolean = true
    ) :
        Scroller(context, interpolator, flywheel) {
        private val duration = 500

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            // The requested duration is ignored here and in the overload below, so every scroll
            // runs for 500 ms.
            super.startScroll(startX, startY, dx, dy, duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }
    }
}
