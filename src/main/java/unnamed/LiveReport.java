/*
 * Periodically reports live-push device statistics for one room. startReporting records a memory
 * baseline and then starts a timer. On each tick, buildReportData builds a DeviceReport from the
 * stream settings held in the fields plus the current memory, CPU, user, device and network
 * values, and the report is posted through LogReportApi. The stream settings are fixed by the
 * constructor. startMemory and reportDisposable are the state that startReporting, buildReportData
 * and cancelReport share. cancelReport stops the timer, and it only has an effect after
 * startReporting has run.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.bytedance.android.live.liveinteract.api.LogReportApi;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdkapi.host.IHostContext;
import com.bytedance.common.utility.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LiveReport {
    /**
     * Memory usage captured at startReporting, in the same scaled unit as the "memory" field. Each
     * report subtracts it to show how much memory has grown since reporting began.
     */
    public float startMemory;
    /**
     * Handle to the running interval. It stays null until startReporting runs.
     */
    public Disposable reportDisposable;
    public String vendor;
    public String serverIp;
    public long roomId;
    public int videoBitrate = 0;
    public int videoFps = 0;
    public int resolutionScale = 0;
    public int resolutionWidth = 0;

    public LiveReport(String vendor, String server, long roomId, int videoWidth,int videoScale, int videoBitrate, int videoFps) {
        this.vendor = vendor;
        this.serverIp = server;
        this.roomId = roomId;
        this.resolutionWidth = videoWidth;
        this.resolutionScale = videoScale;
        this.videoBitrate = videoBitrate;
        this.videoFps = videoFps;
    }

    private DeviceReport buildReportData(Long aLong) throws Exception {
        JSONObject jSONObject = new JSONObject();
        // The memory reading is divided by 1024 and sent with an "MB" suffix. For example, a
        // reading of 204800 gives 200.0 and the string "200.0MB". With a startMemory of 150.0,
        // live_push_memory becomes "50.0MB".
        float v = ((float) SystemInfo.getMemoryUsage()) / 1024.0f;
        float memoryUsed = v - this.startMemory;
        String cpuInfo = SystemInfo.getCpuInfo(ScreenUtils.getContext().getPackageName());
        Context context = ScreenUtils.getContext();
        jSONObject.put("vendor", this.vendor);
        jSONObject.put("server_ip", this.serverIp);
        // resolution_ratio is width multiplied by scale, so a width of 720 and a scale of 2 give
        // 1440.
        jSONObject.put("resolution_ratio", this.resolutionWidth * this.resolutionScale);
        jSONObject.put("memory", v + "MB");
        jSONObject.put("live_push_memory", memoryUsed + "MB");
        jSONObject.put("cpu", cpuInfo);
        jSONObject.put("room_id", this.roomId);
        jSONObject.put("video_bitrate", this.videoBitrate);
        jSONObject.put("video_fps", this.videoFps);
        // rtmp_type is always sent as 2.
        jSONObject.put("rtmp_type", 2);
        DeviceReport deviceReport = new DeviceReport();
        deviceReport.setData(jSONObject.toString());
        // The uid and did are looked up through the service locator on every tick, so a change of
        // user or device id shows up in later reports.
        deviceReport.setUid(ServiceLocator2.getService(IUserService.class).user().getCurrentUserId());
        deviceReport.setDid(ServiceLocator2.getService(IHostContext.class).getServerDeviceId());
        deviceReport.setNetType(NetworkUtils.getNetworkAccessType(context));
        return deviceReport;
    }

    public void cancelReport() {
        Disposable disposable = this.reportDisposable;
        // A call made before startReporting does nothing because the field is null. Calls after
        // the first one also do nothing, because the handle is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            this.reportDisposable.dispose();
        }
    }

    public void startReporting() {
        // The baseline has to be set before the interval starts, because every report subtracts
        // it.
        this.startMemory = ((float) SystemInfo.getMemoryUsage()) / 1024.0f;
        // Reports every 5000 ms. Building the report and the network call run on the io scheduler
        // and delivery on the main thread. A failed tick is skipped and reporting continues.
        this.reportDisposable = Observable.interval(5000L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .map(l -> buildReportData(l))
                .flatMap(y -> ServiceLocator.getInstance().getService(LogReportApi.class).logReport("a", y))
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(na -> {
                    }, e -> {

                });
    }

}
