/*
 * Forwards configuration and event calls to a RemoteSource and keeps a flat list of key strings to
 * step through. setItems stores items, flattens their strings into keys and sets state to 1, while
 * attach stores the source and sets state to 2. Most getters reach the source only in state 2 with
 * a source present, and otherwise return a default. logEvent, canHandle, lookup, hasValue,
 * getMeta, getCached and getString call it regardless of state. Because setItems moves state back
 * to 1, calling it after attach stops the gated getters until attach runs again.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfigHolder {
    /**
     * Built by setItems in item order, each item adding its primary then its fallback, with nulls
     * left out; read through current.
     */
    public String[] keys;
    /**
     * Cursor into keys; set to 0 by setItems, attach and reset, and advanced only by nextItem.
     */
    public int index;
    public RemoteSource delegate;
    /**
     * 1 after setItems and 2 after attach; reset leaves it unchanged.
     */
    public int state;
    public int flags = 0;
    public RemoteItem[] items;

    public void logEvent(String group, String key, String value) {
        RemoteSource source = this.delegate;
        if (source != null) {
            source.logEvent(group, key, value);
        }
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setItems(RemoteItem[] newItems) {
        this.items = newItems;
        this.index = 0;
        this.state = 1;
        ArrayList<String> list = new ArrayList<>();
        // Example: items {a, b} and {null, c} give keys [a, b, c]. An item with neither string
        // adds nothing, and a null array throws here.
        for (RemoteItem item : newItems) {
            if (item.primary != null) {
                list.add(item.primary);
            }

            if (item.fallback != null) {
                list.add(item.fallback);
            }
        }

        this.keys = new String[list.size()];
        String[] keyArray = this.keys;
        list.toArray(keyArray);
    }

    public void attach(RemoteSource source) {
        this.delegate = source;
        this.index = 0;
        this.state = 2;
    }

    /**
     * This check ignores state, so a source kept from an earlier attach still answers after
     * setItems.
     */
    public boolean canHandle(int code) {
        RemoteSource source = this.delegate;
        if (source == null) {
            return false;
        }
        return source.canHandle(code);
    }

    public JSONObject getJson() {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.getJson();
            }
        }

        return null;
    }

    public String getString(String group, String key) {
        return this.delegate.getString(group, key);
    }

    public long getLong(String group, String key) {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.getLong(group, key);
            }
        }

        // Without an attached source in state 2, callers get 0 here and -1 from getInt rather than
        // an error.
        return 0;
    }

    public int getInt(String group, String key) {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.getInt(group, key);
            }
        }

        return -1;
    }

    public String getId() {
        if (this.state != 2) {
            return null;
        }
        RemoteSource source = this.delegate;
        if (source != null) {
            return source.getId();
        }

        return null;
    }

    public Map<String, String> getHeaders() {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.getHeaders();
            }
        }

        return null;
    }

    public String getStringAt(long value, String key) {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.getStringAt(value, key);
            }
        }

        return null;
    }

    /**
     * Increments before reading, so the first call after setItems or attach returns the second
     * key.
     */
    public String nextItem() {
        ++this.index;
        return this.current();
    }

    /**
     * Returns the first item with a non-null primary, or null when items are unset, empty or all
     * lack a primary.
     */
    public RemoteItem findFirstValid() {
        if (this.items != null) {
            RemoteItem[] currentItems = this.items;
            if (currentItems.length != 0) {
                int count = currentItems.length;

                for (int i = 0; i < count; ++i) {
                    RemoteItem item = currentItems[i];
                    if (item.primary != null) {
                        return item;
                    }
                }
            }
        }

        return null;
    }

    public String current() {
        // An index past the end reads position 0 but is not itself reset. With keys [a, b, c],
        // successive nextItem calls return b, c, a, a, because index keeps growing.
        if (this.keys != null && this.keys.length != 0) {
            int position = this.index;
            if (position >= this.keys.length) {
                position = 0;
            }

            return this.keys[position];
        } else {
            return null;
        }
    }

    public RemoteItem findItem(@NonNull String primary) {
        if (primary != null && this.items != null) {
            RemoteItem[] currentItems = this.items;
            if (currentItems.length != 0) {
                int count = currentItems.length;

                for (int i = 0; i < count; ++i) {
                    RemoteItem item = currentItems[i];
                    // Matches on getPrimary yet also requires the primary field to be non-null; a
                    // null argument or unset items give null.
                    if (primary.equals(item.getPrimary()) && item.primary != null) {
                        return item;
                    }
                }
            }
        }

        return null;
    }

    public String resolve(String group, String key, String value) {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.resolve(group, key, value);
            }
        }

        return null;
    }

    public String lookup(String group, String key, String value) {
        RemoteSource source = this.delegate;
        return source == null ? null : source.lookup(group, key, value);
    }

    public String getSource() {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.getSource();
            }
        }

        return null;
    }

    public String getRaw(String group, String key) {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.getRaw(group, key);
            }
        }

        return null;
    }

    public boolean hasValue(String group, String key) {
        RemoteSource source = this.delegate;
        // Passes the flags last set by setFlags, 0 by default, as the third argument.
        return source == null ? false : source.hasValue(group, key, this.flags);
    }

    public String getKey() {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.getKey();
            }
        }

        return null;
    }

    public int getState() {
        return this.state;
    }

    public String getMeta(String group, String key) {
        RemoteSource source = this.delegate;
        return source == null ? null : source.getMeta(group, key);
    }

    public String getCached(String group, String key) {
        RemoteSource source = this.delegate;
        return source == null ? null : source.getCached(group, key);
    }

    public String getOverride(String group, String key) {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.getOverride(group, key);
            }
        }

        return null;
    }

    public boolean isEnabled(String key) {
        if (this.state == 2) {
            RemoteSource source = this.delegate;
            if (source != null) {
                return source.isEnabled(key);
            }
        }

        return false;
    }

    /**
     * Clears source, items and keys, so current returns null and the gated getters return their
     * defaults, but state and flags stay as they were.
     */
    public void reset() {
        this.index = 0;
        this.keys = null;
        this.delegate = null;
        this.items = null;
    }

    public void report(String key) {
        // Reports go out only in state 2 with a source attached, and are dropped otherwise.
        if (this.state != 2) {
            return;
        }
        RemoteSource source = this.delegate;
        if (source == null) {
            return;
        }
        source.report(key);
    }
}
