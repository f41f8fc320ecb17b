/*
 * Builds a two-section invite list: a friends section (title, friend rows and, when it can
 * collapse, a toggle button) followed by a suggested section (title and rows). The boundary value
 * visibleLimit and the flag suggestedFirst, set by refreshLayoutState from the friend rooms and
 * statusMap, place every row, and getItemCount, getItemViewType, toRoomIndex and findRoomPosition
 * all derive positions from them, so they must stay consistent. setData replaces the lists and
 * recomputes the layout; onPKExpandCollapseClick switches between the computed limit and showing
 * every friend.
 */
package com.bytedance.android.live.liveinteract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.viewholder.PKExpandCollapseViewHolder;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.FeedResponse;
import unnamed.LiveNoMutualTipViewHolder;
import unnamed.PKLogger;
import unnamed.PKTitleViewHolder;
import unnamed.PkUserViewHolder;
import unnamed.TextStickerInfo;

public class PKUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements PKExpandCollapseViewHolder.PKExpandCollapseClickListener {

    public Context context;
    public String sessionId;
    public List<Room> suggestedRooms;
    public List<Room> friendRooms;
    public int suggestedCount = 0;
    public int friendCount = 0;
    /**
     * Position just after the friend rows: the toggle button when suggestedFirst is false,
     * otherwise the suggested title.
     */
    public int visibleLimit = 1;
    /**
     * True when every friend is listed with no toggle button, including the case with no friends.
     */
    public boolean suggestedFirst;
    public InviteListener inviteListener;
    public HashMap<Long, TextStickerInfo> statusMap;
    public boolean expanded = false;
    public PKExpandCollapseViewHolder.PKExpandCollapseClickListener expandCollapseListener;
    public int sourceType;
    public final int columnCount;

    public PKUserAdapter(Context context, InviteListener inviteListener,
                         PKExpandCollapseViewHolder.PKExpandCollapseClickListener expandCollapseListener, int columnCount) {
        this.context = context;
        this.inviteListener = inviteListener;
        this.expandCollapseListener = expandCollapseListener;
        suggestedRooms = new LinkedList<>();
        friendRooms = new LinkedList<>();
        this.columnCount = columnCount;
    }

