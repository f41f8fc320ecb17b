package com.bytedance.android.livesdk.feed;

import android.content.Context;
import android.view.View;

/**
 * Supplies a view built with the given context.
 */
public interface BloodlustService$LayoutCreator {
        View create(Context context);
    }
