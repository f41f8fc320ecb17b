/*
 * Startup task that sets up the web view monitor with the host's app details when the application
 * is created on the UI thread, then registers two web view factory types. The monitor config is
 * assembled from an app info builder, endpoint lists and a multi web view supplier. The manager
 * singleton receives that config before any factory is registered. Every other lifecycle hook
 * keeps the InitTask interface default.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;

import com.bytedance.common.appinst.InitTask;

public final class ByteWebViewInitTask implements InitTask {

    /**
     * getTaskName returns this value unchanged, so it is the name the task runner sees for this
     * task.
     */
    public final String taskName = "ByteWebViewInitTask";

    @Override // com.bytedance.common.appinst.InitTask
    public String getTaskName() {
        return this.taskName;
    }

    @Override // com.bytedance.common.appinst.InitTask
    public void onApplicationCreateOnUIThread(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        initWebViewMonitor();
    }

    /**
     * Each host value is read through AppHolder.INSTANCE at call time, so the app info reflects
     * the host as it stands when this runs.
     */
    public final void initWebViewMonitor() {
        ByteWebViewManager instance = ByteWebViewManager.getInstance();
        AppHolder appHolder = AppHolder.INSTANCE;
        Application app = appHolder.getHost().getApp();
        WebViewMonitorConfig.Builder builder = new WebViewMonitorConfig.Builder();
        WebViewAppInfo.Builder appInfoBuilder = new WebViewAppInfo.Builder();
        appInfoBuilder.setAppName(appHolder.getHost().getAppName());
        appInfoBuilder.setAppId(String.valueOf(appHolder.getHost().getAppId()));
        appInfoBuilder.setChannel(appHolder.getHost().getChannel());
        String deviceId = appHolder.getHost().getDeviceIdOrNull();
        // A host without a device id yields null here, and the builder gets an empty string
        // instead, so the app info always carries a device id value.
        if (deviceId == null) {
            deviceId = "";
        }
        appInfoBuilder.setDeviceId(deviceId);
        appInfoBuilder.setVersion(appHolder.getHost().getVersion());
        appInfoBuilder.setVersionCode(appHolder.getHost().getVersionCode());
        appInfoBuilder.setUpdateVersionCode(appHolder.getHost().getUpdateVersionCode());
        builder.setAppInfo(appInfoBuilder.build());
        // Both endpoint lists keep the primary entry first and the backup second, and listOf
        // preserves that order.
        builder.setSlardarConfigUrls(CollectionsKt.listOf(new String[]{"https://primary.telemetry.example/monitor/appmonitor/v2/settings", "https://backup.telemetry.example/monitor/appmonitor/v2/settings"}));
        builder.setSlardarReportUrls(CollectionsKt.listOf(new String[]{"https://primary.telemetry.example/monitor/collect/", "https://backup.telemetry.example/monitor/collect/"}));
        builder.setWebViewSupplier(new DefaultMultiWebViewSupplier(appHolder.getHost().getApp()));
        // Debug mode is switched on unconditionally, whatever the build.
        builder.setDebugMode(true);
        instance.init(app, builder.build(appHolder.getHost().getApp()));
        // Both factories are registered after init, under fixed type keys and with the same
        // trailing argument.
        ByteWebViewManager.getInstance().registerWebView2("TYPE_H5_WEB_VIEW", new ByteWebViewFactory(), 1);
        ByteWebViewManager.getInstance().registerWebView2("TYPE_NESTED_SCROLL_WEB_VIEW", new NestedScrollWebViewFactory(), 1);
    }

    @Override // com.bytedance.common.appinst.InitTask
    public boolean needMultiProcess() {
        // Kotlin keeps interface default bodies in DefaultImpls, so this hook and those below run
        // the interface's default behaviour.
        return InitTask.DefaultImpls.needMultiProcess(this);
    }

    @Override // com.bytedance.common.appinst.InitTask
    public void onApplicationCreateOnBackgroundThread(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        InitTask.DefaultImpls.onApplicationCreateOnBackgroundThread(this, application);
    }

    @Override // com.bytedance.common.appinst.InitTask
    public void onAttachBaseContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        InitTask.DefaultImpls.onAttachBaseContext(this, application);
    }

    @Override // com.bytedance.common.appinst.InitTask
    public void onFirstActivityCreateOnBackgroundThread(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InitTask.DefaultImpls.onFirstActivityCreateOnBackgroundThread(this, activity);
    }

    @Override // com.bytedance.common.appinst.InitTask
    public void onFirstActivityCreateOnUIThread(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InitTask.DefaultImpls.onFirstActivityCreateOnUIThread(this, activity);
    }

    @Override // com.bytedance.common.appinst.InitTask
    public void onFirstActivityMessageQueueFreeOnUIThread(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InitTask.DefaultImpls.onFirstActivityMessageQueueFreeOnUIThread(this, activity);
    }
}
