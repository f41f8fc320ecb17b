/*
 * View holder that caches child views by id and sets text on them with chainable calls. The
 * constructor stores the holder as the item view's tag so code holding only the view can get it
 * back. findViewCached searches the item view once per found id and then reuses the result.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class SimpleViewHolder extends BaseViewHolder {
    public Map<String,Object> extras = new HashMap<>();
    public SparseArray<View> views = new SparseArray<>();

    public SimpleViewHolder(View itemView) {
        super(itemView);
        itemView.setTag(this);
    }

    public <V extends View> V findViewCached(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (V)v;
    }

    @Override public void bind(Object data, int itemModelPosition) {

    }

    public void setData(Object data) {
        // Always the same key, so each call replaces the previously stored data.
        extras.put("__________", data);
    }

    public SimpleViewHolder bindCharSequence(int id, CharSequence seq) {
        ((TextView)findViewCached(id)).setText(seq);
        return this;
    }

    public SimpleViewHolder bindString(int id, String seq) {
        ((TextView)findViewCached(id)).setText(seq);
        return this;
    }
}
