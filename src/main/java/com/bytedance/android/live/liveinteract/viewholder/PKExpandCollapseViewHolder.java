package com.bytedance.android.live.liveinteract.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.liveinteract.R;

/**
 * The PK invite list's see-more / see-less row; a tap hands its status to the listener.
 */
public class PKExpandCollapseViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final ImageView iconView;

    public PKExpandCollapseViewHolder(View view, PKExpandCollapseClickListener listener, int status) {
        super(view);
        textView = view.findViewById(R.id.tv_text);
        iconView = view.findViewById(R.id.iv_icon);
        view.setOnClickListener(v -> listener.onPKExpandCollapseClick(status));
    }

    public void bind(String text, int iconRes) {
        textView.setText(text);
        iconView.setImageResource(iconRes);
    }

    public interface PKExpandCollapseClickListener {
        void onPKExpandCollapseClick(int expandCollapseStatus);
    }
}
