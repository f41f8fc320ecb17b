package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a live feed item whose type no view holder factory makes: an empty view.
 */
public class FallbackViewHolder extends RecyclerView.ViewHolder {
    public FallbackViewHolder(ViewGroup parent) {
        super(new View(parent.getContext()));
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }
}
