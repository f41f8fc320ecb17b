/*
 * A full-screen dialog fragment that loads sticker effects through a presenter and shows them in a
 * three-column grid, switching between loading, no-network and list states. onStart asks the
 * presenter to sync, and the presenter answers through onSyncStickersSuccess or
 * onSyncStickersFailed, each of which hides every status view before showing its own. A shared
 * data center can close the dialog by posting "cmd_hide_live_note"; the observer is registered in
 * onActivityCreated and removed in onDestroyView. The retry button on the error view repeats the
 * same sync with the same listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.live.broadcast.R
import com.bytedance.android.live.broadcast.api.effect.ILiveStickerPresenter
import com.bytedance.android.livesdk.widget.LiveLoadingView
import com.bytedance.ies.sdk.widgets.KVData
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse

class LiveNoteDialog : BaseDialogFragment2(), ILiveStickerPresenter.SyncStickerListener, Observer<KVData> {

    companion object {
        fun create(): LiveNoteDialog {
            return LiveNoteDialog()
        }
    }

    private val adapter: BaseListAdapter = BaseListAdapter()
    /**
     * Read once when the fragment is constructed; if it is null, no sync is ever started and the
     * loading view shown in onActivityCreated stays up.
     */
    private val presenter: BaseStickerPresenter? = LiveEffects.Companion.getInstance().liveComposerPresenter
    var effects: List<Effect>? = null

    override fun onChanged(kvData: KVData?) {
        if (kvData == null || TextUtils.isEmpty(kvData.key)) {
            return
        }
        // Only the hide command is handled, and it removes the fragment found under the tag
        // "LiveNoteDialog", so it has no effect if the dialog was added under another tag.
        when (kvData.key) {
            "cmd_hide_live_note" -> {
                val fragmentManager = this.fragmentManager
                val remove: Fragment? = fragmentManager?.findFragmentByTag("LiveNoteDialog")
                if (remove != null) {
                    this.fragmentManager?.also { supportFragmentManager ->
                        supportFragmentManager.beginTransaction()?.remove(remove)?.commit()
                    }
                }
                return
            }
        }
    }

    /**
     * The container and the spinner share one visibility, and setNoNetworkVisibility drives the
     * same container, so callers first call hideAllStatusViews and then show exactly one state.
     */
    fun setLoadingVisibility(visibility: Int) {
        this.view?.findViewById<FrameLayout>(R.id.load_status_view)?.visibility = visibility
        this.view?.findViewById<LiveLoadingView>(R.id.loading_view)?.visibility = visibility
    }

    fun setNoNetworkVisibility(visibility: Int) {
        this.view?.findViewById<FrameLayout>(R.id.load_status_view)?.visibility = visibility
        this.view?.findViewById<View>(R.id.no_network_view)?.visibility = visibility
    }

    fun hideAllStatusViews() {
        // 8 is View.GONE for the container and both status children.
        this.view?.findViewById<FrameLayout>(R.id.load_status_view)?.visibility = 8
        this.view?.findViewById<LiveLoadingView>(R.id.loading_view)?.visibility = 8
        this.view?.findViewById<View>(R.id.no_network_view)?.visibility = 8
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DataCenterHolder.Companion.getDataCenter()?.observe("cmd_hide_live_note", this)
        // The dialog window fills the screen in both directions.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.dialog?.window?.statusBarColor = Color.TRANSPARENT
        }
        // The non-null assertion throws if onCreateView produced no view; tapping the dismiss area
        // removes this fragment with a plain transaction commit.
        this.view!!.findViewById<FrameLayout>(R.id.live_note_dismiss_view).setOnClickListener {
            this@LiveNoteDialog.fragmentManager?.also { supportFragmentManager ->
                supportFragmentManager.beginTransaction()?.remove(this@LiveNoteDialog)?.commit()
            }
        }
        hideAllStatusViews()
        setLoadingVisibility(View.VISIBLE)
        this.view?.findViewById<TextView>(R.id.commonStateActionTv)
            ?.setOnClickListener {
                hideAllStatusViews()
                setLoadingVisibility(View.VISIBLE)
                // The retry passes this dialog as the listener, so its result comes back through
                // the same success and failure callbacks.
                presenter?.syncLiveStickers("liveteststamp", this)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isCancelable = true
        this.setStyle(STYLE_NO_TITLE, R.style.ttlive_live_sticker_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.ttlive_dialog_note_layout,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to a stopped dialog requests the stickers again.
        presenter?.syncLiveStickers("liveteststamp", this)
    }

    override fun onSyncStickersFailed() {
        hideAllStatusViews()
        setNoNetworkVisibility(View.VISIBLE)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSyncStickersSuccess(effectChannelResponse: EffectChannelResponse?) {
        // Because && binds tighter than ||, the error view shows when the response is null or when
        // both lists are null or empty; if only the category list has entries, the grid is still
        // built from allCategoryEffects.
        if (effectChannelResponse == null || CollectionUtils3.isNullOrEmpty(effectChannelResponse.categoryResponseList) && CollectionUtils3.isNullOrEmpty(
                effectChannelResponse.allCategoryEffects
            )
        ) {
            hideAllStatusViews()
            setNoNetworkVisibility(View.VISIBLE)
            return
        }
        hideAllStatusViews()
        effects = effectChannelResponse.allCategoryEffects
        adapter.register(Effect::class.java, LiveNoteAdapter())
        val recyclerview = view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        recyclerview.adapter = adapter
        recyclerview.layoutManager = GridLayoutManager(context, 3)
        // Success can arrive more than once through retries and restarts, and this check keeps the
        // spacing decorations from stacking.
        if (recyclerview.itemDecorationCount == 0) {
            recyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    // The gap is one third of the width left after 340dp of items; with a 1080px
                    // screen and 340dp equal to 1020px, the gap is 20, so column 1 gets a left
                    // offset of 10 and column 2 gets 20. Without an activity the width counts as
                    // 0.
                    val gap = ((activity?.let { ScreenUtils.getScreenWidth() } ?: 0) - ScreenUtils.dpToPx(340f)) / 3
                    when (childAdapterPosition % 3) {
                        1 -> outRect.left = gap / 2
                        2 -> outRect.left = gap
                    }
                    // Every item past the first row gets 22dp of top spacing.
                    if (childAdapterPosition >= 3) {
                        outRect.top = ScreenUtils.dpToPx(22f)
                    }
                }
            })
        }
        effects?.also {
            adapter.items = it
        }
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // The observer is removed before the view is torn down, so a later hide command no longer
        // reaches this fragment.
        DataCenterHolder.Companion.getDataCenter()?.removeObserver(this)
        super.onDestroyView()
    }
}
