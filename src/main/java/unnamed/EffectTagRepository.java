/*
 * Keeps an in-memory map from effect id to update time and uses it to answer two requests: whether
 * an id's tag needs updating, and recording a new update time for an id. The map starts null, and
 * the first call to either public entry point loads it by sending a TagReadRequest through the
 * configured EffectRequester. The read callback merges the response into the map before going on
 * with the check or the write. A write puts the new time into the map and sends the whole map in a
 * TagFetchRequest. Both entry points return a request id taken from RequestIdHolder when the call
 * starts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Message;

import com.ss.android.ad.splash.utils.WeakHandler;
import com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener;
import com.ss.android.ugc.effectmanager.effect.listener.IIsTagNeedUpdatedListener;
import com.ss.android.ugc.effectmanager.effect.listener.IReadUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.listener.IUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.repository.IUpdateTagRepository;

import java.util.HashMap;

public final class EffectTagRepository implements WeakHandler.IHandler, IUpdateTagRepository {

    /**
     * Null until the first read completes, whether it succeeds or fails; after that it is a map,
     * possibly empty, and later calls skip the read.
     */
    public HashMap<String, String> tagMap;

    /**
     * Passed into every request; messages it delivers reach handleMsg, which does nothing with
     * them beyond the null check.
     */
    public final Handler handler = new WeakHandler(this);

    /**
     * May be null; then each entry point reports to its listener at once and sends no request.
     */
    public final HostInfoProvider effectContext;

    @Override
    public final void handleMsg(Message message) {
        Intrinsics.checkParameterIsNotNull(message, "msg");
    }

    public EffectTagRepository(HostInfoProvider hostInfoProvider) {
        this.effectContext = hostInfoProvider;
    }

    @Override
    public final String isTagUpdated(String id, String updateTime, IIsTagNeedUpdatedListener listener) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(updateTime, "updateTime");
        // Taken before any branch, so the same id is returned on every path, including the early
        // return when no context is set.
        final String requestId = RequestIdHolder.INSTANCE.getRequestId();
        if (this.tagMap == null) {
            HostInfoProvider hostInfoProvider = this.effectContext;
            if (hostInfoProvider == null) {
                // Without a context no map can be loaded, so the listener is told that no update
                // is needed.
                if (listener != null) {
                    listener.onTagNeedNotUpdate();
                }
                return requestId;
            }
            IReadUpdateTagListener trackedCallback = new IReadUpdateTagListener() {
                @Override
                public void onSuccess(HashMap<String, String> response) {
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    // The map is created only here, not at declaration, so that null keeps meaning
                    // "not yet loaded" for the other methods.
                    if (EffectTagRepository.getTagMap(EffectTagRepository.this) == null) {
                        EffectTagRepository.setTagMap(EffectTagRepository.this, new HashMap());
                    }
                    HashMap map = EffectTagRepository.getTagMap(EffectTagRepository.this);
                    if (map != null) {
                        map.putAll(response);
                    }
                    // The comparison runs only after the response is merged, so it sees the loaded
                    // times.
                    EffectTagRepository.dispatchTagCheck(EffectTagRepository.this, id, updateTime, listener);
                }

                @Override
                public void onFailed(EffectException effectException) {
                    Intrinsics.checkParameterIsNotNull(effectException, "e");
                    // A failed read still leaves an empty map in place, so later calls do not read
                    // again; this call answers that an update is needed.
                    if (EffectTagRepository.getTagMap(EffectTagRepository.this) == null) {
                        EffectTagRepository.setTagMap(EffectTagRepository.this, new HashMap());
                    }
                    IIsTagNeedUpdatedListener tagListener = listener;
                    if (tagListener != null) {
                        tagListener.onTagNeedUpdate();
                    }
                }
            };
            EffectConfiguration env = hostInfoProvider.getEnv();
            Intrinsics.checkExpressionValueIsNotNull(env, "effectContext.effectConfiguration");
            EffectRequester effectRequester = env.getEffectRequester();
            // With no requester configured nothing is sent and the listener is never called,
            // though the request id is still returned.
            if (effectRequester != null) {
                effectRequester.request(new TagReadRequest(this.handler, this.effectContext, requestId), trackedCallback);
            }
        } else {
            // The map is already loaded, so the answer is given synchronously.
            checkTagNeedUpdate(id, updateTime, listener);
        }
        return requestId;
    }

    @Override
    public final String updateTag(String id, String updateTime, IUpdateTagListener listener) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(updateTime, "updateTime");
        final String requestId = RequestIdHolder.INSTANCE.getRequestId();
        if (this.tagMap == null) {
            HostInfoProvider hostInfoProvider = this.effectContext;
            if (hostInfoProvider == null) {
                if (listener != null) {
                    // Without a context nothing is stored, and the listener only gets onFinally.
                    listener.onFinally();
                }
                return requestId;
            }
            IReadUpdateTagListener trackedCallback = new IReadUpdateTagListener() {
                @Override
                public void onSuccess(HashMap<String, String> response) {
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    if (EffectTagRepository.getTagMap(EffectTagRepository.this) == null) {
                        EffectTagRepository.setTagMap(EffectTagRepository.this, new HashMap());
                    }
                    HashMap map = EffectTagRepository.getTagMap(EffectTagRepository.this);
                    if (map != null) {
                        map.putAll(response);
                    }
                    EffectTagRepository.dispatchTagWrite(EffectTagRepository.this, requestId, id, updateTime, listener);
                }

                @Override
                public void onFailed(EffectException effectException) {
                    Intrinsics.checkParameterIsNotNull(effectException, "e");
                    if (EffectTagRepository.getTagMap(EffectTagRepository.this) == null) {
                        EffectTagRepository.setTagMap(EffectTagRepository.this, new HashMap());
                    }
                    // Unlike the check path, a failed read still goes on to the write, which then
                    // works against the empty map just created.
                    EffectTagRepository.dispatchTagWrite(EffectTagRepository.this, requestId, id, updateTime, listener);
                }
            };
            EffectConfiguration env = hostInfoProvider.getEnv();
            Intrinsics.checkExpressionValueIsNotNull(env, "effectContext.effectConfiguration");
            EffectRequester effectRequester = env.getEffectRequester();
            if (effectRequester != null) {
                effectRequester.request(new TagReadRequest(this.handler, this.effectContext, requestId), trackedCallback);
            }
        } else {
            writeTag(requestId, id, updateTime, listener);
        }
        return requestId;
    }

    /**
     * Expects the map to be loaded; if the context or the map is missing, it only calls onFinally.
     * Otherwise it stores updateTime under id, replacing any earlier time. It then sends the whole
     * map, not just this entry, in a TagFetchRequest, and the listener is reached through a
     * WriteTagCallback that wraps an UpdateTagFinallyAdapter.
     */
    public final void writeTag(String requestId, String id, String updateTime, IUpdateTagListener listener) {
        if (this.effectContext == null) {
            if (listener != null) {
                listener.onFinally();
            }
        } else if (this.tagMap == null) {
            if (listener != null) {
                listener.onFinally();
            }
        } else {
            HashMap<String, String> hashMap = this.tagMap;
            if (hashMap != null) {
                hashMap.put(id, updateTime);
                WriteTagCallback writeTagCallback = new WriteTagCallback(new UpdateTagFinallyAdapter(listener));
                EffectConfiguration env = this.effectContext.getEnv();
                Intrinsics.checkExpressionValueIsNotNull(env, "effectContext.effectConfiguration");
                EffectRequester effectRequester = env.getEffectRequester();
                if (effectRequester != null) {
                    effectRequester.request(new TagFetchRequest(this.handler, this.effectContext, requestId, this.tagMap), writeTagCallback);
                }
            }
        }
    }

    /**
     * A null listener means no one wants the answer, so nothing is done. An update is reported as
     * needed when the map is unloaded, when the id is absent, or when the given time parses to a
     * later value than the stored one.
     */
    public final void checkTagNeedUpdate(String id, String updateTime, IIsTagNeedUpdatedListener listener) {
        if (listener == null) {
            return;
        }
        HashMap<String, String> hashMap = this.tagMap;
        if (hashMap == null) {
            listener.onTagNeedUpdate();
        } else if (hashMap != null) {
            if (hashMap.containsKey(id)) {
                // Uses <= so an equal time counts as current: if the stored time parses to 100, a
                // given time parsing to 100 yields onTagNeedNotUpdate and one parsing to 200
                // yields onTagNeedUpdate.
                if (TimeUtils2.parseTime(updateTime, -1L) <= TimeUtils2.parseTime(hashMap.get(id), -1L)) {
                    listener.onTagNeedNotUpdate();
                } else {
                    listener.onTagNeedUpdate();
                }
            } else {
                listener.onTagNeedUpdate();
            }
        }
    }

    // Accessors used by the read callbacks
    public static final void dispatchTagCheck(EffectTagRepository repository, String id, String updateTime, IIsTagNeedUpdatedListener listener) {
        repository.checkTagNeedUpdate(id, updateTime, listener);
    }

    public static final HashMap getTagMap(EffectTagRepository repository) {
        return repository.tagMap;
    }

    public static final void dispatchTagWrite(EffectTagRepository repository, String requestId, String id, String updateTime, IUpdateTagListener listener) {
        repository.writeTag(requestId, id, updateTime, listener);
    }

    /**
     * Lets the anonymous callbacks install the map; the reference is stored as given.
     */
    public static final void setTagMap(EffectTagRepository repository, HashMap hashMap) {
        repository.tagMap = hashMap;
    }

    /**
     * Base for callbacks that receive a String result from the platform.
     */
    public abstract static class PlatformStringListener implements IEffectPlatformBaseListener<String> {}
}
