package com.bytedance.android.live.broadcast.effect.adapter;

/**
 * The filter list of the beauty panels; a tap on an entry goes to its OnItemClickListener with the
 * entry's position in LiveFilterManager's list.
 */
public class LiveFilterAdapter {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
