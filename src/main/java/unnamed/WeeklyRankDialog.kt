/*
 * Shows a weekly ranking in a bottom sheet. factory stores the ids and the DataCenter;
 * onViewCreated builds a UserRankPresenter and asks it for the list. The presenter then calls back
 * the view methods, which switch between the loading, error, login-hint, empty and list states.
 * The room's own row is drawn apart from the list, in selfRankInfo, with a RankUserAdapter view
 * holder. The presenter lives from onViewCreated until onDestroyView, where it is told to tear
 * down.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.live.user.IUserService
import com.bytedance.android.livesdk.rank.impl.R
import com.bytedance.android.livesdk.rank.impl.contract.UserRankContract
import com.bytedance.ies.sdk.widgets.DataCenter

/**
 * The anchor's weekly rank list, opened from the room's weekly rank entrance: the list comes from
 * UserRankPresenter (rank type 7), with the room's own place below it for a viewer.
 */
class WeeklyRankDialog : BaseDialogFragment2(), UserRankContract.IUserRankView {

    /**
     * Plain fields rather than arguments: they hold what factory set, and only on the instance it
     * made.
     */
    var ownerId: Long = 0
    var roomId: Long = 0
    /**
     * Read for the anchor flag and then passed on to the presenter; when it is null, isAnchor is
     * false.
     */
    private var dataCenter: DataCenter? = null
    private var presenter: UserRankContract.Presenter? = null
    private lateinit var rankList: RecyclerView
    private lateinit var rankHint: TextView
    private lateinit var loading: View
    private lateinit var selfRankInfo: FrameLayout

    /**
     * False before a dialog exists and after it is dismissed.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    companion object {
        /** The weekly rank's type in the rank list API. */
        const val RANK_TYPE_WEEKLY = 7

        fun factory(ownerId: Long, roomId: Long, dataCenter: DataCenter): WeeklyRankDialog =
            WeeklyRankDialog().apply {
                this.ownerId = ownerId
                this.roomId = roomId
                this.dataCenter = dataCenter
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because setStyle must come before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.ttlive_CommonBottomDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Tapping outside the sheet closes it.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // At the bottom, full width, the height 480:375 to the screen width, nothing dimmed.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            // -1 is MATCH_PARENT for the width; a 375 px wide screen gives a 480 px height, and a
            // 1080 px one gives 1382 px after integer division.
            it.setLayout(-1, DimenUtils.getScreenWidth(context) * 480 / 375)
            val lp = it.attributes
            // A dim of 0 leaves the screen behind undimmed; the attributes are written back so the
            // window applies the change.
            lp.dimAmount = 0f
            it.attributes = lp
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ttlive_dialog_weekly_rank, container, false)
        rankList = view.findViewById(R.id.rank_list)
        rankHint = view.findViewById(R.id.rank_hint)
        loading = view.findViewById(R.id.loading)
        selfRankInfo = view.findViewById(R.id.self_rank_info)
        // Vertical and not reversed, so the adapter's first item sits at the top.
        rankList.layoutManager = LinearLayoutManager(inflater.context, RecyclerView.VERTICAL, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // False when no DataCenter was given or it holds no such value.
        val isAnchor = dataCenter?.get("data_is_anchor", false) ?: false
        presenter = UserRankPresenter(this, dataCenter, roomId, ownerId, isAnchor, RANK_TYPE_WEEKLY)
        // The spinner is up before the fetch starts; the presenter's result callbacks hide it
        // again.
        showLoadingView()
        presenter?.fetchRankList()
    }

    override fun onDestroyView() {
        // Ends the presenter along with the views it drives; a new one is made if the view is
        // created again.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun getFragment(): Fragment = this

    override fun setStarIntroductionVisible() {
    }

    override fun showAnchorInfoView() {
    }

    /**
     * The room's own place, as one more row of the list's kind.
     */
    override fun showAnchorView(show: Boolean, rankItemModel: RankItemModel?) {
        // Cleared first so repeated calls never stack rows; a hide request or a missing model
        // leaves the container empty and gone.
        selfRankInfo.removeAllViews()
        if (!show || rankItemModel == null) {
            selfRankInfo.visibility = View.GONE
            return
        }
        // A separate adapter is built only to get a row view holder like the list's, with the
        // current user and the weekly rank type.
        val adapter = RankUserAdapter(ServiceLocator2.getService(IUserService::class.java).user(), false, 0, this, RANK_TYPE_WEEKLY)
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(context), selfRankInfo)
        holder.bind(rankItemModel, false)
        selfRankInfo.addView(holder.itemView)
        selfRankInfo.visibility = View.VISIBLE
    }

    /**
     * Hides all three parts, so an empty result shows no text at all.
     */
    override fun showEmptyView() {
        loading.visibility = View.GONE
        rankList.visibility = View.GONE
        rankHint.visibility = View.GONE
    }

    override fun showErrorView() {
        loading.visibility = View.GONE
        rankList.visibility = View.GONE
        rankHint.setText(R.string.network_error)
        rankHint.visibility = View.VISIBLE
    }

    override fun showLoadingView() {
        loading.visibility = View.VISIBLE
        // rankList's visibility is left as it is.
        rankHint.visibility = View.GONE
    }

    /**
     * Leaves loading and rankList as they are and only shows the hint.
     */
    override fun showLoginTipView() {
        rankHint.setText(R.string.ttlive_core_login_dialog_message)
        rankHint.visibility = View.VISIBLE
    }

    override fun showRankList(adapter: RecyclerView.Adapter<*>) {
        loading.visibility = View.GONE
        rankHint.visibility = View.GONE
        rankList.visibility = View.VISIBLE
        rankList.adapter = adapter
    }
}
