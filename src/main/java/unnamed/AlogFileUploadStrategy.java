/*
 * Picks the log files to upload for a time window from one directory. Each file name is parsed
 * into a path, a timestamp in seconds and a category. Only ".hot" files whose timestamp is not
 * after endSeconds are kept, grouped by category into priority queues ordered newest first. Each
 * queue is then drained into the result until it yields a file older than startSeconds, so the
 * newest file from before the window is also included. Categories come out in HashMap iteration
 * order, with no guaranteed order between them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.apm.alog.IAlogUploadStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public class AlogFileUploadStrategy implements IAlogUploadStrategy {

    /**
     * Holds what was read from one file name. The static accessors take the instance as an
     * argument, and the ordering is used by the per-category PriorityQueue.
     */
    public static class AlogFileInfo implements Comparable<AlogFileInfo> {

        public String path;
        public long timestampSeconds;
        public String category;

        public AlogFileInfo(String path, long timestampSeconds, String category) {
            this.path = path;
            this.timestampSeconds = timestampSeconds;
            this.category = category;
        }

        public static long getTimestamp(AlogFileInfo data) {
            return data.timestampSeconds;
        }

        public static String getCategory(AlogFileInfo data) {
            return data.category;
        }

        public static String getPath(AlogFileInfo data) {
            return data.path;
        }

        public static boolean isHotFile(AlogFileInfo data) {
            // parse gives files it could not read the path INVALID_FORMAT, so this check keeps
            // them out along with any name that does not end in ".hot".
            return data.path.endsWith(".hot") && !data.path.equals("INVALID_FORMAT");
        }

        /**
         * File names are split on "_". With four or more parts, part 3 is the timestamp in
         * milliseconds and part 5, when present, is the category. With two or three parts, parts 0 and 1 are
         * used. For example, 1700000000000 ms becomes 1700000000 s.
         */
        public static AlogFileInfo parse(File file) {
            String[] splits = file.getName().split("_");
            // -1 means no timestamp was found. A name with no underscore splits into one part,
            // skips both branches and stays at -1.
            long timestampMills = -1L;
            String category = "";
            try {
                if (splits.length >= 4) {
                    timestampMills = Long.parseLong(splits[3]);
                    // Part 4 is never read; the category is taken from part 5 only when there are
                    // at least six parts, and is empty otherwise.
                    category = splits.length > 5 ? splits[5] : "";
                } else if (splits.length > 1) {
                    timestampMills = Long.parseLong(splits[0]);
                    category = splits[1];
                }

                if (timestampMills >= 0) {
                    return new AlogFileInfo(file.getAbsolutePath(), timestampMills / 1000, category);
                } else {
                    // Throwing sends a missing or negative timestamp to the same invalid result as
                    // a number that will not parse.
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException scene) {
                // Category is empty if parseLong failed, because it is assigned only after the
                // parse succeeds.
                return new AlogFileInfo("INVALID_FORMAT", -1, category);
            }
        }

        // newest first
        @Override
        public int compareTo(AlogFileInfo o) {
            return (int) (o.timestampSeconds - timestampSeconds);
        }
    }

    /**
     * Get the alog file list which need to be uploaded
     */
    @Override
    public List<String> getUploadAlogFiles(Context context, String logPath, long startSeconds,
                                           long endSeconds) {
        Map<String, PriorityQueue<AlogFileInfo>> files = new HashMap<>();
        List<String> result = new ArrayList<>();

        // An empty path or a reversed window (start 200, end 100) returns an empty list without
        // touching the file system.
        if (TextUtils.isEmpty(logPath) || startSeconds > endSeconds) {
            return result;
        }

        File fileForPath = new File(logPath);

        // listFiles returns null when the path is not a directory or cannot be read. It is called
        // again by the loop below.
        if (!fileForPath.exists() || fileForPath.listFiles() == null) {
            return result;
        }

        for (File file : fileForPath.listFiles()) {
            AlogFileInfo data = AlogFileInfo.parse(file);
            // Files older than startSeconds are still queued here; the cut at the window start
            // happens while draining.
            if (!AlogFileInfo.isHotFile(data) || AlogFileInfo.getTimestamp(data) > endSeconds) {
                continue;
            }

            // A category seen for the first time gets its own queue, so the cut-off below applies
            // per category.
            if (!files.containsKey(AlogFileInfo.getCategory(data))) {
                files.put(AlogFileInfo.getCategory(data), new PriorityQueue<AlogFileInfo>());
            }

            files.get(AlogFileInfo.getCategory(data)).offer(data);
        }


        // Example: a queue holding 300, 200 and 100 with startSeconds 250 adds 300, then adds 200
        // and stops because 200 < 250, so 100 is left out.
        for (PriorityQueue<AlogFileInfo> pq : files.values()) {
            while (!pq.isEmpty()) {
                AlogFileInfo info = pq.poll();
                result.add(AlogFileInfo.getPath(info));
                if (AlogFileInfo.getTimestamp(info) < startSeconds) {
                    break;
                }
            }
        }

        return result;
    }

}
