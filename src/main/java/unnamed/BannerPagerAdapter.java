/*
 * Feeds banner views to a view pager and loops endlessly when there are two or more items: it
 * reports a near-infinite page count and folds each page position back onto the list with a
 * modulo. Each page view keeps its BannerViewHolder in its tag, so a reused view skips inflation.
 * setItems replaces the list and forces every page to be rebuilt.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.android.livesdk.feed.ISchemaHook;
import com.bytedance.android.livesdk.feed.R;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends BaseViewPagerAdapter {

    public List<BannerItem> items = new ArrayList<>();
    public String source;
    public ISchemaHook schemaHook;

    public BannerPagerAdapter(
            Context context, LayoutInflater inflater, String source, ISchemaHook schemaHook) {
        super(context, inflater);
        this.source = source;
        this.schemaHook = schemaHook;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        BannerViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.ttlive_item_banner, parent, false);
            holder = new BannerViewHolder(view, parent.getContext(), source, schemaHook);
            view.setTag(holder);
        } else {
            holder = (BannerViewHolder) view.getTag();
        }
        // With no items the view is returned unbound; otherwise page 7 of 3 items binds item 7 % 3
        // = 1.
        if (items != null && !items.isEmpty()) {
            holder.bind(items.get(i % items.size()));
        }
        return view;
    }

    public BannerItem getItem(int position) {
        if (items == null || items.isEmpty() || position < 0) {
            return null;
        }
        int index = position % items.size();
        return items.get(index);
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen; null
     * just empties it.
     */
    public void setItems(List<BannerItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        if (item == null) {
            return;
        }
        View listItem = (View) item;
        container.removeView(listItem);
        // keep at most one cached view per banner item
        if (recycledViews.size() < items.size()) {
            recycledViews.add(listItem);
        }
        onItemDestroyed(listItem);
    }

    @Override
    public int getCount() {
        if (this.items == null) {
            return 0;
        }
        // Two or more items report Integer.MAX_VALUE pages for endless swiping; a single item
        // reports 1 page.
        return this.items.size() > 1 ? Integer.MAX_VALUE : this.items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page after notifyDataSetChanged, so
        // setItems leaves no stale banner on screen.
        return POSITION_NONE;
    }
}
