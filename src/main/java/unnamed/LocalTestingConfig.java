/*
 * Reads the local_testing_dir string from the application's manifest meta-data. The instance only
 * holds a Context for getContext, while the lookup is a static method that takes its own context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Reads the local testing directory from the application's manifest metadata.
 */
public final class LocalTestingConfig {

  static final String LOCAL_TESTING_DIR_METADATA_KEY = "local_testing_dir";
  public final Context context;

  public LocalTestingConfig(Context context) {
    this.context = context;
  }

  @Nullable
  public static String getLocalTestingDir(Context context) {
    final Bundle metadata;
    try {
      metadata =
          context
              .getPackageManager()
              .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
              .metaData;
    } catch (PackageManager.NameNotFoundException e) {
      // Every missing piece yields null: an unknown package name here, absent meta-data below, or
      // a key that is missing or not a string for Bundle.getString.
      return null;
    }

    if (metadata == null) {
      return null;
    }
    return metadata.getString(LOCAL_TESTING_DIR_METADATA_KEY);
  }

  public final Context getContext() {
    return context;
  }
}
