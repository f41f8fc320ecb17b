/*
 * Provides serialization helpers: a shared pool of byte buffers, borrowed through obtainStream and
 * handed back through recycleStream, and a writer that stores an integer list as a length prefix
 * followed by its values. Because streams are reset before they go back to the pool, a reused
 * stream always starts empty.
 */
package com.bytedance.platform.settingsx.api.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import androidx.core.util.Pools.SimplePool;

import unnamed.ProtoWriter;

public class ProtoUtils {
    /**
     * The androidx SimplePool keeps at most four idle streams, and a release while the pool is
     * full is simply refused.
     */
    public static final SimplePool<ByteArrayOutputStream> streamPool = new SimplePool<>(4);

    public interface ReadCallback<T> {
        void onCallback(T t);
    }

    public static ByteArrayOutputStream obtainStream() {
        ByteArrayOutputStream stream = streamPool.acquire();
        // When the pool is empty a fresh stream is created, so callers never receive null.
        return stream != null ? stream : new ByteArrayOutputStream();
    }

    public static void recycleStream(ByteArrayOutputStream byteArrayOutputStream) {
        // Resetting clears the written count but keeps the backing array's capacity, so the next
        // borrower starts empty without reallocating.
        byteArrayOutputStream.reset();
        streamPool.release(byteArrayOutputStream);
    }

    // Writes the list size followed by each element; a null or empty list is written as a single 0.
    public static void writeIntList(ProtoWriter writer, List<Integer> list) {
        try {
            if (list != null) {
                if (list.size() != 0) {
                    writer.writeInt(list.size());
                    for (Integer num : list) {
                        writer.writeInt(num.intValue());
                    }
                    return;
                }
            }
            writer.writeInt(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
