package unnamed;

import com.bytedance.android.live.broadcast.stream.status.IStatusReporter;

/**
 * Tells the server what the anchor's push is doing (2 pushing, 3 paused, 4 finished) as the live
 * screen is shown, hidden and closed. After stopWithReason or release it reports nothing more.
 */
public class PushController {
    public static final int STATUS_PUSHING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_FINISHED = 4;
    // The stream type sent with each status: the anchor's RTMP push.
    public static final int STREAM_TYPE_PUSH = 1;

    public final IStatusReporter reporter;
    public int status;
    public int stopReason;
    public boolean stopped;

    public PushController(IStatusReporter reporter) {
        this.reporter = reporter;
    }

    private void report(int newStatus) {
        if (stopped || status == newStatus) {
            return;
        }
        status = newStatus;
        reporter.reportStatus(STREAM_TYPE_PUSH, newStatus);
    }

    public void pause() {
        report(STATUS_PAUSED);
    }

    public void resume() {
        report(STATUS_PUSHING);
    }

    public void onStop() {
        report(STATUS_PAUSED);
    }

    public void stopWithReason(int reason) {
        if (stopped) {
            return;
        }
        report(STATUS_FINISHED);
        stopReason = reason;
        stopped = true;
    }

    public void release() {
        stopped = true;
    }
}
