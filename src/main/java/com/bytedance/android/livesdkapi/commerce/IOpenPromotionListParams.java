package com.bytedance.android.livesdkapi.commerce;

/**
 * The params the promotion list opens with.
 */
public interface IOpenPromotionListParams {
}
