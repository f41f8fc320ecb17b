/*
 * Returns a Liver for the requested Liver.Type.
 */
package com.bytedance.android.livesdk.live;

import unnamed.Liver;

public interface ILiverFactory {
    Liver getLiver(Liver.Type type);
}
