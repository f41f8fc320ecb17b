/*
 * Binds the footer item of an audience rank list built with MultiType: each AudienceRankItem
 * passed in is shown by inflating a bottom row layout and putting the item's noMoreTips text into
 * that row's one TextView.
 */
package unnamed;

import com.drakeet.multitype.ItemViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdk.rank.impl.R;

public class AudienceRankBottomAdapter extends ItemViewBinder<AudienceRankItem, AudienceRankBottomAdapter.BottomViewHolder> {

    @NonNull
    @Override
    public BottomViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout's params resolve against it.
        View view = inflater.inflate(R.layout.ttlive_item_audience_rank_bottom, parent, false);
        return new BottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomViewHolder holder, @NonNull AudienceRankItem data) {
        holder.noMoreText.setText(data.noMoreTips);
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public final TextView noMoreText;

        public BottomViewHolder(View view) {
            super(view);
            noMoreText = view.findViewById(R.id.tv_no_more);
        }
    }
}
