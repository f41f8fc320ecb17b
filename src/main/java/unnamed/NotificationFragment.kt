/*
 * Fragment that lists notifications, backed by a NotificationViewModel taken from the activity's
 * view model store. Page items are rendered by two adapter delegates, chosen by the item's class,
 * plus an empty-state placeholder adapter. A divider is drawn between rows. Each time the fragment
 * pauses, the view model is asked to report the read notifications.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.widget.DividerItemDecoration
import unnamed.FollowNotificationDelegate.FollowItemData
import unnamed.NotificationFollowListArgs.NotificationFollowListState
import unnamed.NotificationMediaItemDelegate.NotificationMediaItem

class NotificationFragment : BaseRecyclerFragment<NotificationFollowListState>() {

    companion object {
        fun newInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.profile_notification_fragment
    }

    override val binding: ProfileNotificationFragmentBinding
        get() = super.binding as ProfileNotificationFragmentBinding

    override fun initBinding(view: View): ProfileNotificationFragmentBinding {
        return ProfileNotificationFragmentBinding.bind(view).apply {
            // Exposing the fragment to the binding lets layout expressions reach it. Using the
            // view lifecycle owner ties binding observation to the view, not the fragment.
            fragment = this@NotificationFragment
            lifecycleOwner = this@NotificationFragment.viewLifecycleOwner
            executePendingBindings()
        }
    }

    /**
     * Scoping to the activity's store lets the view model outlive this fragment and be shared
     * within that activity. The factory always builds a NotificationViewModel.
     */
    override val viewModel: NotificationViewModel by createViewModelLazy(
        NotificationViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = ViewModelFactorySupplier
    )

    override fun getLoadViewModel(): LoadViewModel = viewModel

    /**
     * Built on first access by StateAdapterFactorySupplier and reused after that.
     */
    val emptyPlaceholderFactory by lazy(StateAdapterFactorySupplier)

    override fun getPlaceholderDelegate() = emptyPlaceholderFactory

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // If the drawable resolves to null, no divider decoration is added.
        getDrawableRes(R.drawable.profile_notification_divider)?.let { drawable ->
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext()).apply {
                setDivider(drawable)
            })
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.postNotificationRead()
    }

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        // The keys must match the wrapper classes that NotificationViewModel.extractPageItems
        // produces.
        adapter.register(FollowItemData::class.java, FollowNotificationDelegate())
        adapter.register(NotificationMediaItem::class.java, NotificationMediaItemDelegate())
    }
}
