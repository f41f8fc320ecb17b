/*
 * Adapts a fetch-list listener to the download task's lifecycle callbacks by forwarding onStart
 * and onFinally.
 */
package unnamed;

import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListWithLifeCycleListener;
import com.ss.android.ugc.effectmanager.effect.task.task.newtask.NewDownloadEffectListTask;

public final class LifeCycleListenerWrapper implements NewDownloadEffectListTask.DownloadLifeCycleListener {
    public final IFetchEffectListListener listener;

    public LifeCycleListenerWrapper(IFetchEffectListListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Each callback casts the listener to the lifecycle interface and throws ClassCastException if
     * it does not implement it; EffectRepositoryImpl creates the wrapper only after an instanceof
     * check.
     */
    @Override
    public void onStart() {
        ((IFetchEffectListWithLifeCycleListener)this.listener).onStart();
    }

    @Override
    public void onFinally() {
        ((IFetchEffectListWithLifeCycleListener)this.listener).onFinally();
    }
}
