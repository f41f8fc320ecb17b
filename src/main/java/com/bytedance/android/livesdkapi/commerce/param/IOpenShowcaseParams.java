package com.bytedance.android.livesdkapi.commerce.param;

/**
 * The params the showcase of promotions opens with.
 */
public interface IOpenShowcaseParams {
}
