/*
 * Passes video playback and image-load outcomes to a tracker that exists only when reporting was
 * enabled at construction, so a disabled instance keeps a null tracker and every method does
 * nothing. The report methods hand their argument to the tracker unchanged. The two image
 * callbacks put an error code and its message on that same tracker and submit it through
 * EventReporter2.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AdStatsReporter extends ImageLoadCallback {
    public com.bytedance.sdk.openadsdk.h.a.b tracker;
    public boolean enabled;

    public AdStatsReporter(boolean enabled) {
        this.enabled = enabled;
        // The tracker is fetched only here, but enabled is a public field that can be switched on
        // later, so each method also checks the tracker for null.
        if (enabled) {
            tracker = com.bytedance.sdk.openadsdk.h.a.b.d();
        }
    }

    public void reportProgress(int position) {
        if (enabled && tracker != null) {
            tracker.a(position);
        }
    }

    public void reportStart(String videoUrl) {
        if (enabled && tracker != null) {
            tracker.g(videoUrl);
        }
    }

    public void reportPause(String s) {
        if (enabled && tracker != null) {
            tracker.k(s);
        }
    }

    public void reportResume(String s) {
        if (enabled && tracker != null) {
            tracker.i(s);
        }
    }

    public void reportEnd(String s) {
        if (enabled && tracker != null) {
            tracker.o(s);
        }
    }

    @Override
    public void onSuccess(com.bytedance.sdk.component.d.j result) {
        if (enabled && tracker != null) {
            // A result without data is reported as error 202
            if (result == null || result.a() == null) {
                tracker.e(202);
                tracker.m(AdErrorMessages.getMessage(202));
                EventReporter2.getInstance().report(tracker);
            }
        }
    }

    @Override
    public void onError(int code, String message, @Nullable Throwable throwable) {
        if (enabled && tracker != null) {
            // Every load failure is reported as 201; the incoming code, message and throwable are
            // not used.
            tracker.e(201);
            tracker.m(AdErrorMessages.getMessage(201));
            EventReporter2.getInstance().report(tracker);
        }
    }
}
