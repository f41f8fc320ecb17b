/*
 * Shows a profile's comment list from arguments for media id, homepage visibility and comment
 * count, which create packs and the view model factory reads back. A rank click flips the view
 * model's rank-by-recent flag, and an observer resets and refreshes the list when that flag really
 * changes. A parent fragment implementing ICommentPrivacyContract pushes visibility changes. On
 * the viewer's own profile these swap a hidden-comment header and the top margin. On other
 * profiles they reload data when comments become visible again. The empty-state item picks its
 * message from the same owner and visibility checks.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.api.callback.AccountEventChangeListener
import com.bytedance.buzzvideo.comment.api.ICommentPrivacyContract
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.common.util.getFragmentIntent
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class ProfileCommentListFragment : CommentListFragment() {

    companion object {
        fun create(
            mediaId: Long,
            showCommentInHomepage: Boolean,
            commentCount: Int,
            logParams: Map<String, Any>?
        ): ProfileCommentListFragment {
            // The keys written here must match the ones the viewModels factory below reads, or the
            // view model gets its fallback values.
            return ProfileCommentListFragment().apply {
                arguments = bundleOf(
                    "media_id" to mediaId,
                    "show_comment_in_homepage" to showCommentInHomepage,
                    "comment_count" to commentCount
                ).apply {
                    // Log params are merged into the same bundle only when non-null.
                    logParams?.let {
                        BundleUtils.putMap(this, it)
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.profile_comment_list_fragment

    override fun getLoadViewModel(): LoadViewModel = viewModel

    /**
     * The fallbacks of 0, true and 0 apply only when arguments itself is null; a bundle lacking a
     * key yields the Bundle defaults, so show_comment_in_homepage would read false.
     */
    override val viewModel: ProfileTabCommentListViewModel by viewModels {
        ProfileTabCommentListViewModel.Factory(
            arguments?.getLong("media_id") ?: 0,
            arguments?.getBoolean("show_comment_in_homepage") ?: true,
            arguments?.getInt("comment_count") ?: 0
        )
    }

    /**
     * Built once on first use, so its description is resolved only then; each bind with payloads
     * re-resolves the message, so the text follows later visibility changes.
     */
    private val adapterLazy = lazy {
        EmptyStateItem(
            onBind = { holder ->
                holder.itemView.setOnClickListener {
                    showCommentWriteDialog()
                }
            },
            onBindWithPayloads = { holder, _, _ ->
                (holder.itemView.findViewById<View>(R.id.commonStateMsgTv) as? TextView)?.setText(resolveEmptyMessage())
            },
            descriptionRes = resolveEmptyMessage()
        )
    }

    /**
     * Returns the same lazily built empty-state item on every call.
     */
    override fun getPlaceholderDelegate(): ViewInflatingAdapter<EmptyStateItem.EmptyStateItemId, out RecyclerView.ViewHolder> =
        adapterLazy.value

    /**
     * Order matters: the owner check wins, so viewing your own profile (profile id 5, account id
     * 5) gives the for-me message even when comments are hidden; otherwise the homepage flag picks
     * the public or private message.
     */
    fun resolveEmptyMessage(): Int {
        return when {
            viewModel.getProfileUserId() == AppHolder.gAccountService.getUserId() -> {
                R.string.profile_empty_comments_for_me
            }
            viewModel.isShowCommentInHomepage() -> {
                R.string.profile_empty_comments
            }
            else -> {
                R.string.he_set_comment_private
            }
        }
    }

    override val binding: ProfileCommentListFragmentBinding
        get() = super.binding as ProfileCommentListFragmentBinding

    /**
     * Sets the layout variables and flushes pending bindings, so the views show the fragment and
     * view model values immediately.
     */
    override fun initBinding(view: View): ProfileCommentListFragmentBinding {
        return ProfileCommentListFragmentBinding.bind(view).apply {
            setFragment(this@ProfileCommentListFragment)
            setViewModel(this@ProfileCommentListFragment.viewModel)
            // The view lifecycle owner makes LiveData bindings stop when the view is destroyed,
            // even if the fragment instance survives.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
    }

    /**
     * The event is sent before toggling, so rank_type reports the order being left: with recent
     * ranking on, it logs recent and then switches to buzzcomment.
     */
    fun onRankClicked(view: View) {
        // A missing click_by parameter is logged as an empty string.
        val clickBy = EventParamUtils.getEventParamString(getFragmentIntent(), "click_by").orEmpty()
        TrackEvent(
            "homepage_comment_rank_click",
            mapOf(
                "click_by" to clickBy,
                "owner" to if (viewModel.getProfileUserId() == AppHolder.gAccountService.getUserId()) {
                    "own"
                } else {
                    "other"
                },
                "to_user_id" to viewModel.getProfileUserId(),
                "rank_type" to if (viewModel.getRankByRecent().value == true) {
                    "recent"
                } else {
                    "buzzcomment"
                }
            )
        ).send()
        // A null value counts as false, so the first click sets recent ranking to true; the
        // observer in onViewCreated then reloads the list.
        viewModel.getRankByRecent().run {
            value = !(value ?: false)
        }
    }

    /**
     * Replaces the base behaviour with a no-op; the empty-state click opens the writer through
     * showCommentWriteDialog instead.
     */
    override fun showWriteDialog() {

    }

    /**
     * Replaces the base view-state observation with a no-op; this fragment registers its own
     * observers in onViewCreated.
     */
    override fun observeViewState() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lastValue belongs to this observer instance, so an equal re-emission, such as true
        // followed by true, triggers no reload.
        viewModel.getRankByRecent().observe(viewLifecycleOwner, object : Observer<Boolean> {
            var lastValue: Boolean? = null

            override fun onChanged(newValue: Boolean?) {
                // The first emission only records the value; later changes reload the list.
                if (lastValue != newValue && lastValue != null) {
                    viewModel.resetData()
                    viewModel.refresh()
                }
                lastValue = newValue
            }
        })
        // An observer is attached only when the parent fragment implements the contract and
        // exposes the LiveData.
        val viewModelStoreOwner = parentFragment as? ICommentPrivacyContract
        viewModelStoreOwner?.showCommentInHomepage?.run {
            observe(viewLifecycleOwner, object : Observer<Boolean> {
                var lastValue: Boolean? = null

                override fun onChanged(newValue: Boolean?) {
                    // Null emissions are ignored and leave lastValue unchanged.
                    newValue?.let { show ->
                        recyclerView.run {
                            // The view model is updated first, so resolveEmptyMessage and later
                            // checks see the new flag.
                            viewModel.setShowCommentInHomepage(show)
                            if (viewModel.getProfileUserId() == AppHolder.gAccountService.getUserId()) {
                                // On the owner's profile a header item is shown while comments are hidden from the homepage.
                                if (show) {
                                    // Comments visible: the top margin gets a visible height of -8
                                    // dp, and the hidden-comment header is removed only if it is
                                    // item 0.
                                    marginTopWithReset(
                                        visibleHeight = (-8.0f).dp
                                    )
                                    (viewModel.getItemAt(0) as? HiddenCommentHeaderBinder.Item)?.let { header ->
                                        (adapter as? ListAdapter)?.removeHeader(
                                            header,
                                            true
                                        )
                                    }
                                } else {
                                    marginTopWithReset(
                                        visibleHeight = 0
                                    )
                                    // Checking item 0 stops repeated false emissions from adding a
                                    // second header.
                                    if (viewModel.getItemAt(0) !is HiddenCommentHeaderBinder.Item) {
                                        (adapter as? ListAdapter)?.addHeaderAtStart(
                                            HiddenCommentHeaderBinder.Item(),
                                            true
                                        )
                                    }
                                }
                            } else {
                                // On someone else's profile, data reloads only on a false-to-true
                                // change; a first emission (lastValue null) or a repeated true
                                // does nothing.
                                if (show && lastValue == false) {
                                    viewModel.loadData(true)
                                }
                            }
                            lastValue = newValue
                        }
                    }
                }
            })
        }
        // Runs for the view's lifetime; on a session refresh it pushes the current account name,
        // which may be null, into the view model.
        ClaymoreServiceLoader.loadService(AccountApi::class.java)
            .addAccountEventChangeListener(viewLifecycleOwner, object : AccountEventChangeListener {
                override fun onAccountEventChange(event: SessionEvent) {
                    if (event == SessionEvent.REFRESH) {
                        viewModel.updateUserName(
                            ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()?.userName
                        )
                    }
                }
            })
    }

    /**
     * The base delegates are registered first, then comment rows and the header type.
     */
    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        adapter.register(
            CommentListItem.CommentItemData::class.java,
            CommentListItem(
                this,
                commentActionListener,
                commentRichSpanClickListener
            )
        )
        // Without this registration, the header item inserted in onViewCreated would have no
        // binder.
        adapter.register(HiddenCommentHeaderBinder.Item::class.java, HiddenCommentHeaderBinder())
    }
}
