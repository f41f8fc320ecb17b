package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.android.live.emoji.R;

/**
 * An emoji cell drawn from its icon resource (the delete key is one).
 */
public class BaseEmojiViewHolder extends EmojiViewHolder {
    public final ImageView iconView;

    public BaseEmojiViewHolder(@NonNull View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.emoji_icon);
    }

    @Override
    public void bind(EmojiItem item) {
        super.bind(item);
        iconView.setImageResource(item.getIconResId());
    }
}
