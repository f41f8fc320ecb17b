/*
 * Collects impression records into a batch log payload. logSessionBatchImpression posts a pack
 * request to a main-looper handler. It then waits up to 8 seconds on packState for packImpressions
 * to gather items from the registered callbacks, and adds the items taken from ImpressionManager.
 * Valid items are turned into JSON by a configured parser or a default layout. They are offered to
 * an optional log interceptor and otherwise merged into the payload's item_impression array.
 * packState and packedImpressions are the state shared between the waiting thread and the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.article.common.impression.api.IImpressionConfig;
import com.bytedance.article.common.impression.v2.BDImpressionDataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionHelper {

    /**
     * Holds the result of a main-thread pack until a waiting caller takes it. It is read and
     * written under the packState monitor, and it is kept after a timed-out wait so the next call
     * picks it up.
     */
    public volatile List<ImpressionItem2> packedImpressions;

    public AtomicLong sessionId = new AtomicLong();


    public IImpressionConfig impressionConfig;


    /**
     * Pack flag and monitor: 0 means no pack is pending and 1 means a pack message has been
     * posted; the handler resets it to 0 and notifies waiters.
     */
    public final AtomicInteger packState = new AtomicInteger();

    public static ImpressionHelper instance;

    public static String toJsonString(List<ImpressionItem2> impressions) {
        // Returns the text null for a null list and an empty string for an empty one, so log lines
        // can tell the two apart.
        if (impressions == null) return "null";
        if (impressions.isEmpty()) return "";
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < impressions.size(); i++) {
            jsonArray.put(impressions.get(i));
        }
        return jsonArray.toString();
    }

    public static synchronized ImpressionHelper getInstance() {
        // Lazy singleton, synchronized so that concurrent first calls create only one instance.
        if (instance == null) {
            instance = new ImpressionHelper();
        }
        return instance;
    }

    /**
     * 确保 impressionConfig 对象正确初始化
     */
    public final void ensureImpressionConfig() {
        // The config is looked up only while the field is still null, so a failed lookup is
        // retried on the next call.
        if (this.impressionConfig != null) return;
        this.impressionConfig = ServiceLocator4.get(IImpressionConfig.class);
    }


    /**
     * Runs packImpressions on the main looper, then hands the result to the waiting caller through
     * packedImpressions.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100: {
                    // A missing or non-Long payload gives 0, which makes packImpressions return
                    // null.
                    long sessionId = msg.obj instanceof Long ? (long) msg.obj : 0;
                    List<ImpressionItem2> packedImpressions = packImpressions(sessionId, true);
                    synchronized (packState) {
                        // If an earlier pack was never collected because its waiter timed out, the
                        // new items are appended to that list instead of replacing it.
                        List<ImpressionItem2> previous = ImpressionHelper.this.packedImpressions;
                        if (previous != null) {
                            if (packedImpressions != null) previous.addAll(packedImpressions);
                            packedImpressions = previous;
                        }
                        ImpressionHelper.this.packedImpressions = packedImpressions;
                        // The flag is cleared and waiters are notified inside the monitor the
                        // waiter uses, so a waiter cannot miss the wakeup between its state check
                        // and its wait.
                        packState.set(0);
                        packState.notifyAll();
                    }
                    break;
                }
            }
        }
    };

    /**
     * 获取所有曝光数据，并且清除本次使用过的曝光数据
     */
    public final List<ImpressionItem2> getAndClearImpressions(long currentTime) {
        List<ImpressionItem2> list = ImpressionManager.getInstance().getAndClearImpressions(currentTime);
        ImpressionLog.logDebug("ImpressionHelperInternal", "getAndClearImpressionData: " + toJsonString(list));
        return list;
    }

    public long getSessionId() {
        return sessionId.get();
    }

    public void setSessionId(long sessionId) {
        this.sessionId.set(sessionId);
    }

    /**
     * 将较短的数组追加到较长的数组中，并返回较长的数组
     */
    public final JSONArray mergeArrays(JSONArray oldItemImpression, JSONArray bSendGroupViewOut) {
        // Mutates and returns the longer array. For example, with 3 items in the first and 5 in
        // the second, the 3 are appended to the second array, which is returned. With equal
        // lengths the second is appended into the first. A null or empty first argument returns
        // the second unchanged, which may be null.
        if (oldItemImpression == null || oldItemImpression.length() <= 0) {
            return bSendGroupViewOut;
        }
        JSONArray copy = oldItemImpression;
        if (bSendGroupViewOut != null && bSendGroupViewOut.length() > 0) {
            JSONArray tmp = bSendGroupViewOut;
            if (copy.length() < tmp.length()) {
                copy = bSendGroupViewOut;
                tmp = oldItemImpression;
            }
            try {
                for (int i = 0; i < tmp.length(); ++i) {
                    copy.put(tmp.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ImpressionMonitor.report(e);
            }
        }
        return copy;
    }

    public void logSessionBatchImpression(long sessionId, String session, JSONObject object) throws JSONException {
        ImpressionLog.logDebug("ImpressionHelperInternal", "onLogSessionBatchImpression: sessionId=" + sessionId + " session=" + session);
        if (object == null) return;
        long startWaitForPackTime = System.currentTimeMillis();
        List<ImpressionItem2> impressions;
        synchronized (packState) {
            // Only the caller that flips the flag from 0 to 1 posts the message; callers arriving
            // while a pack is pending wait for the same result.
            if (packState.compareAndSet(0, 1)) {
                Message msg = handler.obtainMessage(100);
                msg.obj = sessionId;
                handler.sendMessage(msg);
            }
            // 等待主线程打包曝光数据，最多 8 秒
            try {
                long deadline = startWaitForPackTime + 8000;
                while (packState.get() != 0) {
                    long remaining = deadline - System.currentTimeMillis();
                    if (remaining <= 0) break;
                    // wait releases the packState monitor so the handler can enter its
                    // synchronized block; the loop re-checks the flag after early wakeups and
                    // stops at the 8-second deadline.
                    packState.wait(remaining);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Taking the list and nulling the field under the lock gives each packed list to one
            // caller only; after a timeout the list may be null.
            impressions = packedImpressions;
            packedImpressions = null;
        }
        ImpressionLog.logDebug("ImpressionHelperInternal", "wait for pack impression take " + (System.currentTimeMillis() - startWaitForPackTime) + " ms");
        if (impressions == null) {
            impressions = new ArrayList<>();
        }
        // The session id is passed as the time argument when draining ImpressionManager's records.
        List<ImpressionItem2> impressionItems = getAndClearImpressions(sessionId);
        if (impressionItems != null && !impressionItems.isEmpty()) {
            impressions.addAll(impressionItems);
        }

        if (impressions.isEmpty()) return;

        JSONArray jsonArray = new JSONArray();
        for (ImpressionItem2 impression : impressions) {
            // Invalid items are dropped, and items whose JSON building throws are logged and
            // skipped, so one bad item does not abort the batch.
            if (!impression.isValid()) {
                continue;
            }
            try {
                JSONObject jsonObject = buildImpressionJson(impression);
                if (jsonObject != null && !TextUtils.isEmpty(session)) {
                    jsonObject.put("session_id", session);
                }
                jsonArray.put(jsonObject);
            } catch (Exception e) {
                ImpressionLog.logError("ImpressionHelperInternal", e.getMessage());
            }
        }
        if (jsonArray.length() <= 0) return;

        ensureImpressionConfig();
        boolean handled = false;
        if (impressionConfig != null && impressionConfig.getConfig() != null
                && impressionConfig.getConfig().getLogInterceptor() != null) {
            // The interceptor receives the built JSON and the full item list; if it returns true,
            // the payload object is left untouched.
            handled = impressionConfig.getConfig().getLogInterceptor().onImpressionLog(jsonArray, impressions);
            ImpressionLog.logDebug("ImpressionHelperInternal", "ImpressionLogIntercepter" + " onImpressionLog handled = " + handled);
        }

        if (jsonArray.length() > 0 && !handled) {
            try {
                // New entries are merged with any existing item_impression array, so entries
                // already in the payload are kept.
                JSONArray objectArray = mergeArrays(jsonArray, object.optJSONArray("item_impression"));
                object.put("item_impression", objectArray);
                ImpressionLog.logDebug("ImpressionHelperInternal", "onLogSessionBatchImpression: " + jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通过已注册的回调打包曝光数据
     */
    public final List<ImpressionItem2> packImpressions(long beforeTime, boolean clearRecorder) {
        // A non-positive time returns null rather than an empty list; the handler then keeps any
        // earlier uncollected list as is.
        if (beforeTime <= 0) return null;
        List<ImpressionItem2> ret = new ArrayList<>();
        for (BDImpressionDataHelper.OnPackImpressionsCallback callback : BDImpressionDataHelper.getInstance().callbacks) {
            if (callback == null) continue;
            List<ImpressionItem2> impressions = callback.onPackImpressions(beforeTime, clearRecorder);
            if (impressions != null && impressions.size() > 0) {
                ret.addAll(impressions);
            }
        }
        // The data observer is told only when at least one callback returned items.
        if (!ret.isEmpty()) {
            ensureImpressionConfig();
            if (impressionConfig != null && impressionConfig.getConfig() != null
                    && impressionConfig.getConfig().getDataObserver() != null) {
                impressionConfig.getConfig().getDataObserver().onPackImpressionData(ret);
            }
        }
        ImpressionLog.logDebug("ImpressionHelperInternal", "packImpression: clearRecorder=" + clearRecorder + toJsonString(ret));
        return ret;
    }


    public final JSONObject buildImpressionJson(ImpressionItem2 impression) {
        if (impression == null) return null;
        ensureImpressionConfig();
        // A configured parser takes over entirely, and its result is returned as is, even when
        // null.
        if (impressionConfig != null && impressionConfig.getConfig() != null
                && impressionConfig.getConfig().getDataParser() != null) {
            return impressionConfig.getConfig().getDataParser().parse(impression);
        }
        JSONObject object = new JSONObject();
        // Any failure while filling the fields is logged, and the object filled so far is still
        // returned.
        try {
            object.put("key_name", impression.keyName);
            object.put("list_type", impression.listType);
            object.put("impression", impression.impression);
            if (impression.extra != null) {
                object.put("extra", new JSONObject(impression.extra));
            }
        } catch (Exception e) {
            ImpressionLog.logError("ImpressionHelperInternal", e.getMessage());
        }
        return object;
    }
}
