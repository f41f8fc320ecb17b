/*
 * Row holder for a recycler list that looks up its tip TextView once in the constructor, so
 * setTipText only sets the text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.liveinteract.R;

public class LiveNoMutualTipViewHolder extends RecyclerView.ViewHolder {
    public final TextView tipView;

    public LiveNoMutualTipViewHolder(View view, int viewType) {
        super(view);
        this.tipView = (TextView) view.findViewById(R.id.tv_live_no_mutual_concern_user_list_tip);
    }

    public void setTipText(String text) {
        this.tipView.setText(text);
    }
}
