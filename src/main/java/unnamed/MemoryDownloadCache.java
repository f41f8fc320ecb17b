/*
 * Holds download records and their chunk lists in two in-memory SparseArrays keyed by int id. Each
 * lifecycle callback fetches a record through getDownloadInfo, changes its bytes and status in
 * place, and returns that same object, or null when the id has no record. Record access locks on
 * downloadInfoMap, while adding and removing chunks locks on the instance. clearData takes these
 * two locks in that order. Mime type and URL queries scan the record map under its lock.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.IDownloadCache;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class MemoryDownloadCache implements IDownloadCache {

    /**
     * Exposed publicly and through getDownloadInfoMap; outside code touching it should hold the
     * downloadInfoMap monitor, the same lock every record method here uses.
     */
    public final SparseArray<DownloadInfo> downloadInfoMap = new SparseArray<DownloadInfo>();
    /**
     * Guarded by the instance monitor in addDownloadChunk and removeAllDownloadChunk; each value
     * is a mutable ArrayList created lazily on the first chunk for a key.
     */
    public final SparseArray<List<DownloadChunk>> downloadChunkMap = new SparseArray<>();

    @Override
    public DownloadInfo OnDownloadTaskCancel(int id, long curBytes) {
        // A missing id is not an error: every callback like this one skips the update and returns
        // null so the caller can tell no record existed.
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            // The changes are made on the object held in the map, so every holder of that
            // DownloadInfo sees them without a second put.
            downloadInfo.setCurBytes(curBytes, false);
            downloadInfo.setStatus(-4);
        }
        return downloadInfo;
    }

    @Override
    public DownloadInfo OnDownloadTaskCompleted(int id, long curBytes) {
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            downloadInfo.setCurBytes(curBytes, false);
            downloadInfo.setStatus(-3);
            // Besides status -3, both first flags are cleared here, while the error path clears
            // only the first-download flag and retry does the same.
            downloadInfo.setFirstDownload(false);
            downloadInfo.setFirstSuccess(false);
        }
        return downloadInfo;
    }

    @Override
    public DownloadInfo OnDownloadTaskConnected(int id, long totalBytes, String eTag, String name) {
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            downloadInfo.setTotalBytes(totalBytes);
            downloadInfo.seteTag(eTag);
            // An existing name is never overwritten; for example, a record named "a" keeps "a"
            // even when the connection reports "b", and an empty reported name never replaces
            // anything.
            if (TextUtils.isEmpty(downloadInfo.getName()) && !TextUtils.isEmpty(name)) {
                downloadInfo.setName(name);
            }
            downloadInfo.setStatus(3);
        }
        return downloadInfo;
    }

    @Override
    public DownloadInfo OnDownloadTaskError(int id, long curBytes) {
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            downloadInfo.setCurBytes(curBytes, false);
            downloadInfo.setStatus(-1);
            downloadInfo.setFirstDownload(false);
        }
        return downloadInfo;
    }

    @Override
    public DownloadInfo OnDownloadTaskIntercept(int id) {
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            downloadInfo.setStatus(-7);
        }
        return downloadInfo;
    }

    @Override
    public DownloadInfo OnDownloadTaskPause(int id, long curBytes) {
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            downloadInfo.setCurBytes(curBytes, false);
            downloadInfo.setStatus(-2);
        }
        return downloadInfo;
    }

    @Override
    public DownloadInfo OnDownloadTaskPrepare(int id) {
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            downloadInfo.setStatus(1);
        }
        return downloadInfo;
    }

    @Override
    public DownloadInfo OnDownloadTaskProgress(int id, long curBytes) {
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            // Bytes are always recorded, but the status only moves to 4 when the record is not
            // already -3, -2, -4 or a failed status; a late progress call after a pause leaves -2
            // in place.
            downloadInfo.setCurBytes(curBytes, false);
            if (downloadInfo.getStatus() != -3
                    && downloadInfo.getStatus() != -2
                    && !DownloadStatusUtils.isFailedStatus(downloadInfo.getStatus())
                    && downloadInfo.getStatus() != -4) {
                downloadInfo.setStatus(4);
            }
        }
        return downloadInfo;
    }

    @Override
    public DownloadInfo OnDownloadTaskRetry(int id) {
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            downloadInfo.setStatus(5);
            downloadInfo.setFirstDownload(false);
        }
        return downloadInfo;
    }

    public SparseArray<List<DownloadChunk>> getDownloadChunkMap(){
        return downloadChunkMap;
    }

    public SparseArray<DownloadInfo> getDownloadInfoMap(){
        return downloadInfoMap;
    }

    @Override
    public synchronized void addDownloadChunk(DownloadChunk chunk) {
        // The list is stored under whatever chunk.u() returns, while getDownloadChunk and
        // removeAllDownloadChunk address the same map by download id.
        int u = chunk.u();
        List<DownloadChunk> list = this.downloadChunkMap.get(u);
        if (list == null) {
            list = new ArrayList<>();
            this.downloadChunkMap.put(u, list);
        }
        // Duplicates are not checked, so adding the same chunk twice stores it twice.
        list.add(chunk);
    }

    @Override
    public void addSubDownloadChunk(DownloadChunk chunk) {
    }

    @Override
    public boolean cacheExist(int downloadId) {
        return getDownloadInfo(downloadId) != null;
    }

    @Override
    public void clearData() {
        // Lock order is info map first, then the instance; any new code holding both should take
        // them in this order.
        synchronized (this.downloadInfoMap) {
            this.downloadInfoMap.clear();
            synchronized (this) {
                this.downloadChunkMap.clear();
            }
        }
    }

    @Override
    public boolean ensureDownloadCacheSyncSuccess() {
        return false;
    }

    @Override
    public List<DownloadChunk> getDownloadChunk(int downloadId) {
        // Reads without the instance lock and returns the live list, so callers see later
        // additions.
        return this.downloadChunkMap.get(downloadId);
    }

    @Override
    public DownloadInfo getDownloadInfo(int downloadId) {
        DownloadInfo downloadInfo;
        synchronized (this.downloadInfoMap) {
            try {
                // Returns null both when the id is absent and when the lookup throws.
                downloadInfo = this.downloadInfoMap.get(downloadId);
            } catch (Exception e) {
                e.printStackTrace();
                downloadInfo = null;
            }
        }
        return downloadInfo;
    }

    @Override
    public List<DownloadInfo> getDownloadInfoList(String url) {
        List<DownloadInfo> arrayList = new ArrayList<>();
        synchronized (this.downloadInfoMap) {
            try {
                int size = this.downloadInfoMap.size();
                for (int i = 0; i < size; i++) {
                    DownloadInfo valueAt = this.downloadInfoMap.valueAt(i);
                    // A null url matches nothing and yields an empty list; if the scan throws, the
                    // entries collected so far are returned.
                    if (url != null && url.equals(valueAt.getUrl())) {
                        arrayList.add(valueAt);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfosWithMimeType(String mimeType) {
        // An empty mime type or an empty map gives null, while a non-empty map with no matches
        // gives an empty list, so callers must handle both.
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }
        synchronized (this.downloadInfoMap) {
            if (this.downloadInfoMap.size() == 0) {
                return null;
            }
            List<DownloadInfo> arrayList = new ArrayList<>();
            for (int i = 0; i < this.downloadInfoMap.size(); i++) {
                int keyAt = this.downloadInfoMap.keyAt(i);
                // keyAt followed by get returns the same entry as valueAt(i); the null check
                // covers a stored null value.
                DownloadInfo downloadInfo = this.downloadInfoMap.get(keyAt);
                if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getMimeType()) && downloadInfo.getMimeType().equals(mimeType)) {
                    if (DownloadStatusUtils.isFailedStatus(downloadInfo.getStatus())) {
                        arrayList.add(downloadInfo);
                    }
                }
            }
            return arrayList;
        }
    }

    @Override
    public List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }
        synchronized (this.downloadInfoMap) {
            if (this.downloadInfoMap.size() == 0) {
                return null;
            }
            List<DownloadInfo> arrayList = new ArrayList<>();
            for (int i = 0; i < this.downloadInfoMap.size(); i++) {
                int keyAt = this.downloadInfoMap.keyAt(i);
                DownloadInfo downloadInfo = this.downloadInfoMap.get(keyAt);
                if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getMimeType()) && downloadInfo.getMimeType().equals(mimeType)) {
                    // Only records whose status equals -3 count, the value OnDownloadTaskCompleted
                    // sets.
                    if (downloadInfo.getStatus() == -3) {
                        arrayList.add(downloadInfo);
                    }
                }
            }
            return arrayList;
        }
    }

    @Override
    public List<DownloadInfo> getUnCompletedDownloadInfosWithMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }
        synchronized (this.downloadInfoMap) {
            if (this.downloadInfoMap.size() == 0) {
                return null;
            }
            List<DownloadInfo> arrayList = new ArrayList<>();
            for (int i = 0; i < this.downloadInfoMap.size(); i++) {
                int keyAt = this.downloadInfoMap.keyAt(i);
                DownloadInfo downloadInfo = this.downloadInfoMap.get(keyAt);
                if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getMimeType()) && downloadInfo.getMimeType().equals(mimeType)) {
                    // The choice of statuses here is left to
                    // DownloadStatusUtils.isUnCompletedStatus rather than to a fixed list.
                    if (DownloadStatusUtils.isUnCompletedStatus(downloadInfo.getStatus())) {
                        arrayList.add(downloadInfo);
                    }
                }
            }
            return arrayList;
        }
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isDownloadCacheSyncSuccess() {
        return false;
    }

    @Override
    public DownloadInfo onDownloadTaskStart(int id) {
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo != null) {
            downloadInfo.setStatus(2);
        }
        return downloadInfo;
    }

    @Override
    public synchronized void removeAllDownloadChunk(int downloadId) {
        this.downloadChunkMap.remove(downloadId);
    }

    @Override
    public boolean removeDownloadInfo(int downloadId) {
        synchronized (this.downloadInfoMap) {
            // Removing an absent id is harmless, and the method reports true either way.
            this.downloadInfoMap.remove(downloadId);
        }
        return true;
    }

    @Override
    public boolean removeDownloadTaskData(int downloadId) {
        // The record is removed under the info-map lock and the chunks under the instance lock,
        // one after the other, so another thread may briefly see one without the other.
        removeDownloadInfo(downloadId);
        removeAllDownloadChunk(downloadId);
        return true;
    }

    @Override
    public void syncDownloadChunks(int downloadId, List<DownloadChunk> downloadChunkList) {
        // A null list leaves the stored chunks untouched, while an empty list clears them.
        if (downloadChunkList == null) {
            return;
        }
        // The old list is dropped first so the new chunks replace it rather than being appended to
        // it.
        removeAllDownloadChunk(downloadId);
        for (DownloadChunk chunk : downloadChunkList) {
            if (chunk == null) {
                continue;
            }
            addDownloadChunk(chunk);
            // When F() is true, every element of E() is added to the same flat list right after
            // its parent, so update lookups by index can later reach them directly.
            if (chunk.F()) {
                List<DownloadChunk> subChunks = chunk.E();
                for (DownloadChunk subChunk : subChunks) {
                    addDownloadChunk(subChunk);
                }
            }
        }
    }

    @Override
    public void syncDownloadInfo(DownloadInfo downloadInfo) {
        // Inserts the record or replaces an existing one under the same id.
        updateDownloadInfo(downloadInfo);
    }

    @Override
    public void syncDownloadInfoFromOtherCache(int i, List<DownloadChunk> list) {
    }

    @Override
    public DownloadInfo updateChunkCount(int downloadId, int chunkCount) {
        DownloadInfo downloadInfo = getDownloadInfo(downloadId);
        if (downloadInfo != null) {
            // Only the count field is set; the stored chunk list is not resized to match.
            downloadInfo.setChunkCount(chunkCount);
        }
        return downloadInfo;
    }

    @Override
    public void updateDownloadChunk(int downloadId, int chunkIdx, long offset) {
        List<DownloadChunk> downloadChunk = getDownloadChunk(downloadId);
        if (downloadChunk == null) {
            return;
        }
        for (DownloadChunk chunk : downloadChunk) {
            if (chunk != null) {
                // Stops at the first chunk whose f() equals chunkIdx and calls M(offset) on it, so
                // a later chunk with the same index is never reached.
                if (chunk.f() == chunkIdx) {
                    chunk.M(offset);
                    return;
                }
            }
        }
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            // A null record is ignored but still reported as true.
            return true;
        }
        synchronized (downloadInfoMap) {
            // The result is whether a record was already stored under this id before the put; for
            // example, the first call for id 7 returns false and a second call returns true.
            boolean existed = this.downloadInfoMap.get(downloadInfo.getId()) != null;
            this.downloadInfoMap.put(downloadInfo.getId(), downloadInfo);
            return existed;
        }
    }

    @Override
    public void updateSubDownloadChunk(int downloadId, int subChunkIdx, int chunkIdx, long offset) {
        List<DownloadChunk> downloadChunk = getDownloadChunk(downloadId);
        if (downloadChunk == null) {
            return;
        }
        // Only chunks that report child chunks are searched; the search ends at the first such matching chunk.
        for (DownloadChunk chunk : downloadChunk) {
            if (chunk != null) {
                if (chunk.f() == chunkIdx) {
                    if (chunk.F()) {
                        if (chunk.E() != null) {
                            for (DownloadChunk subChunk : chunk.E()) {
                                if (subChunk != null && subChunk.f() == subChunkIdx) {
                                    subChunk.M(offset);
                                    return;
                                }
                            }
                            // Once a chunk matches chunkIdx, the method returns whether or not one
                            // of its children matched subChunkIdx.
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void updateSubDownloadChunkIndex(int i, int i2, int i3, int i4) {

    }
}
