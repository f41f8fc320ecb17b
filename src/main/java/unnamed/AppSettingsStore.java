/*
 * Persists lists of encoded setting parameters into numbered block files, using the index file to
 * decide which block holds each key. writeBlocks takes every known key in first-seen order and
 * rewrites keys that already have a block inside that block. Keys without a block are packed into
 * fresh blocks, and their key lists are handed to the index file in BEGIN, NORMAL and END phases.
 * Blocks open asynchronously and are cached as futures by block number, so writes and the final
 * cleanup share one opened block per number. removeStaleKeys runs last and deletes from each
 * cached block any key the index no longer lists for it.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.platform.settingsx.api.storage.IBlock;
import com.bytedance.platform.settingsx.api.storage.IndexFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class AppSettingsStore {

    /**
     * Filled by both writeAllBlocks and getBlock; removeStaleKeys walks every block number stored
     * here.
     */
    public Map<Integer, Future<IBlock>> blockFutures = new ConcurrentHashMap<>();
    /**
     * Maps each key to its first-seen order. Nothing here removes entries, so a key keeps its
     * order across later writes.
     */
    public Map<Integer, OrderedEntry> entries = new ConcurrentHashMap<>(StorageEnv.config().capacity);
    public IndexFile indexFile;
    public String basePath;
    /**
     * Static, so order values keep increasing across every store in the process.
     */
    public static final AtomicInteger sequence = new AtomicInteger();
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    @WorkerThread
    public void writeBlocks(Map<Integer, List<BaseParam>> settings) {

        writeAllBlocks(settings);

    }

    public final void writeAllBlocks(Map<Integer, List<BaseParam>> settings) {
        for (Integer key : settings.keySet()) {
            ensureEntry(key);
        }
        // Sorting by order puts the oldest key first, so new keys are assigned to blocks in the
        // sequence they were first written.
        TreeSet<OrderedEntry> ordered = new TreeSet<>(entries.values());
        Log.e("SettingsX", "记录的读取顺序数目=" + ordered.size());
        List<Integer> keys = null;
        TreeMap<Integer, List<Integer>> indexKeys = new TreeMap<>();
        boolean needCreateKeys = true;
        boolean firstBlockBatch = true;
        Future<IBlock> blockFuture = null;
        int countIndex = 0;
        for (OrderedEntry entry : ordered) {
            int key = entry.key;
            // A count of -1 means the index has no block for this key, so the key goes into a
            // newly created block.
            int blockCount = indexFile.getCountAt(key);
            if (blockCount == -1) {
                List<BaseParam> items = settings.get(key);
                //创建新的块
                if (keys != null && keys.size() > StorageEnv.config().batchSize) {
                    if (firstBlockBatch) {
                        indexFile.loadBlocks(indexKeys, countIndex, keys, IndexFile.LoadPhase.BEGIN);
                        firstBlockBatch = false;
                    } else {
                        indexFile.loadBlocks(indexKeys, countIndex, keys, IndexFile.LoadPhase.NORMAL);
                    }
                    needCreateKeys = true;
                }
                // Block numbers for new batches count up from 1 within this pass, and an already
                // cached future for that number is reused.
                if (needCreateKeys) {
                    countIndex++;
                    blockFuture = blockFutures.get(countIndex);
                    if (blockFuture == null) {
                        blockFuture = submitBlockLoad(countIndex);
                        blockFutures.put(countIndex, blockFuture);
                    }
                    keys = new ArrayList<>();
                    needCreateKeys = false;
                }
                // A key whose list is null or empty is not recorded in the batch and nothing is
                // written for it.
                if (items != null && items.size() > 0) {
                    keys.add(key);
                    // Waits on the future until the block has loaded, then stores the encoded
                    // bytes.
                    writeBytesAsync(blockFuture, key, BlockCodec.encode(items));
                }
            } else if (settings.get(key) != null) {
                IBlock block = getBlock(key, blockCount);
                if (block != null) {
                    byte[] bytes = BlockCodec.encode(settings.get(key));
                    writeBytes(block, key, bytes);
                } else {
                    EmptyLogger.log("fixed block " + blockCount + " is null");
                }
            }
        }

        // The END phase hands over the last batch, which never reached the flush threshold.
        indexFile.loadBlocks(indexKeys, countIndex, keys, IndexFile.LoadPhase.END);
        removeStaleKeys();
    }

    public final void removeStaleKeys() {
        for (Integer count : blockFutures.keySet()) {
            List<Integer> storedKeys = indexFile.getKeysAt(count);
            Future<IBlock> blockFuture = blockFutures.get(count);
            if (blockFuture != null) {
                try {
                    IBlock block = blockFuture.get();
                    Map<Integer, ?> persistKeysValues = block.getAll();
                    for (Integer persistKey : persistKeysValues.keySet()) {
                        try {
                            // Keys are checked against the index list for this block number. An
                            // exception on one key skips only that key.
                            if (!storedKeys.contains(persistKey)) {
                                block.remove(persistKey);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void writeBytesAsync(Future<IBlock> blockFuture, int key, byte[] bytes) {
        try {
            IBlock block = blockFuture.get();
            writeBytes(block, key, bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void writeBytes(final IBlock block, final int key, byte[] bytes) {
        try {
            block.putBytes(key, bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigns an order only once, so repeated calls leave a key's original position unchanged.
     */
    public final void ensureEntry(int key) {
        if (!entries.containsKey(key)) {
            int order = sequence.getAndIncrement();
            entries.put(key, new OrderedEntry(key, order));
        }
    }

    @Nullable
    public final IBlock getBlock(int key, int block) {
        long startMillis = System.currentTimeMillis();
        Integer countIndex;
        if (block >= 0) {
            countIndex = block;
            indexFile.setValueAt(key, block);
        } else {
            countIndex = indexFile.getValueAt(key);
        }
        IBlock loaded = null;
        if (countIndex != null) {
            Future<IBlock> future = blockFutures.get(countIndex);
            if (future == null) {
                future = submitBlockLoad(countIndex);
                blockFutures.put(countIndex, future);
            }
            try {
                loaded = future.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        StorageLogger.log("Storage", "key=" + key + ",getBlock耗时=" + (System.currentTimeMillis() - startMillis) + ",block=" + countIndex);
        return loaded;
    }

    private IBlock loadBlock(int count) throws Exception {
        return createBlock(count);
    }

    /**
     * The block opens on the environment's executor. Failures surface as ExecutionException when
     * the future is read.
     */
    public final Future<IBlock> submitBlockLoad(int countIndex) {
        return StorageEnv.executor().submit(() -> loadBlock(countIndex));
    }

    public final IBlock createBlock(int countIndex) {
        // The file name is basePath followed by the block number and ".sx", so block 3 under
        // "/dir/s" becomes "/dir/s3.sx".
        return StorageEnv.blockFactory().create(basePath + countIndex + ".sx");
    }

    public static class OrderedEntry implements Comparable<OrderedEntry> {
        public int key;
        public int order;

        public OrderedEntry(int key, int order) {
            this.key = key;
            this.order = order;
        }

        @Override
        public int compareTo(OrderedEntry o) {
            // Sorts in ascending order of first sight.
            return order - o.order;
        }
    }
}
