/*
 * Mutable holder for a context, a name and a provider; it forwards extras to its loader.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentHolder {
  public ComponentLoader loader;
  public Context context;
  public String name;
  public ComponentProvider provider;

  @NonNull
  public Context getContext() {
    return context;
  }

  @Nullable
  public String getName() {
    return name;
  }

  /**
   * Stores the value in loader, which must be set before this is called.
   */
  public <T> void putExtra(String key, T value) {
    loader.put(key, value);
  }
}
