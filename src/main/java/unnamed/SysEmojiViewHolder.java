package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.android.live.emoji.R;

/**
 * A system emoji cell: the emoji's own characters, drawn by the system font.
 */
public class SysEmojiViewHolder extends EmojiViewHolder {
    public final TextView textView;

    public SysEmojiViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.emoji_text);
    }

    @Override
    public void bind(EmojiItem item) {
        super.bind(item);
        textView.setText(item.getText());
    }
}
