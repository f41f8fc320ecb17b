/*
 * Tracks one ad landing page and reports at most one load event and at most one stay event to
 * AdEventReporter. monitorFragmentCreateView records the start time, and monitorWebViwPageStart
 * remembers the URL being loaded. A matching page finish reports "load_finish", a WebView error
 * reports a load failure, and a back press before either reports "load_break". Only a normal load
 * turns on stay tracking; a later stop or back press then reports the stay time once. Flags are
 * never reset, so each instance covers one page visit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.buzzvideo.ad.impl.browser.IAdPageStatusMonitor;
import com.bytedance.common.bean.ad.AdFeedBean;

public final class AdPageStatusTracker implements IAdPageStatusMonitor {
    /**
     * Set only by a load that did not come from a back press, and read by both stay paths as their
     * gate.
     */
    public boolean stayTrackingEnabled;
    /**
     * The time passed to the successful reportLoad; stay durations are measured from it.
     */
    public long stayStartTime;
    public long fragmentCreateTime;
    /**
     * Shared by reportLoadError and reportLoad, so only the first of a failure or a load stat is
     * ever sent.
     */
    public boolean loadReported;
    public boolean stayReported;
    public String currentUrl;

    /**
     * Bit 32 in the mask marks fromBackPress as omitted, which defaults it to false.
     */
    public static void reportLoad$default(AdPageStatusTracker adPageStatusTracker, AdFeedBean adFeedBean, String url, String label, long duration, long time, boolean fromBackPress, int mask, Object unused) {
        adPageStatusTracker.reportLoad(adFeedBean, url, label, duration, time, (mask & 32) != 0 ? false : fromBackPress);
    }

    /**
     * Unlike reportLoad, a null url does not block the report here.
     */
    public final void reportLoadError(AdFeedBean adFeedBean, String url, String description) {
        if (adFeedBean != null && !loadReported) {
            loadReported = true;
            AdEventReporter.instance.reportWapLoadFail(adFeedBean, url, description);
        }
    }

    /**
     * Duration is divided by 1000 before sending, so 2500 becomes 2.5.
     */
    public final void reportLoad(AdFeedBean adFeedBean, String url, String label, long duration, long time, boolean fromBackPress) {
        if (adFeedBean != null && url != null && !loadReported) {
            loadReported = true;
            // After a "load_break" stay tracking stays off, so that visit never sends a stay
            // event.
            if (!fromBackPress) {
                stayTrackingEnabled = true;
            }
            stayStartTime = time;
            AdEventReporter.instance.reportWapStat(adFeedBean, url, label, (((double) duration) * 1.0d) / 1000);
        }
    }

    public final void reportStay(AdFeedBean adFeedBean, String url, long duration) {
        // A null url returns without setting the flag, so a later call with a url can still
        // report.
        if (adFeedBean != null && url != null && !stayReported) {
            stayReported = true;
            AdEventReporter.instance.reportWapStat(adFeedBean, url, "stay_page", (((double) duration) * 1.0d) / 1000);
        }
    }

    @Override
    public void monitorActivityOrFragmentStop(AdFeedBean adFeedBean, String url, long time) {
        // stayReported stops a stop followed by a back press from reporting twice.
        if (adFeedBean != null && stayTrackingEnabled) {
            reportStay(adFeedBean, url, time - stayStartTime);
        }
    }

    @Override
    public void monitorBackPress(AdFeedBean adFeedBean, String url, long time) {
        if (adFeedBean != null) {
            // Example: created at 1000 and back pressed at 4000 with no load yet, this sends
            // "load_break" with 3.0.
            if (!loadReported) {
                reportLoad(adFeedBean, url, "load_break", time - fragmentCreateTime, time, true);
            }
            if (stayTrackingEnabled) {
                reportStay(adFeedBean, url, time - stayStartTime);
            }
        }
    }

    @Override
    public void monitorFragmentCreateView(long startTime, long time) {
        // With startTime at or below zero the current time is used. Otherwise time is stored, not startTime.
        fragmentCreateTime = startTime <= 0 ? System.currentTimeMillis() : time;
    }

    @Override
    public void monitorWebViwPageStart(String url) {
        currentUrl = url;
    }

    @Override
    public void monitorWebViewPageFinished(AdFeedBean adFeedBean, String url, long time, String finishedUrl) {
        String startedUrl = currentUrl;
        if (startedUrl != null) {
            // Finishes for "about:blank" or for a URL other than the last started one are ignored;
            // the reported url is the parameter, not currentUrl.
            if (!Intrinsics.areEqual(startedUrl, "about:blank") && Intrinsics.areEqual(currentUrl, finishedUrl)) {
                // Mask 32 forces fromBackPress to false, so this load turns on stay tracking.
                reportLoad$default(this, adFeedBean, url, "load_finish", time - fragmentCreateTime, time, false, 32, null);
            }
        }
    }

    @Override
    public void monitorWebViewReceiveError(AdFeedBean adFeedBean, String url, String description) {
        reportLoadError(adFeedBean, url, description);
    }

    @Override
    public void monitorShouldOverrideUrlLoading() {
    }

}
