package com.bytedance.android.livesdk.chatroom.ui.textwidget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.TextMessageViewHolder;

/**
 * The rows of the room's chat, one per text message, oldest first.
 */
public class MessageListAdapter extends RecyclerView.Adapter<TextMessageViewHolder> {
    /**
     * Told of the list's width by the rows that lay out against it.
     */
    public interface RecyclerViewWidthListener {
    }

    public final List<AbsTextMessage<?>> messages = new ArrayList<>();
    public final RoomGetter roomGetter;
    public DataCenter dataCenter;

    public MessageListAdapter(RoomGetter roomGetter) {
        this.roomGetter = roomGetter;
    }

    public void add(AbsTextMessage<?> message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    @NonNull
    @Override
    public TextMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ttlive_item_text_message, parent, false), roomGetter);
    }

    @Override
    public void onBindViewHolder(@NonNull TextMessageViewHolder holder, int position) {
        // Landscape rooms show the compact rows.
        boolean isCompact = dataCenter != null && !dataCenter.get("data_is_portrait", true);
        holder.bind(messages.get(position), position, dataCenter, isCompact, null);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
