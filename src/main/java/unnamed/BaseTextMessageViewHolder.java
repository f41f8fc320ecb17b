package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;
import com.bytedance.android.livesdk.chatroom.ui.textwidget.MessageListAdapter;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * A row of the room's chat: shows one text message.
 */
public abstract class BaseTextMessageViewHolder extends RecyclerView.ViewHolder {

    public BaseTextMessageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows the message at the given position; isCompact is the landscape style.
     */
    public abstract void bind(AbsTextMessage<?> message, int position, DataCenter dataCenter, boolean isCompact, MessageListAdapter.RecyclerViewWidthListener recyclerViewWidthListener);
}
