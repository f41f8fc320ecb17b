package com.bytedance.android.livesdkapi.host.base;

import android.content.Context;

/**
 * The part of the host Context service that the base host service hands out.
 */
public interface IBaseHostContext {
    Context context();
}
