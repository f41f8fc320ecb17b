/*
 * Lets one click through, then ignores further clicks until interval milliseconds pass; the gate
 * is static, so one accepted click blocks every instance.
 */
package unnamed;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
  public static boolean clickEnabled = true;
  public static final Runnable resetTask = () -> clickEnabled = true;

  public long interval;

  public DebouncedClickListener() {
    this(500);
  }

  public DebouncedClickListener(long waitMs) {
    interval = waitMs;
  }

  @Override
  public final void onClick(View v) {
    if (!clickEnabled) {
      return;
    }

    clickEnabled = false;
    // The reopen is scheduled before the handler runs, so the gate still reopens if
    // onDebouncedClick throws.
    v.postDelayed(resetTask, interval);
    onDebouncedClick(v);
  }

  public abstract void onDebouncedClick(View v);
}
