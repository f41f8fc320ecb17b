/*
 * Keeps one delayed push message and its notification state, mirroring each change between
 * volatile static fields and the "message_model_delay_show" Keva repo so the state is still there
 * after a restart. saveMessage wraps a PushMessage via buildDelayModel and stores it;
 * dispatchDelayCheck and checkAndClear drop it once an id matching its messageId arrives;
 * updateScreenState records screen-on time and the showing flag. A separate cache of notify
 * message ids is written back as a whole string after every put.
 */
package unnamed;

import android.os.Looper;

import com.bytedance.keva.Keva;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDelayManager {
    public static final MessageDelayManager INSTANCE = new MessageDelayManager();
    public static final Keva repo;
    public static volatile long delayShowScreenOnTime;
    public static volatile boolean notifyIsShowing;
    public static volatile boolean messageIsSaved;
    public static volatile MessageEnvelope2 delayModel;
    public static final LimitedSortedCache notifyMsgIdCache;
    public static volatile long delayedMsgTime;
    public static final long DELAY_MILLIS;

    public static final void runCheckAndClear(MessageDelayManager manager, long screenOnTime) {
        manager.checkAndClear(screenOnTime);
    }

    public final LimitedSortedCache.Entry createMsgId(long groupId, long time) {
        // Entry is an inner class, so each entry is bound to notifyMsgIdCache.
        LimitedSortedCache.Entry entry = notifyMsgIdCache.new Entry();
        entry.key = groupId;
        entry.timestamp = time;
        return entry;
    }

    public final void addNotifyMsgId(LimitedSortedCache.Entry msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        notifyMsgIdCache.put(msgId);
        // The whole cache is serialized and stored on every put, so the repo always holds the
        // current set.
        repo.storeString("notify_message_ids", notifyMsgIdCache.serialize());
    }

    public final LimitedSortedCache.Entry getNotifyMsgId(LimitedSortedCache.Entry msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        LimitedSortedCache.Entry entry = notifyMsgIdCache.get(msgId);
        // Throws rather than returning null when the cache has no matching entry.
        Intrinsics.checkNotNullExpressionValue(entry, "notifyMsgIdCache.getId(msgId)");
        return entry;
    }

    public final boolean containsNotifyMsgId(LimitedSortedCache.Entry msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        return notifyMsgIdCache.contains(msgId);
    }

    public final void storeModel(MessageEnvelope2 model) {
        if (model == null) {
            return;
        }
        // Memory is updated before the writes, so if a write throws, the in-memory state still
        // says saved while the repo may not.
        delayModel = model;
        MessageDelayManager.messageIsSaved = true;
        MessageDelayManager.notifyIsShowing = false;
        try {
            repo.storeString("key_message_delay_model", GsonExtensionsKt.toJsonString(model));
            repo.storeBoolean("notify_is_showing", false);
            repo.storeBoolean("message_is_saved", true);
        } catch (Exception e) {
            AppHolder.instance.safeLogException(e);
        }
    }

    public final MessageEnvelope2 buildDelayModel(PushMessage model) {
        if (model == null) {
            return null;
        }
        MessageEnvelope2 delayModel = new MessageEnvelope2();
        delayModel.messageModel = model;
        // Notify-only messages keep the envelope's default receive time.
        if (!model.isNotifyOnly()) {
            delayModel.messageReceiveTime = System.currentTimeMillis();
        }
        return delayModel;
    }

    public final long getDelayedMsgTime() {
        return delayedMsgTime;
    }

    public final void setDelayedMsgTime(long msgTime) {
        delayedMsgTime = msgTime;
    }

    public final boolean isNotifyShowing() {
        return notifyIsShowing;
    }

    public final long getScreenOnTime() {
        return delayShowScreenOnTime;
    }

    public final boolean isMessageSaved() {
        return messageIsSaved;
    }

    public final MessageEnvelope2 getDelayModel() {
        return delayModel;
    }

    /**
     * The value is matched against the stored message's messageId, since checkAndClear uses type
     * 1.
     */
    public final void dispatchDelayCheck(long groupId) {
        if (delayModel != null) {
            // on the main thread the check is handed off; elsewhere it runs directly
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                postDelayCheck(groupId);
            } else {
                checkAndClear(groupId);
            }
        }
    }

    public final void postDelayCheck(long screenOnTime) {
        GestureUtils.execute(() -> {
            runCheckAndClear(MessageDelayManager.INSTANCE, screenOnTime);
            return Unit.INSTANCE;
        });
    }

    public final void clearDelayModel() {
        if (delayModel != null) {
            // The model is replaced by a new envelope rather than set to null, so delayModel stays
            // non-null after a clear; the null guard here and in checkAndClear then no longer
            // skips the work.
            delayModel = new MessageEnvelope2();
            MessageDelayManager.messageIsSaved = false;
            MessageDelayManager.notifyIsShowing = false;
            try {
                Keva keva = repo;
                MessageEnvelope2 emptyModel = delayModel;
                Intrinsics.checkNotNull(emptyModel);
                // The empty envelope's JSON overwrites the stored model, so the next class load
                // reads the cleared state.
                keva.storeString("key_message_delay_model", GsonExtensionsKt.toJsonString(emptyModel));
                keva.storeBoolean("notify_is_showing", false);
                keva.storeBoolean("message_is_saved", false);
            } catch (Exception e) {
                AppHolder.instance.safeLogException(e);
            }
        }
    }

    public final synchronized void checkAndClear(long screenOnTime) {
        // Synchronized on the instance, so it cannot interleave with saveMessage or
        // updateScreenState.
        if (delayModel != null && matchesModelId(screenOnTime, 1)) {
            clearDelayModel();
        }
    }

    /**
     * Type 1 compares id with the messageId of the stored message, and type 2 compares it with its
     * groupId. Any other type, a null model or a null messageModel gives false. Example: if the
     * stored messageId is 42, (42, 1) is true, while (42, 2) depends on groupId.
     */
    public final boolean matchesModelId(long id, int type) {
        MessageEnvelope2 model = getDelayModel();
        if (type == 1) {
            if ((model == null ? null : model.messageModel) != null) {
                MessageEnvelope2 current = model;
                if (id == current.messageModel.messageId) {
                    return true;
                }
                return false;
            }
        } else if (type == 2) {
            if ((model == null ? null : model.messageModel) != null) {
                MessageEnvelope2 current = model;
                if (id == current.messageModel.groupId) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final synchronized void updateScreenState(long hint, boolean hasUnreadMessage) {
        try {
            // -100 keeps the stored screen-on time
            if (hint != -100) {
                delayShowScreenOnTime = hint;
                repo.storeLong("delay_show_screen_on_time", hint);
            }
            // The showing flag is written even when hint is -100.
            notifyIsShowing = hasUnreadMessage;
            repo.storeBoolean("notify_is_showing", hasUnreadMessage);
        } catch (Exception e) {
            AppHolder.instance.safeLogException(e);
        }
    }

    public final synchronized void saveMessage(PushMessage model) {
        Intrinsics.checkNotNullParameter(model, "model");
        MessageEnvelope2 envelope = buildDelayModel(model);
        if (envelope != null) {
            // Goes through storeModel, which also resets notifyIsShowing to false.
            MessageDelayManager.INSTANCE.storeModel(envelope);
        }
    }

    static {
        Keva keva = Keva.getRepo("message_model_delay_show");
        repo = keva;
        // A screen-on time of -1 means none was stored.
        MessageDelayManager.delayShowScreenOnTime = MessageDelayManager.repo.getLong("delay_show_screen_on_time", -1L);
        MessageDelayManager.notifyIsShowing = MessageDelayManager.repo.getBoolean("notify_is_showing", false);
        MessageDelayManager.messageIsSaved = MessageDelayManager.repo.getBoolean("message_is_saved", false);
        // Defaults are set before the parsing below, so a field keeps its default if an exception
        // stops parsing before that field is assigned.
        MessageDelayManager.delayModel = new MessageEnvelope2();
        notifyMsgIdCache = new LimitedSortedCache(10);
        MessageDelayManager.delayedMsgTime = -1;
        // 10 seconds, which is 10,000 ms.
        DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10);
        try {
            // If this parse throws, the cache load on the next line is skipped too, and both keep
            // their defaults.
            MessageDelayManager.delayModel = GsonExtensionsKt.getGson().fromJson(MessageDelayManager.repo.getString("key_message_delay_model", ""), MessageEnvelope2.class);
            MessageDelayManager.notifyMsgIdCache.load(MessageDelayManager.repo.getString("notify_message_ids", ""));
        } catch (Exception e) {
            AppHolder.instance.safeLogException(e);
        }
    }
}
