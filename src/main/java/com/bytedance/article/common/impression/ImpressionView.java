package com.bytedance.article.common.impression;

import unnamed.ImpressionTracker3;

/**
 * A view that reports when the item bound to it is seen.
 */
public interface ImpressionView {
    void bindImpression(ImpressionTracker3 impression);

    boolean isAttached();

    void onDataRefreshed();

    void pauseImpression();

    void resumeImpression();
}
