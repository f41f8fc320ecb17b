package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * What an alpha video controller is made with: its context and the owner whose lifecycle it follows.
 */
public class ControllerParams {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;

    public ControllerParams(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    public Context getContext() {
        return context;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
