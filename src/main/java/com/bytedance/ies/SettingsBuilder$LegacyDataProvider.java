package com.bytedance.ies;

import android.content.Context;

public interface SettingsBuilder$LegacyDataProvider {
     /**
      * Returns data as a string for the given context.
      */
     String getData(Context p0);
}
