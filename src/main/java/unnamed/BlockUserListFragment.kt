/*
 * Shows a recycler list of blocked users, one row per BlockUserBean, with an empty-state
 * placeholder when there are none; loading is driven by BlockUserViewModel through the base
 * fragment. Tapping a row sends a request through ActionApi. The row is not removed at that point.
 * It is removed only when a successful block_user event with a false status arrives on the event
 * bus, which makes the view model remove that user id.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.setting.impl.R
import com.bytedance.common.bean.BlockUserBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ExecutorHolder2.fastMain

class BlockUserListFragment : BaseRecyclerFragment<BlockUserBean>() {

    override val viewModel by viewModels<BlockUserViewModel> { BlockUserViewModel.Factory() }

    /**
     * Built lazily, so every getPlaceholderDelegate call returns the same placeholder instance.
     */
    private val emptyState by lazy {
        EmptyStateItem(
            descriptionRes = R.string.no_block_user
        )
    }

    /**
     * Narrows the base binding to this fragment's type; the cast holds only because initBinding
     * returns a SettingBlockUserListBinding.
     */
    override val binding: SettingBlockUserListBinding
        get() = super.binding as SettingBlockUserListBinding

    override fun initBinding(view: View): SettingBlockUserListBinding {
        return SettingBlockUserListBinding.bind(view).also {
            it.setViewModel(this)
            it.lifecycleOwner = viewLifecycleOwner
            // Applies pending bindings now rather than waiting for the next frame.
            it.executePendingBindings()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.setting_block_user_list_fragment
    }

    override fun getLoadViewModel(): LoadViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is tied to the view lifecycle, so events stop reaching this fragment once
        // its view is destroyed.
        LiveEventBus.get("block_user", BlockUserEvent::class.java)
            .observe(viewLifecycleOwner, Observer { event ->
                // An unblock succeeded: drop that user from the list
                if (event.success && event.action.status.not()) {
                    CoroutineScope(fastMain).launch {
                        viewModel.removeItemSuspend(event.action.userId)
                    }
                }
            })
    }

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)

        // Rows whose model is a BlockUserBean are drawn by BlockUserItemDelegate.
        adapter.register(BlockUserBean::class.java, BlockUserItemDelegate())
    }

    override fun getPlaceholderDelegate(): ViewInflatingAdapter<EmptyStateItem.EmptyStateItemId, out RecyclerView.ViewHolder> {
        return emptyState
    }

    inner class BlockUserItemDelegate
        : BaseFeedAdapter2<BlockUserBean, BlockUserViewHolder>(R.layout.setting_block_user_item) {

        override fun createViewHolder(view: View): BlockUserViewHolder {
            return BlockUserViewHolder(view)
        }

    }

    class BlockUserViewHolder(itemView: View) : BindableViewHolder<BlockUserBean>(itemView) {

        private val binding: BlockUserItemBinding =
            BlockUserItemBinding.bindDefault(itemView).also {
                // Falls back to the hosting activity when no lifecycle owner is set on the view
                // tree.
                it.lifecycleOwner = ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity()
            }

        init {
            // item is read when the click happens, so the request targets the user currently bound
            // to this row, not the one bound when the holder was created.
            itemView.setOnClickListener {
                ClaymoreServiceLoader.loadService(ActionApi::class.java).blockUser(
                    BlockUserRequest(
                        itemView.findActivity(),
                        false,
                        BlockReason.NONE,
                        item.id,
                        item.name
                    )
                )
            }
        }

        override fun onStart() {
            // The avatar's image request is cleared on stop and restarted on start, so it does not
            // run while the holder is stopped.
            binding.blockItemAvatarIv.restartGlideRequest()
        }

        override fun onStop() {
            binding.blockItemAvatarIv.clearGlideRequest()
        }

        override fun onBindData() {
            binding.item = item
        }

    }

    companion object {
        fun newInstance(): BlockUserListFragment {
            return BlockUserListFragment()
        }
    }

}
