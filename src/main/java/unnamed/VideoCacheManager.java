/*
 * Keeps video caches in two subdirectories of a base directory, one for feed videos and one for
 * full reward videos. a(String) must set the base before a() or b() first builds a path, because
 * each path is built once and then reused. c() collects the absolute paths of files that entries
 * in CacheRecordRegistry and CacheTaskRegistry still point to, on API 23 and above only. It then
 * trims the feed directory to its 30 newest files and the reward directory to 20, sparing any file
 * in that set.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class VideoCacheManager implements com.bykv.vk.openvk.component.video.api.a.a {
    public String feedDirName = "video_feed";

    public String rewardDirName = "video_reward_full";

    public String baseDir = null;

    public String feedDir = null;

    public String rewardDir = null;

    // Sets the base cache directory
    @Override
    public void a(String dir) {
        this.baseDir = dir;
    }

    // Feed video cache directory, created on first use
    @Override
    public String a() {
        if (this.feedDir == null) {
            // Built only on the first call; a later base directory set through a(String) does not
            // change this path.
            this.feedDir = this.baseDir + File.separator + this.feedDirName;

            File f = new File(this.feedDir);
            if (!f.exists()) {
                f.mkdirs();
            }
        }
        return this.feedDir;
    }

    // Reward (full) video cache directory, created on first use
    @Override
    public String b() {
        if (this.rewardDir == null) {
            this.rewardDir = this.baseDir + File.separator + this.rewardDirName;

            File f = new File(this.rewardDir);
            if (!f.exists()) {
                f.mkdirs();
            }
        }

        return this.rewardDir;
    }

    // Trims both cache directories, keeping files still referenced
    @Override
    public void c() {
        // Collect paths still referenced by cache records and tasks
        Set<String> dynamicFiles = new HashSet<>();
        // Below API 23 the set stays empty, so no file counts as still in use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check CacheRecordRegistry...
            Iterator iterator = CacheRecordRegistry.instances.values().iterator();

            while (iterator.hasNext()) {
                CacheRecordRegistry record = (CacheRecordRegistry) iterator.next();
                if (record != null && record.getFileSpec() != null) {
                    CacheFileSpec fcache = record.getFileSpec();
                    // Turned into an absolute path so it matches the paths built from listFiles
                    // during trimming.
                    File file = CacheFileResolver.resolve(fcache.getDirectory(), fcache.getFileName());
                    dynamicFiles.add(file.getAbsolutePath());
                }
            }

            // Check CacheTaskRegistry...
            iterator = CacheTaskRegistry.tasks.values().iterator();

            while (iterator.hasNext()) {
                CacheTask task = (CacheTask) iterator.next();
                if (task != null && task.getFileSpec() != null) {
                    CacheFileSpec fcache = task.getFileSpec();
                    File file = CacheFileResolver.resolve(fcache.getDirectory(), fcache.getFileName());
                    dynamicFiles.add(file.getAbsolutePath());
                }
            }
        }

        // Trim feed dir...
        trimFiles(new File(this.a()), 30, dynamicFiles);
        // Trim reward (full) dir...
        trimFiles(new File(this.b()), 20, dynamicFiles);
    }

    public static void trimFiles(File cacheDir, int maxCount, Set<String> dynamicFiles) {
        // A negative limit skips trimming; zero makes every unreferenced file a candidate for
        // deletion.
        if (maxCount < 0) {
            return;
        }
        if (!cacheDir.exists()) {
            return;
        }
        if (cacheDir.isFile()) {
            return;
        }
        try {
            File[] files = cacheDir.listFiles();
            // listFiles gives null when the directory cannot be read; at or below the limit
            // nothing is removed.
            if (files != null && files.length > maxCount) {
                // The list is backed by the array, so sorting it in place works.
                List<File> fileList = Arrays.asList(files);
                // Newest first, so the oldest files are past maxCount
                Collections.sort(fileList, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        // If o1 was modified at 100 and o2 at 200, delta is 100 and the result is
                        // 1, so o2 sorts first: newest first.
                        long delta = o2.lastModified() - o1.lastModified();
                        if (delta == 0L) {
                            return 0;
                        } else {
                            return delta < 0L ? -1 : 1;
                        }
                    }
                });

                // With 35 files and a limit of 30, indices 30 to 34 hold the five oldest, and only
                // these are candidates for deletion.
                for(int i = maxCount; i < fileList.size(); ++i) {
                    File file = fileList.get(i);
                    // Files still in use are kept, so a directory can stay above the limit; a null
                    // set deletes nothing.
                    if (dynamicFiles != null && !dynamicFiles.contains(file.getAbsolutePath())) {
                        fileList.get(i).delete();
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure ends trimming of this directory only, and the stack trace is printed.
            e.printStackTrace();
        }

    }
}
