/*
 * Declares a listener that receives float-array lists grouped under integer keys.
 */
package com.ss.android.medialib.config;

import java.util.List;
import java.util.Map;

public class SensorCollector {
public interface OnCollectedListener {
        void onCollected(Map<Integer, List<float[]>> results);
    }
}
