package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.ban.BanTalkApi
import com.bytedance.android.livesdk.kickout.IBannedView
import com.bytedance.android.livesdk.kickout.KickOutApi
import com.bytedance.android.livesdk.kickout.ui.BanSuccessCallback
import com.bytedance.android.livesdkapi.depend.model.live.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The room manager's list page: the room's muted (type 2) or kicked-out (type 3) users as the live
 * server has them, each row with its revoke button; a revoked user leaves the list. Type 1 (moderators)
 * shows as empty: nothing in the tree tells its rows or the moderator-list call.
 */
class RoomManageListDialog(private val room: Room, private val onBack: () -> Unit) : Fragment(), BanSuccessCallback {
    private var listType = 3
    private val users = mutableListOf<User>()
    private var adapter: RecyclerView.Adapter<UserBanViewHolder>? = null
    private var statusView: TextView? = null

    fun setListType(type: Int) {
        listType = type
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.ttlive_fragment_room_manage_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.room_manage_title_back).setOnClickListener { onBack() }
        view.findViewById<TextView>(R.id.room_manage_list_title).setText(when (listType) {
            1 -> R.string.ttlive_room_manager_list
            2 -> R.string.ttlive_room_mute_list
            else -> R.string.ttlive_room_kick_out_list
        })
        statusView = view.findViewById(R.id.room_manage_list_status_view)
        val source = if (listType == 2) "activity_banned_talk" else "activity_kick_out"
        val list = view.findViewById<RecyclerView>(R.id.room_manage_list_content)
        list.layoutManager = LinearLayoutManager(context)
        val listAdapter = object : RecyclerView.Adapter<UserBanViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserBanViewHolder(parent.context,
                    LayoutInflater.from(parent.context).inflate(R.layout.ttlive_item_user_ban, parent, false),
                    source, room.id, room.ownerUserId, this@RoomManageListDialog)

            override fun onBindViewHolder(holder: UserBanViewHolder, position: Int) = holder.bind(users, position)

            override fun getItemCount() = users.size
        }
        adapter = listAdapter
        list.adapter = listAdapter
        users.clear()
        fetchUsers()
    }

    private fun fetchUsers() {
        if (listType != 2 && listType != 3) {
            showUsers(BannedListResult())
            return
        }
        val call = if (listType == 2) ServiceLocator.getInstance().getService(BanTalkApi::class.java).silenceList(room.id)
        else ServiceLocator.getInstance().getService(KickOutApi::class.java).kickOutList(room.id)
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.statusCode != 0 || it.data == null) {
                ErrorToaster.showError(context, BaseApiException(it.statusCode))
            } else {
                showUsers(it.data)
            }
        }, { ErrorToaster.showError(context, it) })
    }

    private fun showUsers(result: BannedListResult) {
        users.clear()
        users.addAll(result.users.orEmpty())
        adapter?.notifyDataSetChanged()
        statusView?.setText(R.string.ttlive_room_manage_list_empty)
        statusView?.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun remove(userId: Long) {
        users.removeAll { it.id == userId }
        adapter?.notifyDataSetChanged()
        statusView?.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onKickOutSuccess(event: KickOutChangedEvent) = remove(event.userId)

    override fun onBanTalkSuccess(event: BanTalkChangedEvent) = remove(event.userId)
}
