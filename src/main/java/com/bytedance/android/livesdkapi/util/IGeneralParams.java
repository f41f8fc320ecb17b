/*
 * Supplies a map of general string parameters built from a given context.
 */
package com.bytedance.android.livesdkapi.util;

import android.content.Context;

import java.util.Map;

/**
 * 通用参数接口。
 */
public interface IGeneralParams {
    Map<String, String> getGeneralParams(final Context context);
}
