/*
 * A callback that carries a single visibility flag for an impression.
 */
package com.bytedance.article.common.impression;

public interface OnImpressionListener {
    void onImpression(boolean isVisible);
}
