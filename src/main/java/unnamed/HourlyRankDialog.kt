/*
 * Shows a bottom dialog with one hourly ranking page for an anchor and room, listing the ranked
 * users and a row for the page's own rank entry. `newInstance` puts the ids in the arguments,
 * `onCreate` reads them, and `onViewCreated` starts `loadRankList`. On success, `loadRankList`
 * stores the chosen page in `mHourlyRankPage` and calls `bindPage`, which builds the adapter and
 * then `bindOwnerRank`. `bindDataCenter` supplies the anchor flag and the room state used by the
 * click handlers and the gift button. `onDestroy` stops the adapter's timer and logs how far the
 * list was scrolled.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.live.user.IUserService
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils
import com.bytedance.android.livesdk.rank.impl.R
import com.bytedance.android.livesdk.rank.impl.api.RankApi
import com.bytedance.android.livesdk.rank.impl.api.model.HourlyRank
import com.bytedance.android.livesdk.rank.impl.api.model.HourlyRankPage
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.session.EnterRoomConfig
import com.bytedance.android.livesdkapi.session.EnterRoomLinkSession
import com.bytedance.android.livesdkapi.session.Event
import com.bytedance.ies.sdk.widgets.DataCenter
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.ttlive_dialog_hourly_rank.*
import org.json.JSONObject

class HourlyRankDialog : BaseDialogFragment2() {

  private var anchorId:Long = 0
  private var roomId: Long = 0
  private var dataCenter: DataCenter? = null
  private var adapter: HourlyRankAdapter? = null
  private lateinit var mHourlyRankPage: HourlyRankPage
  private var isAnchor = false

  /**
   * The height scales with screen width at a 480:375 ratio, so a 750 px wide screen gives a 960 px
   * tall dialog.
   */
  fun getDialogHeight(): Int {
    return DimenUtils.getScreenWidth(context) * 480 / 375
  }

  ////////////////////////////////////////////////////////////////////////////////////////////
  // 生命周期回调
  ////////////////////////////////////////////////////////////////////////////////////////////
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    // When a dialog exists, its window is pinned to the bottom at full width and the computed
    // height, and the dim behind it is turned off.
    dialog?.let {
      super.onActivityCreated(savedInstanceState)
      //使背景透明
      val window = it.window
      if (window != null) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.BOTTOM)
        //设置宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight())
        //去掉灰色前景
        val lp = window.attributes
        lp.dimAmount = 0f
        window.attributes = lp
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.ttlive_CommonBottomDialog)
    if (arguments != null) {
      // `getLong` returns 0 for a missing key, so a bundle without these entries requests the rank
      // for ids of 0.
      anchorId = arguments!!.getLong("arg_anchor_id")
      roomId = arguments!!.getLong("arg_room_id")
    }
    LiveLogFilterManager.getInstance().sendLogWithoutParams("livesdk_live_rank_show", Room::class.java,
      LiveLogFilterImpl::class.java)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCanceledOnTouchOutside(true)
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.ttlive_dialog_hourly_rank, container, false)
  }

  override fun onDestroy() {
    // The adapter's timer is cancelled before the swipe metric is sent; `maxRank` is reported as a
    // string under `last_user_rank`.
    adapter?.cancelTimer()
    adapter?.let {
      val metrics = HashMap<String, String>()
      metrics["last_user_rank"] = it.maxRank.toString()
      LiveLogFilterManager.getInstance().sendLog("livesdk_hourly_user_rank_swipe_to_end", metrics,
        Room::class.java, LiveLogFilterImpl::class.java)
    }
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    loadRankList()
  }

  private fun bindPage() {
    tv_title.text = mHourlyRankPage.title
    // The empty view is only ever shown here, never hidden, and the adapter is still built with
    // the empty list.
    if(mHourlyRankPage.ranks.isEmpty()) {
      empty_view.visibility = View.VISIBLE
    }

    adapter = HourlyRankAdapter(mHourlyRankPage.countdown, mHourlyRankPage.ranks).apply {
      // A non-anchor viewer tapping another user's row that has a positive `roomId` logs the click
      // and jumps to that room. An anchor, a tap on the page's own entry, or a row with `roomId` 0
      // opens the user profile instead.
      itemClickListener = { rank: HourlyRank ->
        if (!isAnchor && rank.user.id != mHourlyRankPage.ownerRank.user.id && rank.roomId > 0) {
          reportRankClick(rank)
          jumpToRoom(rank)
        } else {
          openUserProfile(rank.user)
        }
      }
      bonusViewClickListener = { openRuleUrl() }
    }
    val hourlyRankLayoutManager = LinearLayoutManager(recycler_view.context, RecyclerView.VERTICAL,
      false)

    // Turning off change animations makes rows refreshed with `notifyItemChanged` redraw in place
    // instead of cross-fading.
    recycler_view.apply {
      adapter = this@HourlyRankDialog.adapter
      layoutManager = hourlyRankLayoutManager
      (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    bindOwnerRank()
  }

  private fun jumpToRoom(rank: HourlyRank) {

    // The dialog closes first, then an enter-room event is posted on `EventBus2` with the target
    // room id and a config carrying that row's anchor id.
    dismiss()
    var traceHelper = SessionHolder.getInstance().getSession()
    traceHelper.addEvent(Event("hourly_rank_jump_other_room", 0x00008F00,
      BusinessApiCallType.BussinessApiCall))

    EnterRoomConfig().apply {
      roomsData.cdnName = "hourly_rank"
      roomsData.backupUrl = "live_detail"
      logData.anchorId = rank.user.id.toString()
    }.let {
      var traceHelper = EnterRoomLinkSession.create(it)
      traceHelper.addEvent(Event("hourly_ran_jump_to_live", 0x00000F00,
        BusinessApiCallType.BussinessApiCall))
      EventBus2.getInstance().post(EnterRoomParams(rank.roomId, it))
    }
  }

  private fun bindOwnerRank() {
    val ownerRank = mHourlyRankPage.ownerRank
    // `Int.MIN_VALUE` marks an entry with no rank: the text is blank and the color falls to the
    // default branch.
    rank_num.text = if (ownerRank.rank == Int.MIN_VALUE) "" else ownerRank.rank.toString()
    // Ranks 1 to 3 each get their own color resource, which `ColorUtils3.getColor` resolves to a
    // color value.
    rank_num.setTextColor(when (ownerRank.rank){
      1 -> R.color.ttlive_hourly_rank_1
      2 -> R.color.ttlive_hourly_rank_2
      3 -> R.color.ttlive_hourly_rank_3
      else -> R.color.ttlive_daily_rank_num
    }.run { ColorUtils3.getColor(this) })

    // Calling `toString` on the built text keeps only the plain characters of the gap description,
    // without any span styling.
    tv_gap_description.text = SpannableFactory.create(ownerRank.gapDescription, "").toString()

    btn_send_gift.apply {
      visibility = View.VISIBLE
      // The button is enabled only when the data center holds a `Room` whose auth status allows
      // gifts, so it stays disabled if `bindDataCenter` was never called.
      isEnabled = (dataCenter?.get("data_room") as? Room)?.roomAuthStatus?.isEnableGift() == true
      setOnClickListener{
        dismiss()
        // Clicking closes the dialog and hands the data center a gift command aimed at the
        // own-rank entry's user, tagged with the `hourly_rank` source.
        dataCenter?.put("cmd_send_gift", GiftSendCommand().apply {
          user = ownerRank.user
          source = "hourly_rank"
        })
      }
    }
    LiveImageUtils.loadImage(user_avatar, ownerRank.user.avatarThumb, user_avatar.width,
      user_avatar.height, R.drawable.ttlive_ic_withdraw_default_avatar)

    // Only ranks 1 to 3 get a border image; for any other rank the `when` yields null and the
    // border view is left as it is.
    when(ownerRank.rank) {
      1 -> R.drawable.ttlive_rank_border_top1
      2 -> R.drawable.ttlive_rank_border_top2
      3 -> R.drawable.ttlive_rank_border_top3
      else -> null }?.let {
      ImageBinder.bindImage(iv_avatar_border, it)
    }
    name.text = ownerRank.user.displayId
  }

  private fun openRuleUrl() {
    if (!TextUtils.isEmpty(mHourlyRankPage.ruleUrl)) {
      var ruleUrl = Uri.parse(mHourlyRankPage.ruleUrl)
      // If the rule URL has no `height` parameter, the dialog height is added in dp, truncated to
      // an integer, so the opened page can size itself to match.
      if(TextUtils.isEmpty(ruleUrl.getQueryParameter("height"))) {
        ruleUrl = ruleUrl.buildUpon().appendQueryParameter("height",
          ScreenUtils.pxToDp(getDialogHeight()).toInt().toString())
          .build()
      }
      ServiceLocator2.getService(ILiveActionHandler::class.java).handle(context, ruleUrl)
    }
  }

  private fun openUserProfile(user: User) {
    EventBus2.getInstance().post(UserProfileEvent(user))
  }

  @SuppressLint("CheckResult")
  private fun loadRankList() {
    // The start time is taken before the request, so the reported duration covers the full network
    // round trip. It is only reported on success.
    var startTime = SystemClock.uptimeMillis()
    loading.visibility = View.VISIBLE

    // `bindUntilDestroy` ties the subscription to this fragment, so no result is delivered after
    // it is destroyed.
    ServiceLocator.getInstance().getService(RankApi::class.java)
      .getHourlyRank(anchorId, roomId)
      .compose(RxUtils.createSubject())
      .compose(RxUtils.bindUntilDestroy(this))
      .subscribe(Consumer {
        var metric = JSONObject()
        MonitorJsonUtils.putLong(metric, "room_id", roomId)
        MonitorJsonUtils.putLong(metric, "user_id",
          ServiceLocator2.getService(IUserService::class.java).user().getCurrentUserId())
        MonitorReporter.monitorDuration("ttlive_hourly_rank_list_duration",
            0, SystemClock.uptimeMillis() - startTime,
            metric)
        loading.visibility = View.GONE
        // A page is bound only for status code 0 and a `showIndex` below the page count; otherwise
        // the spinner hides and nothing else changes, the same as in the error consumer.
        if (it?.statusCode == 0 && it.data.showIndex < it.data.pages.size) {
          mHourlyRankPage = it.data.pages[it.data.showIndex]
          bindPage()
        }
      }, Consumer {
        loading.visibility = View.GONE
      })
  }

  private fun reportRankClick(rank: HourlyRank) {
    val metrics = HashMap<String, String>()
    metrics["enter_from_merge"] = "live_detail"
    metrics["enter_method"] = "hourly_rank"
    metrics["anchor_id"] = rank.user.id.toString()
    metrics["room_id"] = rank.roomId.toString()
    metrics["action_type"] = "click"
    LiveLogFilterManager.getInstance().sendLog("livesdk_live_show", metrics)
  }

  ////////////////////////////////////////////////////////////////////////////////////////////
  // 工具函数
  ////////////////////////////////////////////////////////////////////////////////////////////
  fun bindDataCenter(dataCenter: DataCenter) {
    this.dataCenter = dataCenter
    // `isAnchor` defaults to false when the data center has no `data_is_anchor` entry.
    isAnchor = dataCenter.get("data_is_anchor", false)
  }

  companion object Factory2 {

    @JvmStatic
    fun newInstance(anchorId: Long, roomId: Long): HourlyRankDialog {
      // The ids go into the arguments bundle under the same keys that `onCreate` reads back.
      return HourlyRankDialog().apply {
        arguments = Bundle().apply {
          putLong("arg_anchor_id", anchorId)
          putLong("arg_room_id", roomId)
        }
      }
    }

  }
}
