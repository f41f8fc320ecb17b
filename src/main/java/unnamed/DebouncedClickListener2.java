/*
 * Accepts one click, then ignores further clicks until delayMillis later. At that point
 * enableRunnable, posted on a main-looper Handler shared by all instances, sets enabled back to
 * true. Accepted clicks go to onDebouncedClick.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncedClickListener2 implements View.OnClickListener {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public long delayMillis;
    public boolean enabled;
    public final Runnable enableRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            DebouncedClickListener2.this.enabled = true;
        }
    };

    public abstract void onDebouncedClick(View view);

    public DebouncedClickListener2() {
        this.enabled = true;
        this.delayMillis = 500;
    }

    public DebouncedClickListener2(long delayMillis) {
        this.enabled = true;
        this.delayMillis = delayMillis;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.enabled) {
            // Cleared before onDebouncedClick runs, so a click fired from inside that callback is
            // also ignored.
            this.enabled = false;
            MAIN_HANDLER.postDelayed(this.enableRunnable, this.delayMillis);
            onDebouncedClick(view);
        }
    }
}
