package unnamed;

import android.view.View;

/**
 * The old gift panel's cell in the new prop layout, for any other item type.
 */
public class PropNewViewHolder extends PropViewHolder {
    public PropNewViewHolder(View itemView) {
        super(itemView);
    }
}
