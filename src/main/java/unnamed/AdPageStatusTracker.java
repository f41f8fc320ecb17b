/*
 * Tracks one ad landing page's load outcome and dwell time from web-view and lifecycle callbacks,
 * reporting each through AdEventReporter at most once. Fragment creation sets the baseline time
 * and page start records the URL. A matching page finish, a receive error or a back press then
 * settles the single load report. Only a normal load finish enables stay tracking, so a stop or
 * back press can report a stay timed from that finish.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.buzzvideo.ad.impl.browser.IAdPageStatusMonitor;
import com.bytedance.common.bean.ad.AdFeedBean;

public final class AdPageStatusTracker implements IAdPageStatusMonitor {
    public boolean stayTrackingEnabled;
    public long stayStartTime;
    public long fragmentCreateTime;
    public boolean loadReported;
    public boolean stayReported;
    public String currentUrl;

    public static void reportLoad$default(AdPageStatusTracker adPageStatusTracker, AdFeedBean adFeedBean, String str, String str2, long j, long j2, boolean z, int i, Object obj) {
        // Bit 32 of the mask marks the sixth argument as omitted, and it then becomes false.
        adPageStatusTracker.reportLoad(adFeedBean, str, str2, j, j2, (i & 32) != 0 ? false : z);
    }

    public final void reportLoadError(AdFeedBean adFeedBean, String str, String str2) {
        if (adFeedBean != null && !loadReported) {
            // Setting the shared flag also blocks any later load-finish or load-break report, so
            // only one load outcome is ever sent.
            loadReported = true;
            AdEventReporter.instance.reportWapLoadFail(adFeedBean, str, str2);
        }
    }

    public final void reportLoad(AdFeedBean adFeedBean, String str, String str2, long j, long j2, boolean z) {
        if (adFeedBean != null && str != null && !loadReported) {
            loadReported = true;
            // A load break (z true) is reported but never starts stay tracking, so no stay event
            // can follow it.
            if (!z) {
                stayTrackingEnabled = true;
            }
            stayStartTime = j2;
            // Milliseconds become seconds: a duration of 1500 is sent as 1.5.
            AdEventReporter.instance.reportWapStat(adFeedBean, str, str2, (((double) j) * 1.0d) / 1000);
        }
    }

    public final void reportStay(AdFeedBean adFeedBean, String str, long j) {
        if (adFeedBean != null && str != null && !stayReported) {
            stayReported = true;
            AdEventReporter.instance.reportWapStat(adFeedBean, str, "stay_page", (((double) j) * 1.0d) / 1000);
        }
    }

    @Override
    public void monitorActivityOrFragmentStop(AdFeedBean adFeedBean, String str, long j) {
        if (adFeedBean != null && stayTrackingEnabled) {
            reportStay(adFeedBean, str, j - stayStartTime);
        }
    }

    @Override
    public void monitorBackPress(AdFeedBean adFeedBean, String str, long j) {
        if (adFeedBean != null) {
            if (!loadReported) {
                // No load outcome has been reported yet, so the time since fragment creation is
                // reported as a break.
                reportLoad(adFeedBean, str, "load_break", j - fragmentCreateTime, j, true);
            }
            if (stayTrackingEnabled) {
                reportStay(adFeedBean, str, j - stayStartTime);
            }
        }
    }

    @Override
    public void monitorFragmentCreateView(long j, long j2) {
        // A positive j selects j2; zero or a negative j falls back to the current clock.
        fragmentCreateTime = j <= 0 ? System.currentTimeMillis() : j2;
    }

    @Override
    public void monitorWebViwPageStart(String str) {
        currentUrl = str;
    }

    @Override
    public void monitorWebViewPageFinished(AdFeedBean adFeedBean, String str, long j, String str2) {
        String str3 = currentUrl;
        if (str3 != null) {
            // Reports only when the finished URL equals the last started one and is not
            // about:blank, so a finish for any other URL is ignored.
            if (!Intrinsics.areEqual(str3, "about:blank") && Intrinsics.areEqual(currentUrl, str2)) {
                reportLoad$default(this, adFeedBean, str, "load_finish", j - fragmentCreateTime, j, false, 32, null);
            }
        }
    }

    @Override
    public void monitorWebViewReceiveError(AdFeedBean adFeedBean, String str, String str2) {
        reportLoadError(adFeedBean, str, str2);
    }

    @Override
    public void monitorShouldOverrideUrlLoading() {
    }

}
