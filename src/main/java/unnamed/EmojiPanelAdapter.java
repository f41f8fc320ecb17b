/*
 * Lays out emoji items as fixed-size pages for a RecyclerView grid of columns × rows cells.
 * setItems passes the input through paginate, which reserves each page's last cell for a
 * PlaceholderItem, fills unused cells with EmptyItem and reorders entries through gridIndex.
 * getItemViewType, onCreateViewHolder and onBindViewHolder then read the resulting items list.
 * Holders get the listener only while they are being bound, so call setItemClickListener before
 * binding happens.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.emoji.R;
import com.bytedance.android.live.emoji.listener.OnEmojiItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiPanelAdapter extends RecyclerView.Adapter<EmojiViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    public final List<EmojiItem> items = new ArrayList<>();
    public int columns;
    public int rows;
    public int pageSize;
    public OnEmojiItemClickListener listener;
    public int panelWidth;

    public EmojiPanelAdapter(Context context, int columns, int rows, boolean enableSendText,
                             int panelWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.columns = columns;
        this.rows = rows;
        this.pageSize = columns * rows;
        this.panelWidth = panelWidth;
    }

    public void setItems(List<EmojiItem> items) {
        // paginate inserts into the passed list, so that list must be mutable. A null or empty
        // list gives an empty result and clears the adapter.
        items = paginate(items);
        this.items.clear();
        if (items == null) {
            return;
        }
        this.items.addAll(items);
    }


    public final List<EmojiItem> paginate(List<EmojiItem> items) {
        int pageCount = pageCount(items);
        int dataSize = pageCount * pageSize;
        if (dataSize == 0) {
            return new ArrayList<>();
        }
        // Inserting at the last index of each page shifts later entries forward, so each page
        // keeps pageSize - 1 real items followed by a placeholder.
        for (int i = 1; i <= pageCount; i++) {
            int toIndex = i * pageSize - 1;
            if (toIndex < items.size()) {
                items.add(toIndex, new PlaceholderItem());
            }
        }

        EmojiItem[] toAdd = new EmojiItem[dataSize];
        int cursor = 0;
        for (int i = 0; i < dataSize; i++) {
            toAdd[i] = new EmptyItem();
        }
        for (EmojiItem item : items) {
            int toIndex = gridIndex(cursor++, columns, rows);
            // Entries whose transposed slot falls past the last page are dropped.
            if (toIndex >= dataSize) {
                continue;
            }
            toAdd[toIndex] = item;
        }
        // A page with no inserted placeholder still ends with one here, because its insert index
        // was past the list end.
        toAdd[dataSize - 1] = new PlaceholderItem();
        return Arrays.asList(toAdd);
    }

    // Transposes the index inside its page; the page offset is kept.
    public final int gridIndex(int fromIndex, int columns, int rows) {
        int iteration = fromIndex / pageSize;
        int localIndex = fromIndex % pageSize;
        // With 7 columns and 3 rows (pageSize 21), localIndex 4 gives row 1 and col 1, so base is
        // 1 + 1 × 7 = 8. Indices 0, 1 and 2 land on 0, 7 and 14, and 20 maps to itself, so the
        // placeholder cell stays last.
        int row = localIndex / rows + 1 - 1;
        int col = localIndex - rows * row;
        int base = row + col * columns;
        return base + iteration * pageSize;
    }

    public int pageCount(List<EmojiItem> items) {
        if (CollectionUtils3.isNullOrEmpty(items)) {
            return 0;
        }
        // Each page holds pageSize - 1 real items, so this is a ceiling division. With pageSize
        // 21, 45 items give 45 / 20 = 2, plus 1 for the remainder of 5, so 3 pages.
        return items.size() / (pageSize - 1) + (items.size() % (pageSize - 1) > 0 ? 1 : 0);
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmojiViewHolder holder;

        // Width is panelWidth divided by rows, and height is a fixed 62 dp converted to pixels.
        int width = panelWidth / rows;
        int height = (int) DimenUtils.dp2px(context, 62.0F);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);

        // Type 0 gets the system-emoji layout. Any other type, including the 2 reported for null
        // entries, gets the base layout.
        if (viewType != 0) {
            holder = new BaseEmojiViewHolder(inflater.inflate(R.layout.ttlive_item_panel_base_emoji, null));
            holder.itemView.setLayoutParams(params);
        } else {
            holder = new SysEmojiViewHolder(inflater.inflate(R.layout.ttlive_item_panel_sys_emoji, null));
            holder.itemView.setLayoutParams(params);
        }
        return holder;
    }

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        EmojiItem item = items.get(position);
        if (item == null) {
            return;
        }
        // Type-2 cells are hidden but keep their space, and they receive neither bind nor
        // listener.
        if (item.getType() == 2) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        } else {
            holder.bind(item);
        }
        if (listener != null) {
            holder.setListener(listener);
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        EmojiItem item = items.get(position);
        if (item == null) {
            return 2;
        }
        return item.getType();
    }

    @Override
    public long getItemId(int position) {
        // Each id equals its position, so it follows the cell slot rather than the emoji in it.
        return position;
    }
}
