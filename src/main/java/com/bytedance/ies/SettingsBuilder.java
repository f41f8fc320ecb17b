package com.bytedance.ies;

import android.content.Context;

public class SettingsBuilder {
/**
 * Supplies a default settings object of type T.
 */
public interface DefaultSettingsProvider<T> {
     T getDefaultSettings();
}

public interface LegacyDataProvider {
     /**
      * Returns data as a string for the given context.
      */
     String getData(Context context);
}
}
