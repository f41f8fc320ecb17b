/*
 * Shows the live feed as a plain list of text rows and opens a room on tap. onCreateView builds a
 * RecyclerView whose adapter reads the fragment's rooms list. onViewCreated asks FeedPreloader for
 * the feed path, refills rooms with the items that carry a room, and refreshes the adapter. Both
 * success and failure tell a hosting IFeedActivity that the feed has ended.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.livesdk.feed.api.IPreloadFeedDataCallback;
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.feed.IFeedActivity;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The live feed page: the rooms of the live feed, one row each (title and anchor); a tap enters the
 * room. The feed's tab list request is not in the tree, so the page reads the live server's feed path.
 */
public class LiveRoomFeedFragment extends Fragment {
    public static final String FEED_URL = "/webcast/feed/";

    public final List<Room> rooms = new ArrayList<>();
    public RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new RoomAdapter());
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FeedPreloader.INSTANCE.fetchFeed(FEED_URL, "feed", new IPreloadFeedDataCallback() {
            @Override
            public void fetchDataSuccess(FeedData data) {
                // The list is cleared before it is refilled, so a repeated fetch replaces the rows
                // instead of appending to them. Items without a room are left out, so row
                // positions need not match feed item positions.
                rooms.clear();
                for (FeedItem item : data.getFeedItems()) {
                    if (item.getRoom() != null) {
                        rooms.add(item.getRoom());
                    }
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                feedEnd();
            }

            @Override
            public void fetchDataFailure(Throwable e) {
                feedEnd();
            }
        });
    }

    /**
     * Only a host activity that implements IFeedActivity is told; any other host, or none, is left
     * alone.
     */
    private void feedEnd() {
        if (getActivity() instanceof IFeedActivity) {
            ((IFeedActivity) getActivity()).feedEnd();
        }
    }

    /**
     * Only the room id and the enter source "live_feed" are set in the config. The registered
     * ILiveActionHandler does the opening with the fragment's context.
     */
    private void enterRoom(Room room) {
        EnterRoomConfig config = new EnterRoomConfig();
        config.roomsData.roomId = room.getId();
        config.logData.enterFrom = "live_feed";
        ServiceLocator2.getService(ILiveActionHandler.class).openRoom(requireContext(), config);
    }

    private class RoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A room without an owner shows its title, the separator and an empty name, for
            // example "Night talk · ".
            Room room = rooms.get(position);
            ((TextView) holder.itemView).setText(room.getTitle() + " · " + (room.getOwner() != null ? room.getOwner().getNickName() : ""));
            // The listener is set on every bind, so a recycled row opens the room most recently
            // bound to it.
            holder.itemView.setOnClickListener(v -> enterRoom(room));
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }
    }
}
