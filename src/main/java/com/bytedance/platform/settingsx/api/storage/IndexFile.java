/*
 * Declares an abstract index holding per-position counts, key lists and integer values. It loads
 * blocks from a map of block numbers to key lists in begin, normal and end phases, and its
 * callback is told each block index as that block loads.
 */
package com.bytedance.platform.settingsx.api.storage;

import java.util.List;
import java.util.TreeMap;

public abstract class IndexFile {

    public enum LoadPhase {
        BEGIN,
        NORMAL,
        END
    }

    public interface LoadedCallback {
        void onLoadBlock(int blockIndex);
    }

    public abstract int getCountAt(int index);

    public abstract List<Integer> getKeysAt(int index);

    public abstract Integer getValueAt(int index);

    public abstract void loadBlocks(TreeMap<Integer, List<Integer>> blockMap, int blockIndex, List<Integer> keys, LoadPhase loadPhase);

    public abstract void setValueAt(int index, int value);
}
