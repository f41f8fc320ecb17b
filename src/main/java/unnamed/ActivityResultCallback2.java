/*
 * Holds an Intent, a lifecycle fragment and a request code. When executed, it starts that Intent
 * for a result through the fragment. A null Intent makes execute do nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class ActivityResultCallback2 extends ResultCallbackBase {
  public final Intent intent;
  public final LifecycleFragment fragment;
  public final int requestCode;

  public ActivityResultCallback2(Intent intent, LifecycleFragment fragment, int requestCode) {
    this.intent = intent;
    this.fragment = fragment;
    this.requestCode = requestCode;
  }

  @Override
  public final void execute() {
    if (this.intent != null) {
      this.fragment.startActivityForResult(this.intent, this.requestCode);
    }

  }
}
