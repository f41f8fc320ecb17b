package unnamed;

import com.ss.android.ugc.effectmanager.common.cachemanager.common.IAllowListRule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The effect platform's disk cache, as DiskCache uses it: each entry keeps its values as files
 * "key.index" in the cache's directory; an edit writes them aside and a commit puts them in place;
 * a read or a commit marks the entry used, and once the files pass the cache's size the least
 * recently used entries are dropped. toFileName makes a key a file name; toFileNamePattern leaves a
 * key pattern as it is.
 */
public final class DiskLruCache {
    public final File directory;
    public final int appVersion;
    public final int valueCount;
    public final long maxSize;
    public final IAllowListRule allowListRule;
    private boolean open = true;

    private DiskLruCache(File directory, int appVersion, int valueCount, long maxSize, IAllowListRule allowListRule) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        this.allowListRule = allowListRule;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize, IAllowListRule allowListRule) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("can't make " + directory);
        }
        return new DiskLruCache(directory, appVersion, valueCount, maxSize, allowListRule);
    }

    public static String toFileName(String key) {
        return key.replaceAll("[^A-Za-z0-9_\\-]", "_");
    }

    public static String toFileNamePattern(String pattern) {
        return pattern;
    }

    public synchronized boolean isOpen() {
        return open && directory.isDirectory();
    }

    public synchronized void delete() throws IOException {
        open = false;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        directory.delete();
    }

    private File valueFile(String key, int index) {
        return new File(directory, key + "." + index);
    }

    public synchronized boolean contains(String key) {
        return valueFile(key, 0).isFile();
    }

    public synchronized Snapshot get(String key) throws IOException {
        if (!contains(key)) {
            return null;
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < valueCount; i++) {
            valueFile(key, i).setLastModified(now);
        }
        return new Snapshot(key);
    }

    public synchronized Editor edit(String key) throws IOException {
        return new Editor(key);
    }

    public synchronized boolean remove(String key) throws IOException {
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) {
            removed |= valueFile(key, i).delete();
        }
        return removed;
    }

    public synchronized Iterable<String> keys() {
        Set<String> keys = new LinkedHashSet<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".0")) {
                    keys.add(name.substring(0, name.length() - 2));
                }
            }
        }
        return keys;
    }

    private synchronized void trimToSize() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        List<File> byAge = new ArrayList<>(Arrays.asList(files));
        byAge.sort(Comparator.comparingLong(File::lastModified));
        for (File file : byAge) {
            if (size <= maxSize) {
                break;
            }
            size -= file.length();
            file.delete();
        }
    }

    /**
     * The values of one entry as they were when it was read.
     */
    public final class Snapshot {
        public final String key;

        Snapshot(String key) {
            this.key = key;
        }

        public InputStream getInputStream(int index) {
            try {
                return new FileInputStream(valueFile(key, index));
            } catch (FileNotFoundException e) {
                return null;
            }
        }
    }

    /**
     * An edit of one entry: newOutputStream opens a value for writing, commit puts the values written
     * in place, abort abandons them.
     */
    public final class Editor {
        public final String key;

        Editor(String key) {
            this.key = key;
        }

        private File pendingFile(int index) {
            return new File(directory, key + "." + index + ".tmp");
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(pendingFile(index));
        }

        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                for (int i = 0; i < valueCount; i++) {
                    File pending = pendingFile(i);
                    if (pending.isFile()) {
                        File target = valueFile(key, i);
                        target.delete();
                        if (!pending.renameTo(target)) {
                            throw new IOException("can't commit " + target);
                        }
                    }
                }
            }
            trimToSize();
        }

        public void abort() throws IOException {
            for (int i = 0; i < valueCount; i++) {
                pendingFile(i).delete();
            }
        }
    }
}
