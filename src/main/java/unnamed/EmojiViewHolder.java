package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.emoji.listener.OnEmojiItemClickListener;

/**
 * One cell of the emoji panel: shows its item and hands a tap on it to the panel's listener.
 */
public abstract class EmojiViewHolder extends RecyclerView.ViewHolder {
    public EmojiItem item;

    public EmojiViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(EmojiItem item) {
        this.item = item;
        itemView.setVisibility(View.VISIBLE);
    }

    public void setListener(OnEmojiItemClickListener listener) {
        itemView.setOnClickListener(v -> listener.onEmojiClick(item));
    }
}
