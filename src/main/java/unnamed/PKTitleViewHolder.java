package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.liveinteract.R;

/**
 * A section title of the PK invite list (friends, suggested).
 */
public class PKTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public PKTitleViewHolder(View view, int viewType) {
        super(view);
        titleView = view.findViewById(R.id.tv_title);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }
}
