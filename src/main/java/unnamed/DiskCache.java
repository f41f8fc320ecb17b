/*
 * Stores and reads keyed entries through a DiskLruCache, using only value index 0 of each entry.
 * Writes open an editor, stream bytes into the entry, and then commit it; on failure they abort
 * it. Reads take a snapshot and open its index-0 input stream. The public fields are the shared
 * state: ensureOpened reads directory, appVersion, valueCount, maxSize and allowListRule, so they
 * must be set before the first operation. The digest field is shared across calls to
 * saveWithDigest.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.ss.android.ugc.effectmanager.common.cachemanager.ICache;
import com.ss.android.ugc.effectmanager.common.cachemanager.common.IAllowListRule;
import com.ss.android.ugc.effectmanager.common.download.DownloadListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.regex.Pattern;

/**
 * ICache backed by DiskLruCache. Every public operation calls ensureOpened first. All of them
 * except saveWithDigest pass the caller's key through DiskLruCache.toFileName before use. Failures are
 * printed and reported as null, false or 0 rather than thrown; only saveWithDigest can throw.
 */
public class DiskCache implements ICache {
  /**
   * Shared by every saveWithDigest call; that method is synchronized and resets it before each
   * use.
   */
  public MessageDigest digest;
  public DiskLruCache diskLruCache;
  public IAllowListRule allowListRule;
  public long maxSize;
  public String directory;
  /**
   * Passed to DiskLruCache.open, although this class only reads and writes index 0.
   */
  public int valueCount;
  public int appVersion;

