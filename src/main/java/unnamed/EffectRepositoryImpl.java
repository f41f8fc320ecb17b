/*
 * Serves effect repository requests by building one task object per call and passing it, with the
 * caller's listener, to the requester from the effect configuration. Each public request method
 * first draws a new id from RequestIdHolder and returns it to the caller. The id is returned
 * whether or not a requester exists; when getRequester returns null, nothing runs and the listener
 * is never called. Every task receives the same effect context and the same WeakHandler, whose
 * messages come back to handleMsg, which does nothing with them. The configuration is read once,
 * in the constructor, and its requester is looked up again on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Message;

import com.ss.android.ad.splash.utils.WeakHandler;
import com.ss.android.ugc.effectmanager.effect.listener.IDownloadProviderEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IEffectListResponseListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListByIdsListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListWithLifeCycleListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchHotEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchResourceListener;
import com.ss.android.ugc.effectmanager.effect.listener.ISearchEffectListener;
import com.ss.android.ugc.effectmanager.effect.model.DownloadEffectExtra;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.ProviderEffect;
import com.ss.android.ugc.effectmanager.effect.repository.IEffectRepository;
import com.ss.android.ugc.effectmanager.effect.task.task.newtask.NewDownloadEffectListTask;

import java.util.List;
import java.util.Map;

public final class EffectRepositoryImpl implements WeakHandler.IHandler, IEffectRepository {
    /**
     * WeakHandler built with this as its callback target. The same instance is handed to every
     * task and exposed through getHandler.
     */
    public final Handler handler;
    public final HostInfoProvider effectContext;
    /**
     * Taken once from the host info provider in the constructor. getRequester is called on this
     * object at the start of each request.
     */
    public final EffectConfig effectConfiguration;


    public EffectRepositoryImpl(HostInfoProvider mEffectContext) {
        // Kotlin's check throws with the parameter name when the provider is null, before any
        // field is set.
        Intrinsics.checkNotNullParameter(mEffectContext, "mEffectContext");
        this.handler = new WeakHandler(this);
        this.effectContext = mEffectContext;
        EffectConfig configuration = mEffectContext.getEffectConfiguration();
        // A null configuration fails construction here instead of at the first request.
        Intrinsics.checkNotNullExpressionValue(configuration, "mEffectContext.effectConfiguration");
        this.effectConfiguration = configuration;
    }

    @Override
    public String fetchHotEffect(int panel, int count, Map<String, String> extra, boolean immediate, IFetchHotEffectListener fetchListener) {

        // The id is drawn before the requester check, so every call uses up an id even when no
        // task is run.
        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        IEffectRequester requester = this.effectConfiguration.getRequester();
        if (requester != null) {
            // The task gets the count, the request id and the handler. The listener goes to the
            // requester, not to the task.
            requester.execute(new FetchHotEffectTask(
                this.effectContext,
                count,
                    requestId,
                this.handler
                ), fetchListener);
        }
        return requestId;
    }

    @Override
    public String fetchEffect(Effect effect, IFetchEffectListener fetchListener) {
        Intrinsics.checkNotNullParameter(effect, "effect");

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        // The task is built before the requester check, so it is created even when it will never
        // run.
        FetchEffectTask task = new FetchEffectTask(effect, effectContext, handler, requestId);
        IEffectRequester requester = this.effectConfiguration.getRequester();
        if (requester != null) {
            requester.execute(task, fetchListener);
        }
        return requestId;

    }

    @Override
    public String searchEffect(String panel, String keyword, int count, int cursor, Map<String, String> extra, ISearchEffectListener fetchListener) {
        // Panel and keyword must be non-null. count, cursor and extra are passed to
        // SearchEffectTask unchanged.
        Intrinsics.checkNotNullParameter(panel, "panel");
        Intrinsics.checkNotNullParameter(keyword, "keyword");

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        IEffectRequester requester = this.effectConfiguration.getRequester();
        if (requester != null) {
            requester.execute(new SearchEffectTask(this.effectContext, panel, keyword, count, cursor, extra, this.handler, requestId), fetchListener);
        }
        return requestId;
    }

    @Override
    public String fetchEffectListById(List<String> effectIdList, Map<String, String> extra, IFetchEffectListListener fetchListener) {


        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        IEffectRequester requester = this.effectConfiguration.getRequester();
        if (requester != null) {
            // Takes effect ids and reports through IFetchEffectListListener.
            requester.execute(new EffectListTask(this.effectContext, effectIdList, this.handler, requestId, extra), fetchListener);
        }
        return requestId;
    }


    @Override
    public String fetchEffectListById2(List<String> effectIdList, Map<String, String> extra, IFetchEffectListByIdsListener fetchListener) {

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        IEffectRequester requester = this.effectConfiguration.getRequester();
        if (requester != null) {
            // Takes the same effect id list as fetchEffectListById but uses
            // FetchEffectListById2Task and an IFetchEffectListByIdsListener.
            requester.execute(new FetchEffectListById2Task(this.effectContext, effectIdList, this.handler, requestId, extra), fetchListener);
        }
        return requestId;
    }


    @Override
    public String fetchEffectListByResourceId(List<String> resourceIdList, Map<String, String> extra, IFetchEffectListByIdsListener fetchListener) {

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        IEffectRequester requester = this.effectConfiguration.getRequester();
        if (requester != null) {
            // Takes resource ids rather than effect ids, with the same listener type as
            // fetchEffectListById2.
            requester.execute(new EffectListByResourceTask(this.effectContext, resourceIdList, this.handler, requestId, extra), fetchListener);
        }
        return requestId;
    }

    @Override
    public String queryVideoUsedStickers(Map<String, String> extra, IEffectListResponseListener fetchListener) {

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        // Only the extra map, handler and id go into this query. Like the others, the task is
        // built before the requester check.
        QueryVideoUsedStickersTask task = new QueryVideoUsedStickersTask(this.effectContext, extra, this.handler, requestId);
        IEffectRequester requester = this.effectConfiguration.getRequester();
        if (requester != null) {
            requester.execute(task, fetchListener);
        }
        return requestId;
    }

    @Override
    public String downloadProviderEffectList(ProviderEffect effect,
                                             IDownloadProviderEffectListener mListener) {
        Intrinsics.checkNotNullParameter(effect, "effect");

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        // The provider effect must be non-null. The task takes it along with the shared context,
        // id and handler.
        DownloadProviderEffectListTask task = new DownloadProviderEffectListTask(effectContext, effect, requestId, handler);
        IEffectRequester requester = effectConfiguration.getRequester();

        if (requester != null) {
            requester.execute(task, mListener);
        }
        return requestId;
    }

    @Override
    public String checkResourceList(Map<String, String> extra, IFetchResourceListener fetchListener) {

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        IEffectRequester requester = this.effectConfiguration.getRequester();
        if (requester != null) {
            // Same arguments as fetchResourceList; the two differ only in the task class that is
            // built.
            requester.execute(new CheckResourceListTask(this.effectContext, this.handler, requestId, extra), fetchListener);
        }

        return requestId;
    }

    @Override
    public String fetchResourceList(Map<String, String> extra, IFetchResourceListener fetchListener) {

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        IEffectRequester requester = this.effectConfiguration.getRequester();
        if (requester != null) {
            requester.execute(new FetchResourceListTask(this.effectContext, this.handler, requestId, extra), fetchListener);
        }
        return requestId;
    }

    @Override
    public Handler getHandler() {
        // Returns the same handler that every task was given.
        return this.handler;
    }

    @Override
    public void handleMsg(Message msg) {
        // Only the null check runs; messages posted to the shared handler are not acted on here.
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public String fetchEffectFromCache(Effect effect, IFetchEffectListener fetchListener) {
        Intrinsics.checkNotNullParameter(effect, "effect");

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        // Reads the effect through FetchEffectFromCacheTask and reports to an
        // IFetchEffectListener, like fetchEffect.
        FetchEffectFromCacheTask task = new FetchEffectFromCacheTask(this.effectContext, effect, this.handler, requestId);
        IEffectRequester requester = effectConfiguration.getRequester();
        if (requester != null) {
            requester.execute(task, fetchListener);
        }
        return requestId;
    }

    @Override
    public String fetchEffectList(List<? extends Effect> effectList, DownloadEffectExtra extra, IFetchEffectListListener fetchListener) {
        Intrinsics.checkNotNullParameter(effectList, "effectList");

        String requestId = RequestIdHolder.INSTANCE.nextRequestId();
        NewDownloadEffectListTask task;
        // A lifecycle-aware listener is also wrapped in LifeCycleListenerWrapper and given to the
        // task. The same listener is still passed to execute, so it reaches the task by two
        // routes.
        if (fetchListener instanceof IFetchEffectListWithLifeCycleListener) {
            IEffectRequester requester = this.effectConfiguration.getRequester();
            if (requester != null) {
                task = new NewDownloadEffectListTask(this.effectContext, effectList, requestId, handler, extra, new LifeCycleListenerWrapper(fetchListener));
                requester.execute(task, fetchListener);
            }
        } else {
            IEffectRequester requester = this.effectConfiguration.getRequester();
            if (requester != null) {
                // no lifecycle listener for plain listeners
                task = new NewDownloadEffectListTask(this.effectContext, effectList, requestId, this.handler, extra, null);
                requester.execute(task, fetchListener);
            }
        }

        // The task variable is only assigned when a requester exists; either way the caller gets
        // the request id.
        return requestId;
    }
}
