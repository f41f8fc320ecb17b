/*
 * Keeps the chat lines in a list and shows each one as a plain TextView row. add appends a line
 * and notifies only that new last position. Binding builds the line's portrait spannable again
 * each time a row is bound, including when a recycled row is reused. The room getter is stored but
 * never read in this class.
 */
package com.bytedance.android.livesdk.chatroom.ui.textwidget;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the room's chat, one per text line, oldest first.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.LineViewHolder> {
    public final List<AbsTextMessage<?>> messages = new ArrayList<>();
    public final RoomGetter roomGetter;

    public MessageListAdapter(RoomGetter roomGetter) {
        this.roomGetter = roomGetter;
    }

    public void add(AbsTextMessage<?> message) {
        messages.add(message);
        // After the append the new line sits at size minus one, so adding to a list of 3 lines
        // notifies position 3.
        notifyItemInserted(messages.size() - 1);
    }

    @NonNull
    @Override
    public LineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LineViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder holder, int position) {
        // A line with no portrait form of its own falls back to its landscape spannable inside
        // buildSpannable.
        holder.textView.setText(messages.get(position).buildSpannable());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class LineViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public LineViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