  /**
   * Reopens when diskLruCache is null or its isOpen() returns false. An IOException is printed and
   * leaves the field unchanged, so every caller still null-checks diskLruCache.
   */
  public final synchronized void ensureOpened() {
    if (diskLruCache == null || !diskLruCache.isOpen()) {
      try {
        diskLruCache = DiskLruCache.open(new File(this.directory), appVersion, valueCount, maxSize,allowListRule);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public final String getDirectory() {
    return this.directory;
  }

  public final DiskLruCache getDiskLruCache() {
    return this.diskLruCache;
  }

  @Override
  public void clear() {
    ensureOpened();
    try {
      if (diskLruCache != null) {
        diskLruCache.delete();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns null when the cache could not be opened, when get yields nothing, or on IOException.
   */
  public final DiskLruCache.Snapshot getSnapshot(String key) {
    ensureOpened();
    String realKey = DiskLruCache.toFileName(key);
    DiskLruCache.Snapshot snapshot = null;
    try {
      if (diskLruCache != null) {
        snapshot = diskLruCache.get(realKey);
      }
      return snapshot;
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  // Commits the written entry only when the digest of the copied stream matches the expected one.
  public final synchronized Pair<String, Boolean> saveWithDigest(String key, InputStream inputStream, String digestStr, long size, DownloadListener listener) throws RuntimeException {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    ensureOpened();
    DiskLruCache.Editor editor = null;
    try {
      if (diskLruCache != null) {
        editor = diskLruCache.edit(key);
      }
      if (editor != null) {
        // Clears any bytes left in the shared digest, so the hash covers only this copy.
        digest.reset();
        // Written bytes pass through the counter, then the digest, then into the entry's index-0
        // stream.
        CountingOutputStream outputStream = new CountingOutputStream(
                new DigestOutputStream(editor.newOutputStream(0), digest));
        try {
          StreamIo.Companion.copyWithProgress(inputStream, outputStream, size,listener);
        } finally {
          // Closed in finally, so the entry stream is released even when the copy throws.
          outputStream.close();
        }
        // Intrinsics.areEqual is a null-safe equals. A null digestStr never matches, and the case
        // of the letters must match what HexUtil produces.
        String actualDigestStr = HexUtil.toHexString(digest.digest());
        if (Intrinsics.areEqual(actualDigestStr, digestStr)) {
          editor.commit();
          // The returned path is built from directory and the key as passed in, not from toFileName(key).
          return new Pair<>(new File(directory, key).getAbsolutePath(), true);
        } else {
          // A mismatch discards the written data and falls through to the failure result.
          editor.abort();
        }
      }
    } catch (IOException e) {
      // If abort() fails during cleanup, the original copy exception is rethrown wrapped, and the
      // abort exception is dropped.
      try {
        if (editor != null) {
          // When this abort succeeds, the IOException is swallowed silently and the failure pair
          // is returned.
          editor.abort();
        }
      } catch (IOException e2) {
        throw new RuntimeException(e);
      }
    }
    // Reached when the cache is closed, edit returns no editor, the digest differs, or an
    // IOException was handled by abort.
    return new Pair<>("", false);
  }

  @Override
  public boolean has(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    ensureOpened();
    String realKey = DiskLruCache.toFileName(key);
    // False when the cache could not be opened.
    return diskLruCache != null && diskLruCache.contains(realKey);
  }

  @Override
  public InputStream queryToStream(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    ensureOpened();
    DiskLruCache.Snapshot snapshot = getSnapshot(key);
    if (snapshot != null) {
      // The caller owns the returned stream and must close it.
      return snapshot.getInputStream(0);
    }
    return null;
  }

  @Override
  public String queryToValue(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    ensureOpened();
    InputStream inputStream = queryToStream(key);
    if (inputStream != null) {
      BufferedReader reader = null;
      try {
        InputStreamReader streamReader = new InputStreamReader(inputStream);
        reader = new BufferedReader(streamReader);
        StringBuilder sb = new StringBuilder();
        // readLine strips line terminators, so a stored "a\nb" comes back as "ab".
        String line = reader.readLine();
        while (line != null) {
          sb.append(line);
          line = reader.readLine();
        }
        return sb.toString();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          inputStream.close();
          if (reader != null) {
            reader.close();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return null;
  }

  @Override
  public boolean remove(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    ensureOpened();
    String realKey = DiskLruCache.toFileName(key);
    boolean result = false;
    try {
      if (diskLruCache != null) {
        // Stays false when the cache is closed or removal throws.
        result = diskLruCache.remove(realKey);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public void removePattern(Pattern patternKey) {
    ensureOpened();
    if (patternKey != null && diskLruCache != null) {
      Iterable<String> itr = diskLruCache.keys();
      if (itr != null) {
        // matches() requires the whole key to match, not just a substring.
        for (String elem : itr) {
          if (patternKey.matcher(elem).matches()) {
            Intrinsics.checkNotNullExpressionValue(elem, "it");
            remove(elem);
          }
        }
      }
    }
  }

  @Override
  public void removePattern(String patternStr) {
    Intrinsics.checkNotNullParameter(patternStr, "patternStr");
    ensureOpened();
    // The string goes through toFileNamePattern before it is compiled.
    Pattern pattern = Pattern.compile(DiskLruCache.toFileNamePattern(patternStr));
    removePattern(pattern);
  }

  @Override
  public long save(String key, InputStream inputStream) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    ensureOpened();
    String realKey = DiskLruCache.toFileName(key);
    long dataSize = 0L;
    DiskLruCache.Editor editor = null;
    CountingOutputStream countingOutputStream = null;
    try {
      if (diskLruCache != null) {
        editor = diskLruCache.edit(realKey);
      }
      if (editor != null) {
        countingOutputStream = new CountingOutputStream(editor.newOutputStream(0));
        // Flushed before commit so any buffered bytes reach the entry first.
        StreamIo.Companion.copy(inputStream, countingOutputStream);
        countingOutputStream.flush();
        editor.commit();
        // Read only after commit() returns, so a failure there leaves dataSize at 0.
        dataSize = countingOutputStream.getCount();
      }
    } catch (IOException e) {
      // Aborting discards the partly written entry, and the method returns 0.
      e.printStackTrace();
      if (editor != null) {
        try {
          editor.abort();
        } catch (IOException e2) {
          e2.printStackTrace();
        }
      }
    } finally {
      if (countingOutputStream != null) {
        try {
          // Closed in finally whether commit succeeded or not.
          countingOutputStream.close();
        } catch (Exception e3) {
          e3.printStackTrace();
        }
      }
    }
    return dataSize;
  }

  @Override
  public long save(String key, String value) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");
    ensureOpened();
    String realKey = DiskLruCache.toFileName(key);
    long dataSize = 0L;
    DiskLruCache.Editor editor = null;
    CountingOutputStream countingOutputStream = null;
    try {
      if (diskLruCache != null) {
        editor = diskLruCache.edit(realKey);
      }
      if (editor != null) {
        OutputStream out = editor.newOutputStream(0);
        Intrinsics.checkNotNullExpressionValue(out, "newOutputStream(0)");
        countingOutputStream = new CountingOutputStream(out);
        // The count is in UTF-8 bytes, not characters: "é" counts as 2.
        byte[] valueBytes = value.getBytes(CharsetConstants.UTF_8);
        Intrinsics.checkNotNullExpressionValue(valueBytes, "(this as java.lang.String).getBytes(charset)");
        countingOutputStream.write(valueBytes);
        countingOutputStream.flush();
        editor.commit();
        // 0 unless commit returned normally.
        dataSize = countingOutputStream.getCount();
      }
    } catch (IOException e) {
      e.printStackTrace();
      if (editor != null) {
        try {
          editor.abort();
        } catch (IOException e2) {
          e2.printStackTrace();
        }
      }
    } finally {
      if (countingOutputStream != null) {
        try {
          countingOutputStream.close();
        } catch (Exception e3) {
          e3.printStackTrace();
        }
      }
    }
    return dataSize;
  }
}
