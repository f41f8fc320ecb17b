/*
 * Static bridge giving the host the shared parameter map from GeneralParams.build; @Keep stops
 * code shrinking from stripping or renaming it.
 */
package com.bytedance.android.livesdkapi.model;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.Map;

import unnamed.GeneralParams;

@Keep
public class GeneralParamsUtilsForHost {
    public static Map<String, String> getGeneralParams(Context context) {
        return GeneralParams.build(context);
    }
}
