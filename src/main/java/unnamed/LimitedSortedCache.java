/*
 * Keeps at most maxSize entries, each a Long key with a timestamp, and evicts the one with the
 * smallest timestamp when a new key arrives at the limit. Two maps hold the same entries: a
 * TreeMap sorted by timestamp finds the oldest, and a HashMap finds an entry by key; put keeps
 * them in step. serialize writes the entries oldest first as "key|timestamp" joined by "@", and
 * load clears the cache and rebuilds it from that form. Every public method locks the instance.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class LimitedSortedCache{
    private final int maxSize;

    public LimitedSortedCache(int maxSize){
        this.maxSize = maxSize;
    }

    /**
     * Orders by timestamp, then by key. Only the same key with the same timestamp compares as 0.
     */
    private final TreeMap<Entry, Entry> entries = new TreeMap<>(new Comparator<Entry>(){
        @Override
        public int compare(Entry o1, Entry o2){
            // A null entry sorts after every other entry.
            if (o1 == null){
                return 1;
            } else if (o2 == null){
                return -1;
            } else if (o1.timestamp != o2.timestamp){
                return o1.timestamp > o2.timestamp ? 1 : -1;
            } else {
                return o1.key.compareTo(o2.key);
            }
        }
    });

    /**
     * Maps each key to the instance currently stored in entries, so put can find the old instance
     * when a key comes back with a new timestamp.
     */
    private final Map<Long, Entry> index = new HashMap<>();

    public synchronized void put(Entry entry){
        if (entry == null){
            return;
        }

        try{
            // Evicts only for a new key. With maxSize 2 holding 1|100 and 2|200, putting 3|150
            // removes 1|100 and leaves 3|150 and 2|200; replacing an existing key never evicts.
            if (entries.size() >= this.maxSize && !this.contains(entry)){
                Entry oldest = entries.firstKey();
                entries.remove(oldest);
                index.remove(oldest.key);
            }

            if (this.contains(entry)){
                // Removes the stored instance with its old timestamp. Since the comparator orders
                // by timestamp, putting the new entry alone would leave two entries for one key.
                entries.remove(index.get(entry.key));
            }

            entries.put(entry, entry);
            index.put(entry.key, entry);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public synchronized Entry get(Entry entry){
        if (entry == null){
            return null;
        }

        Entry re = null;

        try{
            // Looks up by key only, so the argument's timestamp is ignored and the stored entry is
            // returned.
            re = index.get(entry.key);
        } catch (Exception e){
            e.printStackTrace();
        }

        return re;
    }

    public synchronized boolean contains(Entry entry){
        if (entry == null){
            return false;
        }

        return index.containsKey(entry.key);
    }

    public synchronized void load(String dataStr){
        if (dataStr == null || dataStr.trim().isEmpty()){
            return;
        }

        try{
            // Loading replaces the contents, while a blank string leaves them unchanged.
            entries.clear();
            index.clear();
            String[] dataSplit = dataStr.split("@");
            if (dataSplit != null){
                for(String dataItem: dataSplit){
                    Entry entry = new Entry();
                    // A non-numeric part makes Long.valueOf throw, which the outer catch handles.
                    // Items after it are not loaded, but earlier ones stay.
                    entry.parse(dataItem);

                    this.put(entry);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public synchronized String serialize(){
        String re = "";

        try{
            final StringBuilder reBuilder = new StringBuilder();
            final Set<Map.Entry<Entry, Entry>> entrys = this.entries.entrySet();
            int step = 0;

            for(Map.Entry<Entry, Entry> mapEntry: entrys){
                final Entry entry = mapEntry.getValue();
                if (entry == null){
                    continue;
                }

                // Appends "@" after all but the last entry, giving for example "3|150@2|200".
                if (step != entrys.size() - 1){
                    reBuilder.append(entry.toString()).append("@");
                } else {
                    reBuilder.append(entry.toString());
                }

                step++;
            }

            re = reBuilder.toString();
        } catch (Exception e){
            e.printStackTrace();
        }

        return re;
    }

    public class Entry{
        public Long key;
        public long timestamp;

        /**
         * Expects exactly "key|timestamp"; any other number of parts leaves the fields unset.
         */
        public void parse(String entryStr){
            if (entryStr == null){
                return;
            }

            String[] keyTimeSplit = entryStr.split("\\|");

            if (keyTimeSplit != null && keyTimeSplit.length == 2){
                key = Long.valueOf(keyTimeSplit[0]);
                timestamp = Long.valueOf(keyTimeSplit[1]);
            }
        }

        @Override
        public boolean equals(Object o){
            if (o instanceof Entry && o != null){
                final Entry other = (Entry) o;
                // Equality and hashCode use only the key, matching how index identifies entries.
                return this.key.equals(other.key);
            } else {
                return super.equals(o);
            }
        }

        @Override
        public int hashCode(){
            return this.key.hashCode();
        }

        @Override
        public String toString(){
            return this.key + "|" + this.timestamp;
        }
    }
}