    /**
     * Counts are set before refreshLayoutState because its collapse test compares against
     * friendCount; expanded is cleared so new data starts in the computed layout.
     */
    public void setData(String sessionId, List<Room> suggestedRooms,
                        List<Room> friendRooms, HashMap<Long, TextStickerInfo> statusMap, int sourceType) {
        this.sessionId = sessionId;
        this.suggestedRooms = suggestedRooms;
        this.friendRooms = friendRooms;
        this.statusMap = statusMap;
        this.sourceType = sourceType;
        this.suggestedCount = 0;
        this.friendCount = 0;
        if (!CollectionUtils3.isNullOrEmpty(this.suggestedRooms)) {
            this.suggestedCount = this.suggestedRooms.size();
        }

        if (!CollectionUtils3.isNullOrEmpty(this.friendRooms)) {
            this.friendCount = this.friendRooms.size();
        }
        this.suggestedFirst = false;
        this.expanded = false;
        this.refreshLayoutState();
        PKLogger.log();
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils3.isNullOrEmpty(suggestedRooms) && CollectionUtils3.isNullOrEmpty(friendRooms)) {
            return 0;
        }
        // Friend section size: with suggestedFirst, the title plus every friend, or title plus tip
        // when there are none; otherwise the title plus visibleLimit rows (friends and button), or
        // friendCount + 1 when expanded. Example: collapsed at visibleLimit 3 gives title, two
        // friends and the button, 4 rows.
        int realItemCount = suggestedFirst ? (CollectionUtils3.isNullOrEmpty(friendRooms) ? 2 : 1 + friendCount) : 1 + (expanded ? friendCount + 1 : visibleLimit);
        realItemCount = CollectionUtils3.isNullOrEmpty(this.suggestedRooms) ? realItemCount : realItemCount + 1 + suggestedCount;
        return realItemCount;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 1 && friendCount == 0) {
            return 7;
        } else if (suggestedFirst && position == visibleLimit) {
            return 3;
        } else if (suggestedFirst && position > visibleLimit) {
            return 4;
        } else if (position == visibleLimit) {
            return 5;
        } else if (position == visibleLimit + 1) {
            return 3;
        } else if (position > visibleLimit + 1) {
            return 4;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Room indexes come from toRoomIndex and are bounds-checked, so an out-of-range position
        // binds nothing; suggested rows pass 2 and friend rows 1 to bind, and a null room is
        // looked up in statusMap under -1.
        if (getItemViewType(position) == 4 && suggestedRooms != null) {
            int pos = toRoomIndex(position);
            if (pos >= 0 && pos < suggestedRooms.size()) {
                Long roomId = suggestedRooms.get(pos) != null ? suggestedRooms.get(pos).getId() : -1L;
                TextStickerInfo sticker = statusMap != null ? statusMap.get(roomId) : null;
                ((PkUserViewHolder)viewHolder).bind((PkUserViewHolder)viewHolder, sessionId,
                        suggestedRooms.get(pos), 2, sticker, columnCount, sourceType);
            }
        } else if (getItemViewType(position) == 2 && friendRooms != null) {
            int pos = toRoomIndex(position);
            if (pos >= 0 && pos < friendRooms.size()) {
                Long roomId = friendRooms.get(pos) != null ? friendRooms.get(pos).getId() : -1L;
                TextStickerInfo sticker = statusMap != null ? statusMap.get(roomId) : null;
                ((PkUserViewHolder)viewHolder).bind((PkUserViewHolder)viewHolder, sessionId, friendRooms.get(pos),
                        1, sticker, columnCount, sourceType);
            }
        } else if (getItemViewType(position) == 3) {
            ((PKTitleViewHolder)viewHolder).setTitleText(context.getString(R.string.pm_invitelist_suggested));
        } else if (getItemViewType(position) == 1) {
            ((PKTitleViewHolder)viewHolder).setTitleText(context.getString(R.string.pm_invitelist_friend));
        } else if (getItemViewType(position) == 5) {
            String text = context.getString(expanded ? R.string.pm_invitelsit_seeLess : R.string.pm_invitelsit_seeMore);
            int resource = expanded ? R.drawable.ttlive_pk_userlist_collapse_icon : R.drawable.ttlive_pk_userlist_expand_icon;
            ((PKExpandCollapseViewHolder)viewHolder).bind(text, resource);
        } else if (getItemViewType(position) == 7) {
            ((LiveNoMutualTipViewHolder)viewHolder).setTipText(context.getString(R.string.pm_invitelist_friendsEmpty));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Titles and user rows receive their view type; both button types share one layout and
        // differ only in the last argument.
        if (viewType == 3 || viewType == 1) {
            return new PKTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.ttlive_item_interact_pk_title, viewGroup, false), viewType);
        } else if (viewType == 6) {
            return new PKExpandCollapseViewHolder(LayoutInflater.from(context).inflate(R.layout.ttlive_item_interact_pk_expand_collapse_button, viewGroup, false),
                    this, 0);
        } else if (viewType == 5) {
            return new PKExpandCollapseViewHolder(LayoutInflater.from(context).inflate(R.layout.ttlive_item_interact_pk_expand_collapse_button, viewGroup, false),
                    this, 2);
        } else if (viewType == 7) {
            return new LiveNoMutualTipViewHolder(LayoutInflater.from(context).inflate(R.layout.ttlive_item_interact_pk_no_mutual_followed_user, viewGroup, false), 1);
        } else {
            return new PkUserViewHolder(LayoutInflater.from(context).inflate(R.layout.ttlive_item_interact_pk_user, viewGroup, false), inviteListener, viewType);
        }
    }

    @Override
    public void onPKExpandCollapseClick(int expandCollapseStatus) {
        // Collapsing recomputes the limit from the room states instead of restoring an old value;
        // expanding puts the button right after the last friend. Only the counters change here
        // before the status is forwarded.
        if (expanded) {
            refreshLayoutState();
            expanded = false;
        } else {
            visibleLimit = friendCount + 1;
            expanded = true;
        }
        expandCollapseListener.onPKExpandCollapseClick(expandCollapseStatus);
    }

    public final void refreshLayoutState() {
        if (CollectionUtils3.isNullOrEmpty(friendRooms)) {
            //Pm friend list is empty, title(1) + tip(1) + suggestedCount + title
            suggestedFirst = true;
            visibleLimit = 2;
            return;
        }

        // Defaults to the list size, so a list where every friend is invitable has no break point.
        int firstPostLinkMic = friendRooms.size();
        for (int i = 0; i < friendRooms.size(); i++) {
            Room room = friendRooms.get(i);
            FeedResponse response = room.getLinkMicInfo();
            boolean withLinkMic = room.isWithLinkMic();
            TextStickerInfo psi = statusMap != null ? statusMap.get(room.getId()) : null;
            boolean isPKEnabled = psi != null && psi.linkmicUserSettings != null && psi.linkmicUserSettings.isEnabled();
            // A friend is invitable only when its statusMap entry has enabled linkmicUserSettings,
            // its room has no link-mic info and isWithLinkMic() is false.
            boolean possible = isPKEnabled && response == null && !withLinkMic;
            if (!possible) {
                firstPostLinkMic = i;
                break;
            }
        }
        // Collapse the friend list at the first room that can't be invited, unless that is the last one or there is none
        if (firstPostLinkMic != friendCount && firstPostLinkMic != friendCount - 1) {
            suggestedFirst = false;
            // Keeps friends up to and including the first non-invitable one. Example: five friends
            // with index 1 not invitable give visibleLimit 3: friends at positions 1 and 2, button
            // at 3, suggested title at 4.
            visibleLimit = firstPostLinkMic + 2;
        } else {
            suggestedFirst = true;
            visibleLimit = 1 + friendCount;
        }
    }

    /**
     * Inverse of the layout in getItemViewType, subtracting the rows above a section. Example:
     * with visibleLimit 3 and suggestedFirst false, position 5 maps to 5 - (2 + 3) = 0, the first
     * suggested room; title and button positions fall through to 0.
     */
    public final int toRoomIndex(int position) {
        if (CollectionUtils3.isNullOrEmpty(suggestedRooms) && CollectionUtils3.isNullOrEmpty(friendRooms)) {
            return 0;
        }

        if (position < visibleLimit) {
            return position - 1;
        } else if (position > visibleLimit + 1 && !suggestedFirst) {
            return position - (2 + visibleLimit);
        } else if (position > visibleLimit && suggestedFirst) {
            return position - (1 + visibleLimit);
        } else {
            return 0;
        }
    }

    /**
     * Gives the adapter position of the room whose owner has this user id, or -1. Only the
     * visibleLimit - 1 friend rows on screen are searched, so a friend hidden by the collapse is
     * missed there; with several matches the last wins. Suggested offsets mirror toRoomIndex.
     */
    public int findRoomPosition(long userId) {
        if (CollectionUtils3.isNullOrEmpty(suggestedRooms) && CollectionUtils3.isNullOrEmpty(friendRooms)) {
            return -1;
        }
        int friendPos = -1;
        int suggestedPos = -1;
        if (!CollectionUtils3.isNullOrEmpty(friendRooms)) {
            for (int i = 0; i < visibleLimit - 1; i++) {
                Room room = friendRooms.get(i);
                if (room.getOwner() != null && room.getOwner().getId() == userId) {
                    friendPos = i;
                }
            }
            if (friendPos >= 0) {
                // Adds one for the title at position 0.
                return friendPos + 1;
            }
        }

        for (int i = 0; suggestedRooms != null && i < suggestedRooms.size(); i++) {
            Room room = suggestedRooms.get(i);
            if (room.getOwner() != null && room.getOwner().getId() == userId) {
                suggestedPos = i;
            }
        }
        if (suggestedPos >= 0) {
            if (suggestedFirst) {
                return suggestedPos + 1 + visibleLimit;
            } else {
                return suggestedPos + 2 + visibleLimit;
            }
        }
        return -1;
    }

    /**
     * Handed to every PkUserViewHolder this adapter creates.
     */
    public interface InviteListener {
        void onInvite(Room room, int itemType, int sessionType, TextStickerInfo accountInfo, int sourceType);
    }
}
