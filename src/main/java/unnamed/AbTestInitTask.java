/*
 * Registers an app-startup task that, while the application is being created on the UI thread,
 * initializes AbTestSdk with an endpoint, a settings source, a JSON serializer, an exposure
 * callback and a network fetcher, then turns on the SDK's logging. Every other lifecycle hook
 * passes straight to the InitTask interface's default implementations, so the UI-thread
 * application-create step is the only one that does work here. The four nested classes are
 * adapters handed to the SDK. The SDK calls them to read settings, convert JSON, report an exposed
 * version and fetch a URL.
 */
package unnamed;

import kotlin.collections.MapsKt;

import android.app.Activity;
import android.app.Application;

import com.bytedance.common.appinst.InitTask;
import com.bytedance.dataplatform.IExposureService;
import com.bytedance.dataplatform.INetService;
import com.bytedance.dataplatform.ISerializationService;
import com.bytedance.dataplatform.ISettings;
import com.ss.android.common.applog.AppLog;

import java.lang.reflect.Type;

public final class AbTestInitTask implements InitTask {
    /**
     * getTaskName returns this value as the task's identifier.
     */
    public final String taskName = "ABTestSdkInitTask";

    public String getTaskName() {
        return taskName;
    }

    public boolean needMultiProcess() {
        return InitTask.DefaultImpls.needMultiProcess(this);
    }

    public void onApplicationCreateOnBackgroundThread(Application application) {
        InitTask.DefaultImpls.onApplicationCreateOnBackgroundThread(this, application);
    }

    public void onApplicationCreateOnUIThread(Application application) {
        // A new instance of each nested adapter is created on every call, and the third argument
        // is always passed as true.
        AbTestSdk.init(application, "https://abtest-va.example/common", true, new DefaultSettings(),
                new GsonSerializationService(), new AbSdkExposureService(), new NetRequestService());
        // Logging is switched on only after init has been called.
        AbTestSdk.setLogEnabled(true);
    }

    public void onAttachBaseContext(Application application) {
        InitTask.DefaultImpls.onAttachBaseContext(this, application);
    }

    public void onFirstActivityCreateOnBackgroundThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityCreateOnBackgroundThread(this, activity);
    }

    public void onFirstActivityCreateOnUIThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityCreateOnUIThread(this, activity);
    }

    public void onFirstActivityMessageQueueFreeOnUIThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityMessageQueueFreeOnUIThread(this, activity);
    }

    public static final class DefaultSettings implements ISettings {

        /**
         * Always returns null for every key, ignoring the supplied defaultValue.
         */
        public <T> T getValue(String key, Type type, T defaultValue) {
            return null;
        }
    }

    public static final class GsonSerializationService implements ISerializationService {

        public String object2Json(Object value) {
            // Both methods use the shared Gson instance from GsonExtensionsKt, so any
            // serialization rules configured there also apply to the SDK's JSON.
            return GsonExtensionsKt.getGson().toJson(value);
        }

        public <T> T parseObject(String json, Type type) {
            return GsonExtensionsKt.getGson().fromJson(json, type);
        }
    }

    public static final class AbSdkExposureService implements IExposureService {

        public void expose(String version) {
            // The SDK's version string goes to AppLog unchanged, with no check for null or empty.
            AppLog.setAbSDKVersion(version);
        }
    }

    public static final class NetRequestService implements INetService {

        public String request(String url) {
            String response;
            // A null or empty URL returns null without any network call. The ternary turns the
            // emptiness check into 1 or 0, and the result is compared against 0.
            if ((url == null || url.length() == 0 ? 1 : 0) != 0) {
                return null;
            }
            try {
                // Fetches the response body as a string using the shared HTTP client, an empty map
                // and fixed remaining arguments.
                response = SsApiRequester.fetchString$default(NetworkConfig.INSTANCE.getHttpClient(),
                        url, MapsKt.emptyMap(), 0, null, 12, null);
            } catch (Exception e) {
                // Any exception is logged through the crash reporter and turned into a null
                // result, so the SDK sees a failed fetch as null rather than as a thrown
                // exception.
                AppHolder.CrashReporterHolder.INSTANCE.getInstance().safeLogException(e);
                return null;
            }
            return response;
        }
    }
}
