/*
 * Declares a named block that maps integer keys to byte arrays, supporting lookup with a default,
 * counting, removal and clearing.
 */
package com.bytedance.platform.settingsx.api.storage;

import java.util.Map;

public interface IBlock {
    void clear();

    boolean contains(int key);

    Map<Integer, ?> getAll();

    byte[] getBytes(int key, byte[] defaultValue);

    int getCount();

    String getName();

    void putBytes(int key, byte[] value);

    void remove(int key);
}
