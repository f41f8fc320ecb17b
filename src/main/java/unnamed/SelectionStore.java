/*
 * Keeps the current selection and its id in a process-wide singleton. select records an item and
 * refresh compares it with the DAO's stored selection. When they are equal, refresh reuses the
 * stored timestamp as the id; otherwise it has the DAO select the item and keeps the returned id.
 */
package unnamed;

import androidx.annotation.WorkerThread;

public class SelectionStore {
    public SelectionDao store = SelectionProvider.getInstance().getSelectionDao();
    public CacheKey2 selected;
    /**
     * Stays 0 until refresh first assigns it.
     */
    public long selectedId;

    public static class Holder {
        /**
         * The JVM runs this initializer once, on the first getInstance call, which is when the DAO
         * lookup happens.
         */
        public static final SelectionStore instance = new SelectionStore();

        public static SelectionStore getInstance() {
            return instance;
        }
    }

    public static SelectionStore getInstance() {
        return Holder.getInstance();
    }

    @WorkerThread
    public void select(CacheKey2 item) {
        selected = item;
        refresh();
    }

    public void refresh() {
        if (selected == null) {
            return;
        }

        CacheKey2 selection = store.getSelection();
        if (selection != null && selection.equals(selected)) {
            selectedId = selection.timestamp;
        } else {
            // 当前选择与缓存不一致，重新选择
            selectedId = store.select(selected);
        }
    }

    public long getSelectedId() {
        return selectedId;
    }

    public CacheKey2 loadItem(long id) {
        return store.load(id);
    }
}
