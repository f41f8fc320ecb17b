/*
 * Shared stateless long-click listener that does nothing and returns true so the long press counts
 * as handled.
 */
package unnamed;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
