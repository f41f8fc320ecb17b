/*
 * Holds the parameters of the current live-room entry in one shared instance and answers the
 * ILiveOntologyInfoManager getters from them. startSession captures the config and the activity's
 * hash and attaches a lifecycle observer. The session ends when that activity is finishing and
 * either calls endSession or reaches ON_DESTROY. Every getter returns null when no session is
 * active.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdkapi.ILiveOntologyInfoManager;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterRoomSession implements ILiveOntologyInfoManager {
    public static EnterRoomSession instance;
    public boolean active = false;
    public EnterRoomParams params;
    /**
     * Hash of the activity that started the session; later activities are matched by hashCode, not
     * by reference.
     */
    public int activityHash;
    public GenericLifecycleObserver lifecycleObserver;

    /**
     * Counts started sessions; the shown code only ever increments it.
     */
    public static int enterCount = 0;

    public static EnterRoomSession getInstance() {
        if (instance == null) {
            synchronized (EnterRoomSession.class) {
                if (instance == null) {
                    instance = new EnterRoomSession();
                }
            }
        }
        return instance;
    }

    /**
     * Only the destroy of a finishing FragmentActivity clears state, so a destroy caused by a
     * configuration change keeps the session; after clearing, the observer removes itself.
     */
    private void onLifecycleChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (!(lifecycleOwner instanceof FragmentActivity)) {
            return;
        }
        if (((FragmentActivity)lifecycleOwner).isFinishing()) {
            if (Lifecycle.Event.ON_DESTROY.equals(event) && lifecycleOwner.hashCode() == activityHash) {
                active = false;
                params = null;

                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            }
        }
    }

    /**
     * 进入直播间时记录本次进房参数，并在页面销毁时自动清理
     */
    public void startSession(FragmentActivity activity, EnterRoomConfig data) {
        // A second start while active is ignored, even from another activity, so the first entry's
        // params and activity stay in force.
        if (active) {
            return;
        }
        if (activity == null) {
            return;
        }
        active = true;
        enterCount += 1;

        params = new EnterRoomParams(data);

        activityHash = activity.hashCode();

        // endSession clears state but leaves this observer attached until ON_DESTROY of the same
        // activity removes it.
        lifecycleObserver = (GenericLifecycleObserver)(lifecycleOwner, event) -> {
            onLifecycleChanged(lifecycleOwner, event);
        };

        activity.getLifecycle().addObserver(lifecycleObserver);

    }

    /**
     * 退出直播间时，若该页面正在结束则清除进房参数
     */
    public void endSession(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        // Clears state only for the activity that started the session and only while it is
        // finishing; any other call does nothing.
        if (activity.hashCode() == activityHash && activity.isFinishing()) {
            active = false;
            params = null;
        }
    }

    public class EnterRoomParams {
        public String mergedKey;

        public SchemaInfo drawerConfig;
        public String enterFromMerge;
        public String enterMethod;
        public String requestPage;

        /**
         * A null config leaves every field null, so all getters return null for this session.
         */
        public EnterRoomParams(EnterRoomConfig enterRoomConfig) {
            if (enterRoomConfig == null) {
                return;
            }
            enterFromMerge = enterRoomConfig.roomsData.backupUrl;
            enterMethod = enterRoomConfig.roomsData.cdnName;

            if (TextUtils.isEmpty(enterFromMerge)) {
                enterFromMerge = enterRoomConfig.roomsData.backupUrl;
            }

            if (TextUtils.isEmpty(enterMethod)) {
                enterMethod = enterRoomConfig.roomsData.cdnName;
            }

            // mergedKey is set only when both parts are non-empty: backupUrl "feed" and cdnName
            // "click" give "feed_click", which keys the drawer lookup.
            if (!TextUtils.isEmpty(enterFromMerge) && !TextUtils.isEmpty(enterMethod)) {
                mergedKey = enterFromMerge + "_" + enterMethod;
            }

            // 能获取到 drawer data
            Map<String, String> schemaInfo = new HashMap<>();
            drawerConfig = matchDrawerConfig(mergedKey);

            requestPage = enterRoomConfig.roomsData.playUrl;
        }

        /**
         * Reads the LIVE_DRAWER_URL setting list and returns null if that list or mergedKey is
         * missing.
         */
        public final SchemaInfo matchDrawerConfig(String mergedKey) {
            List<SchemaInfo> infos = LiveConfigSettingKeys.LIVE_DRAWER_URL.getValue();
            if (infos == null || TextUtils.isEmpty(mergedKey)) {
                return null;
            }

            SchemaInfo fuzzyInfo = null;
            // An exact match returns as soon as it is reached, so it beats fuzzy hits listed
            // before it.
            for (SchemaInfo info: infos) {
                if (info == null || info.getKey() == null) {
                    continue;
                }

                // 查找到精准匹配
                if (TextUtils.equals(info.getKey(), mergedKey)) {
                    return info;
                } else {
                    // 以 * 开头或结尾的配置按后缀或前缀模糊匹配，保留最后一个命中的
                    if ((info.getKey().startsWith("*") && mergedKey.endsWith(info.getKey().replace("*", "")))
                            ||
                            (info.getKey().endsWith("*") && mergedKey.startsWith(info.getKey().replace("*", "")))) {
                        // replace removes every "*", not just the one at the edge: for
                        // "feed_click", "*_click" matches as a suffix and "feed_*" as a prefix,
                        // while a lone "*" leaves "" and matches any key.
                        fuzzyInfo = info;
                    }
                }
            }

            if (fuzzyInfo != null) {
                // 模糊匹配
                return fuzzyInfo;
            }

            return null;
        }

        public String getDrawerUrl2() {
            return drawerConfig != null ? drawerConfig.getUrl() : null;
        }

        public String getInnerUrl2() {
            return drawerConfig != null ? drawerConfig.getInnerUrl() : null;
        }

        public String getReqFrom2() {
            return drawerConfig != null ? drawerConfig.getReqFrom() : null;
        }

        public String getEnterFromMerge2() {
            return enterFromMerge;
        }

        public String getEnterMethod2() {
            return enterMethod;
        }

        public String getLiveDrawerRequestPage2() {
            return requestPage;
        }

    }

    @Override
    public String getDrawerUrl() {
        // Each getter answers only while a session is active and params exist; otherwise it
        // returns null.
        if (active && params != null) {
            return params.getDrawerUrl2();
        }
        return null;
    }

    @Override
    public String getInnerUrl() {
        if (active && params != null) {
            return params.getInnerUrl2();
        }
        return null;
    }

    @Override
    public String getReqFrom() {
        if (active && params != null) {
            return params.getReqFrom2();
        }
        return null;
    }

    @Override
    public String getEnterFromMerge() {
        if (active && params != null) {
            return params.getEnterFromMerge2();
        }
        return null;
    }

    @Override
    public String getEnterMethod() {
        if (active && params != null) {
            return params.getEnterMethod2();
        }
        return null;
    }

    @Override
    public String getLiveDrawerRequestPage() {
        if (active && params != null) {
            return params.getLiveDrawerRequestPage2();
        }
        return null;
    }
}
