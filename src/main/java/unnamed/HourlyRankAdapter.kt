/*
 * Builds a RecyclerView list for an hourly ranking: a countdown header, an optional podium row
 * holding the three best ranks, one row for each remaining rank, and a recommend row after the
 * tenth ranked entry. The constructor sorts the entries by rank, builds the flat items list once,
 * and starts a one-second timer that rewrites the countdown data in place and refreshes position
 * 0. Each item's type picks its layout and holder in onCreateViewHolder, and onBindViewHolder
 * hands the item's data to the matching holder. Binding also logs a show event for live entries
 * and, in common rows, raises maxRank. Callers must set both click listeners before rows are bound
 * or clicked, and should call cancelTimer when done.
 */
package unnamed

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.live.core.widget.HSImageView
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils
import com.bytedance.android.livesdk.rank.impl.R
import com.bytedance.android.livesdk.rank.impl.api.model.HourlyRank
import com.bytedance.android.livesdk.rank.impl.view.SinglePrimaryTopView

/**
 * Hourly rank adapter.
 */
class HourlyRankAdapter(countdown: Int, data: List<HourlyRank>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat row model in display order, built only in init, so positions never shift and index 0
     * always holds the CountDownItem that the timer casts to.
     */
    private val items = ArrayList<RankItem<*>>()
    /**
     * Started in init and runs until it finishes or cancelTimer is called; each tick mutates the
     * adapter's items.
     */
    private val countDownTimer: CountDownTimer
    /**
     * Highest rank seen among common rows bound so far, so it grows only as rows are bound and
     * ignores the podium row; it stays 0 until the first common bind.
     */
    var maxRank = 0
        private set

    init {
        // Ascending by rank; sortedWith is stable, so equal ranks keep their input order.
        val sortedData = data.sortedWith(RankComparator<HourlyRank>())
        // Highlight starts on when under three minutes remain, e.g. 150 seconds gives true and 200
        // gives false.
        items.add(CountDownItem(CountDownData(countdown, countdown < 180)))
        // The podium row exists only with more than three entries, so it always holds exactly
        // three; with three or fewer entries, all of them become common rows.
        if (sortedData.size > 3) {
            val topList = sortedData.subList(0, Math.min(3, sortedData.size))
            items.add(TopItem(topList))
        }
        // Example with 12 entries: the podium takes sorted indices 0-2, common rows cover 3-11,
        // and the recommend row lands after index 9, giving positions 0 countdown, 1 podium, 2-8
        // common, 9 recommend, 10-11 common.
        for (index in if (sortedData.size > 3) 3 until sortedData.size else 0 until sortedData.size) {
            items.add(CommonItem(sortedData[index]))
            // Recommend entry follows the tenth ranked item
            if (index == 9) {
                // With three or fewer entries the loop never reaches index 9, so no recommend row
                // appears; empty data leaves only the countdown row.
                items.add(RecommendItem())
            }
        }

        // The duration is the countdown in seconds converted to milliseconds, and ticks fire every
        // second.
        countDownTimer = object : CountDownTimer(countdown * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val countDown = (items[0] as CountDownItem).data
                // Integer division truncates, e.g. 179999 ms left gives 179, which turns highlight
                // on at the next line.
                countDown.countdown = (millisUntilFinished / 1000).toInt()
                countDown.highlight = countDown.countdown < 180
                // Only position 0 is rebound, so the other rows are not rebound and their show
                // events are not logged again on each tick.
                notifyItemChanged(0)
            }

            override fun onFinish() {
            }
        }.start()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Stops the ticking; without it the timer keeps updating items and notifying the adapter until
     * it finishes.
     */
    fun cancelTimer() {
        countDownTimer.cancel()
    }

    /**
     * Logs a livesdk_live_show event only for entries with a positive roomId; it runs on every
     * bind, so a row that is bound again is reported again.
     */
    private fun reportRankShow(rank: HourlyRank) {
        if (rank.roomId <= 0) {
            return
        }
        val params = HashMap<String, String>()
        params["enter_from_merge"] = "live_detail"
        params["enter_method"] = "hourly_rank"
        params["anchor_id"] = rank.user.id.toString()
        params["room_id"] = rank.roomId.toString()
        params["action_type"] = "draw"
        LiveLogFilterManager.getInstance().logEvent("livesdk_live_show", params)
    }

    /**
     * RecommendViewHolder matches no branch and has nothing to bind; each item type must stay
     * paired with its holder, or the cast here throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CountDownViewHolder -> {
                holder.bind((item as CountDownItem).data)
            }
            is TopViewHolder -> {
                holder.bind((item as TopItem).data)
            }
            is CommonViewHolder -> {
                holder.bind((item as CommonItem).data)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            RankItem.COUNTDOWN -> {
                val itemView = inflater.inflate(R.layout.ttlive_item_houly_rank_countdown, parent, false)
                CountDownViewHolder(itemView)
            }
            RankItem.TOP -> {
                val itemView = inflater.inflate(R.layout.ttlive_item_houly_rank_top, parent, false)
                TopViewHolder(itemView)
            }
            RankItem.RECOMMEND -> {
                val itemView = inflater.inflate(R.layout.ttlive_item_hourly_rank_recommend, parent, false)
                RecommendViewHolder(itemView)
            }
            else ->{
                val itemView = inflater.inflate(R.layout.ttlive_item_houly_rank_common, parent, false)
                CommonViewHolder(itemView)
            }
        }
    }

    /**
     * Pairs a view type constant with the data its holder binds; the type is what getItemViewType
     * returns.
     */
    open class RankItem<T>(val type: Int, val data: T) {
        companion object {
            const val COUNTDOWN = 0
            const val TOP = 1
            const val COMMON = 2
            const val RECOMMEND = 3
        }
    }

    class RecommendItem : RankItem<Unit>(RECOMMEND, Unit)

    class CountDownItem(data: CountDownData) : RankItem<CountDownData>(COUNTDOWN, data)

    /**
     * Mutable so the timer can update the header in place without rebuilding items.
     */
    data class CountDownData(
            var countdown: Int,
            var highlight: Boolean
    )

    class TopItem(data: List<HourlyRank>) : RankItem<List<HourlyRank>>(TOP, data)

    class CommonItem(data: HourlyRank) : RankItem<HourlyRank>(COMMON, data)

    inner class CountDownViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val countdownView: LiveTextView = itemView.findViewById(R.id.tv_countdown)
        private val bonusView: LiveTextView = itemView.findViewById(R.id.tv_view_bonus)
        private val countdownTextView: LiveTextView = itemView.findViewById(R.id.tv_countdown_text)

        /**
         * The click listener is set again on every bind; it reads bonusViewClickListener only when
         * clicked, so that must be assigned by then.
         */
        fun bind(data: CountDownData) {
            countdownView.text = formatTime(data.countdown)
            bonusView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    bonusViewClickListener()
                }
            })
            // The highlight branch switches the background, the texts and the icon to the white
            // style; the other branch only swaps the icon.
            if (data.highlight) {
                itemView.setBackgroundColor(ColorUtils3.getColor(R.color.ttlive_hourly_rank_countdown_bg))
                countdownView.setTextColor(ColorUtils3.getColor(R.color.white))
                bonusView.setTextColor(ColorUtils3.getColor(R.color.white))
                countdownTextView.setTextColor(ColorUtils3.getColor(R.color.white))
                setBonusIcon(R.drawable.ttlive_live_countdown_next_white)
            } else {
                setBonusIcon(R.drawable.ttlive_live_countdown_next_black)
            }
        }

        /**
         * Shows minutes and seconds, zero-padded, with hours dropped, e.g. 3725 leaves 125 within
         * the hour, which gives "02:05".
         */
        private fun formatTime(timeS: Int): String {
            val minute = timeS % 3600 / 60
            val second = timeS % 60
            val minuteStr = (if (minute < 10) StringBuilder("0") else StringBuilder()).append(minute.toString()).toString()
            val secondStr = (if (second < 10) StringBuilder("0") else StringBuilder()).append(second.toString()).toString()
            return "$minuteStr:$secondStr"
        }

        private fun setBonusIcon(iconRes: Int) {
            val drawable = AppCompatResources.getDrawable(bonusView.context, iconRes)
            // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are set to
            // its minimum size first; a null drawable just clears the end slot.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            TextViewCompat.setCompoundDrawablesRelative(bonusView, null, null, drawable, null)
        }
    }

    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rank1View = itemView.findViewById<SinglePrimaryTopView>(R.id.ttlive_rank_1)!!
        val rank2View = itemView.findViewById<SinglePrimaryTopView>(R.id.ttlive_rank_2)!!
        val rank3View = itemView.findViewById<SinglePrimaryTopView>(R.id.ttlive_rank_3)!!

        /**
         * Indexes 0-2, which holds for every TopItem built in init; only the first view gets true.
         * itemClickListener is read here at bind time, not at click time.
         */
        fun bind(rankList: List<HourlyRank>) {
            rankList.forEach {
                reportRankShow(it)
            }
            rank1View.bindItem(rankList[0], true, itemClickListener)
            rank2View.bindItem(rankList[1], false, itemClickListener)
            rank3View.bindItem(rankList[2], false, itemClickListener)
        }
    }

    inner class CommonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userName: LiveTextView = itemView.findViewById(R.id.user_name)!!
        val rankNum: LiveTextView = itemView.findViewById(R.id.rank_num)!!
        val ticketCount: LiveTextView = itemView.findViewById(R.id.ticket_count)!!
        private val avatar: ImageView = itemView.findViewById(R.id.user_avatar)!!
        private val onGoingIcon: HSImageView = itemView.findViewById(R.id.iv_on_going)!!
        private val avatarBorder = itemView.findViewById<HSImageView>(R.id.iv_avatar_border)!!

        @Suppress("DEPRECATION")
        fun bind(hourlyRank: HourlyRank) {
            maxRank = Math.max(maxRank, hourlyRank.rank)

            reportRankShow(hourlyRank)
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    itemClickListener(hourlyRank)
                }
            })
            userName.text = hourlyRank.user.displayId
            val rank = hourlyRank.rank
            // Ranks 1-3 get their own colors, since common rows carry them when there are three or
            // fewer entries and no podium row.
            rankNum.setTextColor(
                    ColorUtils3.getColor(
                            when (rank) {
                                1 -> {
                                    R.color.ttlive_hourly_rank_1
                                }
                                2 -> {
                                    R.color.ttlive_hourly_rank_2
                                }
                                3 -> {
                                    R.color.ttlive_hourly_rank_3
                                }
                                else -> {
                                    R.color.ttlive_daily_rank_num
                                }
                            }
                    )
            )
            rankNum.text = "$rank"
            ticketCount.text = hourlyRank.scoreDescription
            LiveImageUtils.loadImage(
                    avatar,
                    hourlyRank.user.avatarThumb,
                    avatar.width,
                    avatar.height,
                    R.drawable.ttlive_img_avatar_empty
            )

            // Both branches set the images because holders are recycled; without the else branch,
            // a row with no room could keep the border and icon of an earlier row.
            if (hourlyRank.roomId > 0) {
                ImageBinder.bindImage(avatarBorder, R.drawable.ttlive_rank_border)
                ImageBinder.bindDynamicImage(onGoingIcon, R.drawable.ttlive_item_rank_top_on_going_hd)
            } else {
                avatarBorder.setImageDrawable(null)
                onGoingIcon.setImageDrawable(null)
            }
        }
    }

    inner class RecommendViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Casts each element to HourlyRank regardless of T, so it works only for lists of HourlyRank.
     */
    private class RankComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues((o1 as HourlyRank).rank, (o2 as HourlyRank).rank)
    }

    /**
     * Must be assigned before the podium row binds or a common row is clicked, because reading an
     * unassigned lateinit property throws.
     */
    lateinit var itemClickListener: (HourlyRank) -> Unit
    /**
     * Must be assigned before the bonus view is first clicked.
     */
    lateinit var bonusViewClickListener: () -> Unit
}
