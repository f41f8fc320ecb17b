/*
 * Wraps a callback type that builds a View from a given Context.
 */
package com.bytedance.android.livesdk.feed;

import android.content.Context;
import android.view.View;

public class BloodlustService {
public interface LayoutCreator {
        View create(Context context);
    }
}
