/*
 * Keeps a per-process activity timestamp in a file under npth/TrackInfo/<UTC day number>/<process
 * name>. Writes are limited to one every 30 seconds. Records can be read back for any time and
 * process, and only the five newest day directories are kept. The cached file and the last write
 * time are static, so every caller in the process shares them.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class TrackInfoManager {
    private static long MIN_TRACK_TIME_FILE_UPDATE_INTERVAL = 30000L;
    /**
     * Starts at -30000 so the first call with a time of 0 or more writes: 0 - (-30000) = 30000,
     * which meets the interval.
     */
    public static long lastWriteTime = -30000L;
    public static File trackInfoFile;

    public static File getTrackInfoFile() {
        long currentTime = System.currentTimeMillis();
        long day = (currentTime - (currentTime % 86400000L)) / 86400000L;
        if (trackInfoFile == null || !String.valueOf(day).equals(trackInfoFile.getParentFile().getName())) {
            // The directory is the UTC day number since the epoch; for example, 172800000 ms gives
            // 2. The file is cached and rebuilt when the UTC day changes.
            trackInfoFile = new File(FileUtils3.getRootDir(AppInfo5.getContext()), "npth/TrackInfo/" + day + "/" + AppInfo5.getProcessName());
        }
        return trackInfoFile;
    }

    public static void recordTrackTime(long currentTime) {
        // Example: lastWriteTime 100000 and a call at 120000 gives 20000 < 30000, so nothing is
        // written.
        if (currentTime - lastWriteTime >= MIN_TRACK_TIME_FILE_UPDATE_INTERVAL) {
            // Updated before the write, so a write that fails with an IOException still holds off
            // further attempts for the interval.
            lastWriteTime = currentTime;
            try {
                // The file receives the current clock time, not the currentTime argument that the
                // throttle check uses.
                FileUtils.writeFile(getTrackInfoFile(), String.valueOf(System.currentTimeMillis()), false);
            } catch (IOException ignore) {
            }
        }
    }

    public static String readTrackInfo(long time, String processName) {
        try {
            long currentTime = time;
            // Builds the same day/process path as getTrackInfoFile, but from the given time and
            // process name.
            return FileUtils.readFile(new File(FileUtils3.getRootDir(AppInfo5.getContext()), "npth/TrackInfo/" + ((currentTime - (currentTime % 86400000L)) / 86400000L) + "/" + processName));
        } catch (Throwable e) {
            // On any failure the exception message is returned in place of the file contents.
            return e.getMessage();
        }
    }

    public static void trimOldTrackFiles() {
        File trackInfoDir = new File(FileUtils3.getRootDir(AppInfo5.getContext()), "npth/TrackInfo/");
        String[] dayNames = trackInfoDir.list();
        if (dayNames == null) {
            return;
        }
        int maxTrackInfoDirCount = 5;
        if (dayNames.length > maxTrackInfoDirCount) {
            // The sort is by string, so day numbers with the same digit count come out oldest
            // first. With seven entries, the first two are deleted.
            Arrays.sort(dayNames);
            for (int i = 0; i < dayNames.length - maxTrackInfoDirCount; i++) {
                FileUtils.deleteFile(new File(trackInfoDir, dayNames[i]));
            }
        }
    }
}
