/*
 * Tracks when the comment list of a CommentListFragment becomes seen and reports an
 * enter-comment-area event each time. It also adds up how long the list stays seen, for a later
 * stay event. registerImpressionDelegate sets up the impression manager and group, and for
 * eligible fragments observeImpression connects several triggers to the shared impressed flag: the
 * first list result, view visibility, scrolling and adapter changes. startImpression and
 * stopImpression move the startTime and stayDuration pair, but time only counts while
 * startImpressionWhenCreate holds true. sendCommentAreaStayEventIfNeeded reports the total and
 * resets it.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.article.common.impression.ImpressionGroup
import com.bytedance.article.common.impression.ImpressionView
import com.bytedance.article.common.impression.OnVisibilityChangedListener
import com.bytedance.article.common.impression.v2.BDImpressionManager
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.contract.CommentContract
import com.bytedance.common.util.getFragmentIntent
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ImpressionDelegate : CommentContract.Impression {
    /**
     * Set in registerImpressionDelegate to a manager bound to the fragment lifecycle; reading it
     * before that throws.
     */
    override lateinit var impressionManager: ImpressionTracker2<ImpressionItem2>
    override lateinit var impressionGroup: ImpressionGroup

    /**
     * 用于记录曝光开始的时间，0时为未开始曝光
     */
    private var startTime = 0L

    // 用于记录这次进入详情页停留的总时长
    private var stayDuration = 0L

    // 用于记录是否曝光过评论区域
    private var impressed = false

    /**
     * Must run after the fragment's view exists, because the eligible branch looks up
     * stateViewContainer in fragment.view.
     */
    override fun CommentListFragment.registerImpressionDelegate() {
        val fragment = this
        this@ImpressionDelegate.impressionManager = BDImpressionManager(fragment.lifecycle)

        this@ImpressionDelegate.impressionGroup = object : ImpressionGroup() {
            override fun getListType(): Int {
                return 3
            }

            override fun getKeyName(): String {
                // Keyed by the group_id argument, and by this group's own toString() when there
                // are no arguments. Because Bundle.getLong returns 0 for a missing key, a Bundle
                // without group_id gives "0".
                val commentGroupId = fragment.arguments?.getLong("group_id")
                return commentGroupId?.toString() ?: this.toString()
            }

            override fun getExtra(): JSONObject {
                // Starts from the whitelisted intent and argument keys, then adds
                // comment_position, and adds position only when that argument exists.
                val extraParam = buildExtra(
                    fragment.arguments,
                    fragment.getFragmentIntent()
                )
                val commentPosition = with(CommentReporter) { fragment.getCommentPosition() }
                extraParam.put("comment_position", commentPosition)
                // 评论区进入位置
                val commentArea = fragment.arguments?.getString("position")
                commentArea?.let {
                    extraParam.put("position", it)
                }
                return extraParam
            }
        }

        // Detail hosts and profile comment lists get no visibility tracking or stay events.
        if (fragment.isEligible()) {
            val view = this@ImpressionDelegate.impressionManager as BDImpressionManager
            // The cast requires the stateViewContainer view to implement ImpressionView; a missing
            // view or another type throws here.
            val impressionView = fragment.view?.findViewById<View>(
                R.id.stateViewContainer
            ) as ImpressionView
            val extraParams = mutableMapOf<String, Any>()
            // 有评论区队列评论时传入这两个参数
            if (fragment.viewModel.getCommentIndex() > -1) {
                extraParams["with_buzzcomment"] = 1
                extraParams["buzzcomment_rank"] = fragment.viewModel.getCommentIndex()
            }
            observeImpression(
                fragment,
                view,
                impressionView,
                extraParams,
                fragment.arguments
            )
        }
    }

    override fun CommentListFragment.sendCommentAreaStayEventIfNeeded() {
        val fragment = this
        // Nothing is sent until stopImpression has added some time. For example, a span from 1000
        // ms to 4000 ms leaves stayDuration at 3000.
        if (fragment.isEligible() && stayDuration > 0) {
            val extra = mutableMapOf<String, Any>()
            // 有评论区队列评论时传入这两个参数
            if (fragment.viewModel.getCommentIndex() > -1) {
                extra["with_buzzcomment"] = 1
                extra["buzzcomment_rank"] = fragment.viewModel.getCommentIndex()
            } else {
                extra["with_buzzcomment"] = 0
            }
            CommentReporter.reportCommentAreaStay(
                stayDuration = stayDuration,
                eventParams = extra,
                applogParams = fragment.arguments,
                intent = fragment.getFragmentIntent()
            )
            // Reset so the next report only counts time gathered after this one.
            stayDuration = 0L
        }
    }

    private fun observeImpression(
        fragment: CommentListFragment,
        view: BDImpressionManager,
        impressionView: ImpressionView,
        extraParams: Map<String, Any>,
        bundle: Bundle?
    ) {
        // Acts only when the requested state differs from impressed and a comment row is on
        // screen. For example, with impressed false, a request of true and a visible comment, the
        // event is reported and impressed becomes true; with no comment on screen nothing changes.
        fun onImpressionVisibilityChanged(isImpression: Boolean) {
            val visibleComment = fragment.recyclerView.hasVisibleComments()

            if (impressed != isImpression && visibleComment) {
                impressed = isImpression
                if (isImpression) {
                    fragment.startImpression(extraParams, bundle)
                } else {
                    fragment.stopImpression()
                }
            }
        }
        // 创建变量用于保存曝光状态
        val isImpressionRef = Ref.BooleanRef().apply {
            // The VisibilityListener writes this shared flag and ImpressionOnceObserver reads it,
            // so the first list result replays the latest view visibility.
            element = false
        }

        // 监听评论数据来驱动 isImpression 的回调
        fragment.viewModel.listEvent.observe(
            fragment.viewLifecycleOwner,
            ImpressionOnceObserver(
                ::onImpressionVisibilityChanged, isImpressionRef
            )
        )

        // 监听 View 曝光状态
        view.trackViewVisibility(impressionView, VisibilityListener(isImpressionRef, ::onImpressionVisibilityChanged))

        // 1、(回退情况) 监听滑动来感知 View 状态，当滑到新的 comment 时，若 View 可见，则驱动 isImpression 的回调
        fragment.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Every scroll rechecks visible comments. Unlike onImpressionVisibilityChanged,
            // handleScroll also stops the impression when all comments scroll out of view.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                handleScroll(fragment, recyclerView, extraParams, bundle)
            }
        })

        // 2、监听 Adapter 数据源变化来感知 View 状态，当新的 comment 到来时，若 View 可见，则驱动 isImpression 的回调
        val adapterObserver = ImpressionAdapterObserver(fragment, extraParams, bundle)

        // When the list has no adapter yet, no data observer is registered.
        fragment.recyclerView.adapter?.registerAdapterDataObserver(adapterObserver)

        // Observed with the fragment as owner. lastValue drops repeated values. A change to true
        // while already impressed, and with no running span, starts timing now. This covers a
        // start that happened while the flag was not yet true, when startImpression did not set
        // startTime.
        fragment.startImpressionWhenCreate.observe(fragment, object : Observer<Boolean> {
            private var lastValue: Boolean? = null

            override fun onChanged(isImpression: Boolean?) {
                if (isImpression != lastValue) {
                    lastValue = isImpression
                    if (isImpression == true && impressed) {
                        if (startTime == 0L) {
                            startTime = System.currentTimeMillis()
                        }
                    }
                }
            }
        })
    }

    /**
     * Stores the visibility first, so a later first list result can replay it, and then runs the
     * shared state change.
     */
    private class VisibilityListener(
        private val isImpressionRef: Ref.BooleanRef,
        private val onImpressionVisibilityChanged: (Boolean) -> Unit
    ) : OnVisibilityChangedListener {
        override fun onVisibilityChanged(isVisibility: Boolean) {
            isImpressionRef.element = isVisibility
            onImpressionVisibilityChanged(isVisibility)
        }
    }

    /**
     * hasObserverRun starts true, meaning the callback has not fired yet. Only a ListUpdate or a
     * LoadError counts; any other result leaves it ready.
     */
    private class ImpressionOnceObserver( // 用于确保只触发一次 isImpression 的回调
        private val onImpressionVisibilityChanged: (Boolean) -> Unit,
        private val isImpressionRef: Ref.BooleanRef
    ) : Observer<DataResult?> {
        private var hasObserverRun = true
        override fun onChanged(result: DataResult?) {
            if (result is ListUpdate || result is LoadError) {
                if (hasObserverRun) {
                    hasObserverRun = false // 触发回调后设为 false，避免重复
                    onImpressionVisibilityChanged(isImpressionRef.element)
                }
            }
        }
    }

    /**
     * Counts BaseCommentDataHolder rows on each full data change. Only onChanged is overridden, so
     * range notifications keep their empty default handling.
     */
    private inner class ImpressionAdapterObserver(
        private val fragment: CommentListFragment,
        private val extraParams: Map<String, Any>,
        private val bundle: Bundle?
    ) : RecyclerView.AdapterDataObserver() {
        // 保存上一次的评论数量
        private var lastVisibleCount: Int = 0 // 初始值为0，表示从无评论开始
        override fun onChanged() {
            if (!fragment.isAdded) return
            val recyclerView = fragment.recyclerView
            val adapter =
                recyclerView.adapter as? ListAdapter
            // 记录当前评论数量
            val currentVisibleCount =
                adapter?.items?.count { it is BaseCommentDataHolder } ?: 0
            // 有新增评论时触发检测逻辑
            if (currentVisibleCount != lastVisibleCount && currentVisibleCount <= 1) {
                // Posted so the list lays out the new rows before visible positions are read. For
                // example, a change from 0 to 1 comments posts a check, 1 to 3 does not, and 2 to
                // 0 does.
                recyclerView.post(ImpressionPostRunnable(recyclerView))
            } // 更新当前评论数量
            // Updated on every change, including ones that did not post, so the next comparison
            // uses the latest count.
            lastVisibleCount = currentVisibleCount
        }

        // 封装曝光检测逻辑的 Runnable
        private inner class ImpressionPostRunnable(private val recyclerView: RecyclerView) : Runnable {
            override fun run() {
                // 二次检查 Fragment 状态，防止在 post 执行前页面已销毁
                if (!fragment.isAdded) return
                handleScroll(fragment, recyclerView, extraParams, bundle)
            }
        }
    }

    /**
     * Moves impressed toward the current visibility. For example, impressed true with no visible
     * comment flips it to false and ends the running span.
     */
    private fun handleScroll(
        fragment: CommentListFragment,
        recyclerView: RecyclerView,
        extraParams: Map<String, Any>,
        bundle: Bundle?
    ) {
        val isVisible = recyclerView.hasVisibleComments()
        if (isVisible != impressed) {
            impressed = !impressed
            if (impressed) {
                fragment.startImpression(extraParams, bundle)
            } else {
                fragment.stopImpression()
            }
        }
    }

    private fun buildExtra(values: Bundle?, intent: Intent?): JSONObject {
        // With no intent the result is empty, even when the arguments hold matching keys.
        if (intent == null) return JSONObject()
        val extra = JSONObject()
        try {
            val filterKeys =
                arrayOf(
                    "impr_id",
                    "group_id",
                    "item_id",
                    "article_class",
                    "article_sub_class",
                    "enter_from",
                    "category_name"
                )
            filterKeys.forEach {
                // Intent values go in first; a matching argument key then overwrites them, since
                // put replaces an existing key. On an exception the partly filled object is still
                // returned.
                intent.getEventParamString(it)?.let { value ->
                    extra.put(it, value)
                }
            }
            values?.toMap()?.let {
                it.forEach { (key, value) ->
                    if (filterKeys.contains(key)) {
                        extra.put(key, value)
                    }
                }
            }
        } catch (e: Exception) {
            AppHolder.CrashReporterHolder
                .getInstance().safeLogException(e)
        }
        return extra
    }

    /**
     * 判断当前屏幕是否存在可见评论，只要存在其中一条，就认为有评论
     */
    private fun RecyclerView.hasVisibleComments(): Boolean {
        // Any layout manager that is not a LinearLayoutManager counts as no visible comments.
        val layoutManager = (layoutManager as? LinearLayoutManager) ?: return false
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // -1 is RecyclerView.NO_POSITION, returned when no row is laid out.
        if (firstVisiblePosition == -1 || lastVisiblePosition == -1) {
            return false
        }
        return try {
            val adapter = (adapter as? ListAdapter) ?: return false
            val items = adapter.items ?: return false
            // The end is exclusive, hence the +1. Positions beyond the item list throw, which the
            // catch below turns into false.
            val visibleItems = items.subList(firstVisiblePosition, lastVisiblePosition + 1)
            visibleItems.any { item ->
                item is BaseCommentDataHolder || item is CommentData.CommentItem
            }
        } catch (e: Exception) {
            AppHolder.CrashReporterHolder.getInstance().safeLogException(e)
            false
        }
    }

    private fun CommentListFragment.isEligible(): Boolean {
        return !(this is CommentDetailHost) && this !is ProfileCommentListFragment
    }

    /**
     * 停止曝光
     */
    private fun CommentListFragment.stopImpression() {
        // Only counts time while the flag is true. For example, startTime 1000 and a stop at 4000
        // add 3000 ms and clear startTime. With the flag not true, startTime is left as it is.
        if (startImpressionWhenCreate.value == true) {
            stayDuration = if (startTime > 0) {
                stayDuration + (System.currentTimeMillis() - startTime)
            } else {
                stayDuration
            }
            // 刷新开始曝光时间
            startTime = 0
        }
    }

    /**
     * 开始曝光
     */
    private fun CommentListFragment.startImpression(
        extraParams: Map<String, Any>,
        bundle: Bundle?
    ) {
        // The enter event is always reported, with "default" when the intent gives no position.
        // Timing starts here only when the flag is already true; otherwise the
        // startImpressionWhenCreate observer starts it later.
        val intent = getFragmentIntent()
        val position = intent.getStringExtra("enter_comment_area_position")
        CommentReporter.reportEnterCommentArea(
            position = if (position.isNullOrEmpty()) "default" else position,
            eventParams = extraParams,
            applogParams = bundle,
            intent = intent,
            commentId = viewModel.getGroupId()
        )
        // 更新曝光时间
        if (startImpressionWhenCreate.value == true) {
            startTime = System.currentTimeMillis()
        }
    }
}
