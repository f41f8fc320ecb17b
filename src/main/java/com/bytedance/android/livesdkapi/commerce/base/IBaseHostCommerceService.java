package com.bytedance.android.livesdkapi.commerce.base;

/**
 * The part of the host commerce service that the base host service hands out.
 */
public interface IBaseHostCommerceService {
}
