/*
 * Shows a themed fragment whose layout is filled with a BeautyListFragment once its view exists,
 * passing on the callback and presenter set in create plus a seek bar from its own layout.
 */
package unnamed

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.android.live.broadcast.R
import com.bytedance.android.live.broadcast.effect.LiveBeautyFragment
import kotlinx.android.synthetic.main.ttlive_fragment_preview_beauty_new_layout.*

class BeautyDialogFragment : LifecycleStateFragment() {

    companion object {
        /**
         * Both arguments may be null and are forwarded unchanged to the child list.
         */
        fun create(
            callback: LiveBeautyFragment.LiveBeautyCallback?,
            presenter: BeautyPresenter?
        ): BeautyDialogFragment =
            BeautyDialogFragment().apply {
                this.callback = callback
                this.presenter = presenter
            }
    }

    private var callback: LiveBeautyFragment.LiveBeautyCallback? = null
    private var presenter: BeautyPresenter? = null

    fun addBeautyList() {
        // The synthetic seek bar lookup needs the inflated view, so this must run after
        // onCreateView.
        val beautyFragment =
            BeautyListFragment.newInstance(small_item_beauty_seek_bar, callback, presenter)
        // Replace keeps a single child in the container on repeat calls; committing now makes the
        // child exist before returning, even after state is saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.beauty_list_content, beautyFragment)
            .commitNowAllowingStateLoss()
    }

    // Cloning with the theme wrapper makes every view this fragment inflates use that style.
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(context, R.style.Theme_TTLive_Light))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ttlive_fragment_preview_beauty_new_layout, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBeautyList()
    }

}
