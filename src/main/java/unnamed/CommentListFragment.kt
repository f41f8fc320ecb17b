/*
 * Shows a comment list in a recycler view and wires the footer, placeholder, comment, count, reply
 * and related-feed rows into its list adapter. Arguments written by newInstance are read back by
 * the view model factory and a few lazy properties. The FeedBean does not go into the bundle; it
 * sits in a static map keyed by the fragment's hashCode until onDestroy. Listener, action and
 * impression members are forwarded to delegate objects through Kotlin class delegation. Scroll and
 * related-feed requests wait for a view lifecycle owner before they touch the recycler view, and
 * the first list update may open the detail page of a highlighted comment.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.comment.api.CommentListHooker
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.contract.CommentContract
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.item.IListBothEnd
import com.bytedance.common.list.item.IListHeader
import com.bytedance.common.util.fragmentIntent
import com.bytedance.common.util.toast
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Each delegate after a "by" is created once, when the fragment object is constructed. It is not
 * rebuilt when the fragment's view is destroyed and created again.
 */
open class CommentListFragment : BaseRecyclerFragment<Unique>(), CommentContract.ListenerProvider by CommentListenerProvider(),
    CommentContract.Action by CommentActionDelegate(),
    CommentContract.Impression by ImpressionDelegate(),
    CommentListHooker {

    /**
     * The view model is scoped to this fragment and built from the arguments bundle. The elvis
     * defaults apply only when arguments is null. With a bundle present, a missing key yields the
     * Bundle default of 0 or false, so the batch count of 20 is used only when the fragment has no
     * arguments.
     */
    override val viewModel: CommentListViewModel by viewModels(
        { this },
        {
            CommentListViewModel.ViewModelFactory(
                arguments?.getLong("group_id") ?: 0L,
                arguments?.getLong("item_id") ?: 0L,
                arguments?.getLong("media_id") ?: 0L,
                arguments?.getLong("highlight_comment_id") ?: 0L,
                arguments?.getLong("highlight_reply_id") ?: 0L,
                arguments?.getBoolean("open_comment_detail") ?: false,
                arguments?.getInt("comment_count") ?: 0,
                arguments?.getBoolean("show_load_more_button") ?: false,
                arguments?.getInt("load_comment_batch_count") ?: 20,
                arguments?.getBoolean("show_title", false) ?: false
            )
        }
    )

    override fun getLayoutResId(): Int = R.layout.comment_list_fragment

    override val startImpressionWhenCreate: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Read once, on first access. Later changes to the arguments are not seen.
     */
    val isDarkMode: Boolean by lazy {
        arguments?.getBoolean("dark_mode", false) ?: false
    }

    /**
     * Looks up the bean that newInstance stored under this instance's hashCode. It is null after
     * onDestroy removes the entry, and for any instance not created through newInstance.
     */
    val feedBean: FeedBean?
        get() = feedBeanCache[hashCode()]

    override fun initBinding(view: View): ViewBinding {
        return CommentListFragmentBinding.bind(view)
    }

    /**
     * Counts taps on the load-more button and goes into the load-more report. The first tap
     * reports 1.
     */
    private var pageIndex = 0

    override fun getLoadViewModel(): LoadViewModel = viewModel

    override fun getItemDelegate(): ItemAdapterDelegate<LoadMoreDelegate.LoadMoreFooter, CommentListLoadMoreItemBinding> {
        return loadMoreBinder
    }

    /**
     * The first lambda wires click handlers once per created holder. The second maps the footer's
     * load state onto exactly one visible layout.
     */
    private val loadMoreBinder by lazy {
        ItemAdapterDelegate<LoadMoreDelegate.LoadMoreFooter, CommentListLoadMoreItemBinding>(
            R.layout.comment_list_load_more_item,
            { holder -> with(holder) {
                binding = CommentListLoadMoreItemBinding.bind(itemView)
                // Retries after a failed page load. A tap that isDoubleClick flags is dropped, so
                // rapid taps send a single request.
                binding.commonLoadMoreFailLyt.setOnClickListener {
                    if (it.isDoubleClick()) {
                        return@setOnClickListener
                    }
                    viewModel.loadNextPage(false, true)
                }
                // The button listener is attached only when the view model asks for the button.
                // Otherwise the bind step keeps the button layout hidden and shows the loading
                // layout for READY_TO_LOAD.
                if (viewModel.isShowLoadMoreButton()) {
                    binding.commentLoadMoreLyt.setOnClickListener {
                        if (it.isDoubleClick()) {
                            return@setOnClickListener
                        }
                        // Incremented before reporting, so each report carries the number of taps
                        // made so far.
                        pageIndex++
                        CommentReporter.reportCommentLoadMore(pageIndex, arguments, fragmentIntent())
                        viewModel.loadNextPage(false)
                    }
                }
                // Routed through the overridable showWriteDialog, so subclasses can change what a
                // tap on the end footer does.
                binding.commonLoadMoreEndLyt.setOnClickListener {
                    showWriteDialog()
                }
                // The size is fixed when the holder is created: 14sp if the count is above zero,
                // otherwise 16sp. A null count counts as zero. A holder that is reused after the
                // count changes keeps its size.
                binding.commonLoadMoreEndTv.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if ((viewModel.commentCount.value ?: 0) > 0) 14f else 16f
                )
            } },
            { holder, item, _ ->
                holder.binding.apply {
                    // Every branch sets all four layouts. This way a recycled holder never keeps a
                    // layout that an earlier state left visible.
                    when (item.loadState) {
                        LoadMoreDelegate.LoadMoreFooter.LoadState.READY_TO_LOAD -> {
                            if (viewModel.isShowLoadMoreButton()) {
                                commonLoadMoreLoadingLyt.visibility = View.GONE
                                commentLoadMoreLyt.visibility = View.VISIBLE
                            } else {
                                commonLoadMoreLoadingLyt.visibility = View.VISIBLE
                                commentLoadMoreLyt.visibility = View.GONE
                            }
                            commonLoadMoreFailLyt.visibility = View.GONE
                            commonLoadMoreEndLyt.visibility = View.GONE
                        }
                        LoadMoreDelegate.LoadMoreFooter.LoadState.LOADING -> {
                            commonLoadMoreLoadingLyt.visibility = View.VISIBLE
                            commonLoadMoreFailLyt.visibility = View.GONE
                            commonLoadMoreEndLyt.visibility = View.GONE
                            commentLoadMoreLyt.visibility = View.GONE
                        }
                        LoadMoreDelegate.LoadMoreFooter.LoadState.FAIL -> {
                            commonLoadMoreFailLyt.visibility = View.VISIBLE
                            commonLoadMoreLoadingLyt.visibility = View.GONE
                            commonLoadMoreEndLyt.visibility = View.GONE
                            commentLoadMoreLyt.visibility = View.GONE
                        }
                        LoadMoreDelegate.LoadMoreFooter.LoadState.END -> {
                            commonLoadMoreEndTv.text = item.footerText
                            // An empty footer text hides the end layout completely, along with its
                            // write-dialog tap target.
                            commonLoadMoreEndLyt.visibility = if (item.footerText.isNotEmpty()) View.VISIBLE else View.GONE
                            commonLoadMoreLoadingLyt.visibility = View.GONE
                            commonLoadMoreFailLyt.visibility = View.GONE
                            commentLoadMoreLyt.visibility = View.GONE
                        }
                    }
                }
            },
            { holder ->
                // 用于整个item占满 staggered grid 的一行
                holder.itemView.staggeredGridLayoutParams?.isFullSpan = true
            },
            null
        )
    }

    /**
     * Built once, on first request, so the description reflects banComment at that moment. A
     * banComment of 1 selects the closed-area text; any other value, or a null bean, selects the
     * default text.
     */
    private val placeholderBinderLazy = lazy {
        EmptyStateItem(
            imageRes = 0,
            descriptionRes = if (feedBean?.banComment == 1) {
                R.string.comment_area_closed
            } else {
                R.string.comment_placeholder_has_buzzcomment
            },
            onBind = { holder ->
                holder.itemView.setOnClickListener {
                    showCommentWriteDialog()
                }
            }
        )
    }

    override fun getPlaceholderDelegate(): ViewInflatingAdapter<EmptyStateItem.EmptyStateItemId, out RecyclerView.ViewHolder> {
        return placeholderBinderLazy.value
    }

    /**
     * Only the first ListUpdate is acted on. The flag lives in this observer object, and each call
     * creates a new observer, so a recreated view starts fresh.
     */
    open fun observeViewState() {
        viewModel.listEvent.observe(viewLifecycleOwner, object : Observer<DataResult> {

            private var firstTime: Boolean = true

            override fun onChanged(om: DataResult?) {
                if (om is ListUpdate && firstTime) {
                    firstTime = false
                    var isSuccess = false
                    // With a reply to highlight or a detail request, the loaded comments are
                    // searched for the highlighted comment id. A match opens its detail with the
                    // reply id; no match shows the deleted-comment toast. A highlight comment id
                    // of 0 never matches. For example, open_comment_detail set to true with no
                    // comment id always ends in the toast.
                    if (viewModel.getHighlightReplyId() > 0 || viewModel.isOpenCommentDetail()) {
                        (recyclerView.adapter as? ListAdapter)?.let {
                            val models = it.items.filterIsInstance(BaseCommentDataHolder::class.java)
                            for (model in models) {
                                if (model.commentBean.id == viewModel.getHighlightCommentId() && viewModel.getHighlightCommentId() > 0) {
                                    openCommentDetail(
                                        model.commentBean,
                                        false,
                                        viewModel.getHighlightReplyId()
                                    )
                                    isSuccess = true
                                    break
                                }
                            }
                        }
                        if (!isSuccess) {
                            toast(R.string.comment_has_been_deleted)
                        }
                    }

                }
            }
        })
    }

    /**
     * Registers one delegate per item class after the base registrations. CommentDelegate and
     * CommentData get the count as a plain Int read at this moment, while ViewAllRepliesDelegate
     * gets the LiveData itself.
     */
    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)

        // The ListEndItem row is a title layout with no bind logic. scrollToCommentOrRelated
        // scrolls to it, and the related feed is inserted with a ListEndItem.
        adapter.register(
            ListEndItem::class.java, ItemAdapterDelegate<ListEndItem, ViewBinding>(
                R.layout.comment_list_related_feed_title, null, null, null, null
            )
        )

        adapter.register(CommentCountItem::class.java, CommentCountDelegate(viewLifecycleOwner))

        adapter.register(LeftCoverFeedItem.LeftCoverItemModel::class.java, LeftCoverFeedItem(true))

        adapter.register(
            ViewAllRepliesDelegate.CommentItem::class.java,
            ViewAllRepliesDelegate(viewModel.commentCount) { item ->
                if (LoginPermissionChecker.checkLogin(context)) {
                    adapter.items.find { item2 ->
                        item2 is BaseCommentDataHolder && item2.commentBean.id == item.getEncodedId()
                    }?.let {
                        openCommentDetail((it as BaseCommentDataHolder).commentBean, position = "comment_cell")
                    }
                }
            }
        )

        adapter.register(
            BaseCommentDataHolder::class.java,
            CommentDelegate(
                viewLifecycleOwner,
                this,
                viewModel.commentCount.value ?: 0,
                viewModel.isShareOutside(),
                isDarkMode,
                commentActionListener,
                commentRichSpanClickListener
            )
        )

        adapter.register(
            CommentData.CommentItem::class.java,
            CommentData(
                viewLifecycleOwner,
                this,
                viewModel.commentCount.value ?: 0,
                isDarkMode,
                commentActionListener,
                commentRichSpanClickListener
            )
        )
    }

    override fun scrollToTop() {
        // After layout, scrolls to the first item that is not a header. If there is no such item,
        // or the adapter is not a ListAdapter, it scrolls to position 0. For example, items
        // [header, header, comment] scroll to 2.
        runAfterLayout {
            val position = (recyclerView.adapter as? ListAdapter)?.items?.indexOfFirst { item ->
                item !is IListHeader
            } ?: -1
            if (position > -1) {
                recyclerView.scrollToPosition(position)
            } else {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun scrollToComment() {
        // This is deferred through the view lifecycle LiveData. It runs at once if a view already
        // exists, or else when the next view is created, and then stops observing.
        viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner> {
            override fun onChanged(owner: LifecycleOwner?) {
                if (owner == null) return
                viewLifecycleOwnerLiveData.removeObserver(this)

                (recyclerView.adapter as? ListAdapter)?.items?.let {
                    // Targets the comment count row. Nothing happens if the list has no such row.
                    val position = it.indexOfFirst { item ->
                        item is CommentCountItem
                    }

                    if (position != -1) {
                        recyclerView.scrollToPosition(position)
                    }
                }
            }
        })
    }

    /**
     * Alternates between the comment section and the related feed. If the count row exists and is
     * not the first visible item, it scrolls to that row; otherwise it jumps to the ListEndItem
     * row. For example, with the count row at 3 and item 0 first visible, it goes to 3; a second
     * call, with 3 now first visible, goes to the end row.
     */
    override fun scrollToCommentOrRelated() {
        viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner> {
            override fun onChanged(owner: LifecycleOwner?) {
                if (owner == null) return
                viewLifecycleOwnerLiveData.removeObserver(this)

                val commentPosition = (recyclerView.adapter as? ListAdapter)?.items?.let {
                    it.indexOfFirst { item ->
                        item is CommentCountItem
                    }
                }
                val currentPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

                if (commentPosition != -1 && commentPosition != currentPosition) {
                    // scrollToComment defers through the same LiveData, which already holds a
                    // non-null owner inside this callback.
                    scrollToComment()
                } else {
                    val index = (recyclerView.adapter as? ListAdapter)?.items?.let {
                        it.indexOfFirst { item ->
                            item is ListEndItem
                        }
                    }
                    if (index != null && index != -1) {
                        recyclerView.scrollToPosition(index)
                    }
                }
            }
        })
    }

    /**
     * Open so that subclasses can change what a tap on the end footer does. By default it opens
     * the shared comment write dialog.
     */
    open fun showWriteDialog() {
        showCommentWriteDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parent = parentFragment
        // Inside a DialogFragment parent, the inflater is cloned with the dialog's theme. The
        // list's views then resolve attributes from that theme instead of the activity's.
        val inflaterProxy = if (parent is DialogFragment) {
            inflater.cloneInContext(ContextThemeWrapper(context, parent.theme))
        } else {
            inflater
        }
        return super.onCreateView(inflaterProxy, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // recyclerView is used only after super returns. That is why registration, the decoration
        // and observation all follow it.
        super.onViewCreated(view, savedInstanceState)
        registerImpressionDelegate()
        // The decoration is added only when the count is exactly 0 at view creation. A null or
        // positive count adds none, and a decoration once added is not removed if the count
        // changes later.
        if (viewModel.commentCount.value == 0) {
            recyclerView.addItemDecoration(CommentItemDecoration())
        }
        observeViewState()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause. sendCommentAreaStayEventIfNeeded decides whether an event is
        // actually sent.
        sendCommentAreaStayEventIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this instance's bean so the static map stops holding it. From here on, feedBean
        // reads null.
        feedBeanCache.remove(hashCode())
    }

    override fun insertRelatedFeed(
        relatedFeed: List<FeedBean>,
        detailFeedBean: FeedBean,
        insertToEnd: Boolean,
        adFeedBean: AdFeedBean?
    ) {
        // Deferred like the scroll methods: the observer waits for a view owner, removes itself,
        // and then hands the list to the feed service.
        viewLifecycleOwnerLiveData.observe(this,
            RelatedFeedObserver(this, this, relatedFeed, detailFeedBean, insertToEnd, adFeedBean))
    }

    /**
     * Holds the fragment twice: as the Fragment whose view lifecycle LiveData it unregisters from,
     * and as the CommentListFragment passed with its recycler view to addRelatedFeed. Each
     * insertion creates a new ListEndItem, and all of them share one id.
     */
    class RelatedFeedObserver(
        private val fragment: Fragment,
        private val context: CommentListFragment,
        private val relatedFeed: List<FeedBean>,
        private val detailFeedBean: FeedBean,
        private val insertToEnd: Boolean,
        private val adFeedBean: AdFeedBean?
    ) : Observer<LifecycleOwner> {

        override fun onChanged(t: LifecycleOwner?) {
            if (t == null) return
            fragment.viewLifecycleOwnerLiveData.removeObserver(this)
            ClaymoreServiceLoader.loadService(FeedApi::class.java).addRelatedFeed(
                context,
                context.recyclerView,
                ListEndItem(),
                relatedFeed,
                detailFeedBean,
                insertToEnd,
                adFeedBean
            )
        }
    }

    class ListEndItem : IListBothEnd {

        companion object {
            val listEndId: Long

            /**
             * Runs once, when the class is first initialized. It decrements the shared
             * pendingScrollPosition in the base class and keeps the result, so every ListEndItem
             * reports that single id. For example, if pendingScrollPosition is -1 at that moment,
             * the id becomes -2.
             */
            init {
                BaseRecyclerFragment.pendingScrollPosition--
                listEndId = BaseRecyclerFragment.pendingScrollPosition
            }
        }

        override val id: Long
            get() = listEndId
    }

    /**
     * Adds 8dp of top space to a CommentData.CommentItem only when the row before it is also one,
     * so the first row of a run gets none. For example, items [count, item, item] get offsets 0, 0
     * and 8dp.
     */
    class CommentItemDecoration : RecyclerView.ItemDecoration() {

        private val offsetPx = DensityUtils.dpToPx(8f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Without a ListAdapter the item types cannot be checked, so every offset is zero.
            val adapter = (parent.adapter as? ListAdapter) ?: run {
                outRect.set(0, 0, 0, 0)
                return
            }
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition

            // getOrNull returns null for position 0's predecessor and for a NO_POSITION of -1, so
            // those rows get zero offset.
            val currentItem = adapter.items.getOrNull(position)
            val prevItem = adapter.items.getOrNull(position - 1)

            if (currentItem is CommentData.CommentItem && prevItem is CommentData.CommentItem) {
                outRect.set(0, offsetPx, 0, 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    companion object {

        /**
         * Maps a fragment hashCode to its FeedBean, which is kept outside the arguments bundle.
         * newInstance adds entries and onDestroy removes them. The setter is private, so only this
         * class can replace the map.
         */
        var feedBeanCache = LinkedHashMap<Int, FeedBean?>()
            private set

        fun newInstance(
            groupId: Long,
            itemId: Long,
            mediaId: Long,
            feedBean: FeedBean?,
            containerId: Int,
            loadCommentBatchCount: Int,
            showLoadMoreButton: Boolean,
            highlightCommentId: Long,
            highlightReplyId: Long,
            commentCount: Int,
            extraParams: Bundle?,
            reportParams: Map<String, Any?>?,
            isShowTitle: Boolean,
            darkMode: Boolean,
            isOpenCommentDetail: Boolean
        ) = CommentListFragment().apply {
            // Packs every parameter except feedBean into the arguments. bundleOf throws for value
            // types a Bundle cannot hold.
            arguments = bundleOf(
                "group_id" to groupId,
                "item_id" to itemId,
                "media_id" to mediaId,
                "container_id" to containerId,
                "load_comment_batch_count" to loadCommentBatchCount,
                "show_load_more_button" to showLoadMoreButton,
                "highlight_comment_id" to highlightCommentId,
                "highlight_reply_id" to highlightReplyId,
                "comment_count" to commentCount,
                "show_title" to isShowTitle,
                "dark_mode" to darkMode,
                "extra_params" to extraParams,
                "open_comment_detail" to isOpenCommentDetail
            ).apply {
                // Report entries become extra top-level keys. A report key with the same name as a
                // fixed key overwrites it; for example, a report entry named comment_count
                // replaces the count.
                reportParams?.let {
                    putAll(bundleOf(*it.toList().toTypedArray()))
                }
            }

            // Inside apply, hashCode is the new fragment's, which is the key the feedBean getter
            // later uses.
            feedBeanCache[hashCode()] = feedBean
        }
    }
}
