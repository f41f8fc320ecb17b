package unnamed;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Notes when each stage of going live was reached (elapsed realtime of its last mark).
 */
public final class LiveStageMonitor {
    private static final Map<Stage, Long> MARKS = new ConcurrentHashMap<>();

    public enum Stage {
        CreateLive
    }

    public static void markStage(Stage stage) {
        MARKS.put(stage, SystemClock.elapsedRealtime());
    }
}
