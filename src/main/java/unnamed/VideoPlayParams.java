/*
 * Mutable holder of playback inputs for a video: source identifiers such as vid, key, VideoModel,
 * URLs and local and cache paths, plus display text, preload and loop flags and engine settings.
 * Its setters return this for chaining, but most fields have no setter and are assigned directly.
 * equals and hashCode cover only a subset of fields, so two instances that differ only in looping,
 * headers or startTime compare equal.
 */
package unnamed;

import android.text.TextUtils;

import com.ss.ttvideoengine.DataSource;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.preloader.TTAVPreloaderItem;

/**
 * The fields used by equals and hashCode are public and mutable, so changing one after an instance
 * is stored as a hash key leaves it unreachable in that map or set.
 */
public class VideoPlayParams {
    public String title;
    public String coverUrl;
    @Deprecated
    public String playUrl;
    @Deprecated
    public int resolution;
    @Deprecated
    public int quality;
    public String key;
    public FileDescriptorProvider playerConfig;
    public String headers;
    public String vid;
    public VideoModel videoModel;
    public PlayConfig playConfig;

    public TTAVPreloaderItem preloaderItem;

    public boolean looping;
    public boolean preloadEnabled;
    public String extra;
    @Deprecated
    public Object tag;
    public String encodeType;
    @Deprecated
    public String urlKey;
    public int definitionType;
    /**
     * Compared first in equals and added into hashCode as sequence * 31, so instances whose
     * sequence values differ never compare equal.
     */
    public long sequence;
    public String cover;
    public String sourceUrl;
    public String localPath;
    public String cacheFile;
    public long startTime;
    public String authToken;
    @Deprecated
    public DataSource dataSource;
    public String subtitle;


    public VideoPlayParams() {
        this.playConfig = PlayConfig.create();
        // Starts at -1, so getStartTime returns -1 rather than 0 until the field is assigned.
        this.startTime = -1l;
    }

    public VideoPlayParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public VideoPlayParams setVideoModel(VideoModel videoModel) {
        this.videoModel = videoModel;
        return this;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public VideoPlayParams setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
        return this;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public FileDescriptorProvider getPlayerConfig() {
        return playerConfig;
    }

    public String getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public VideoPlayParams setPlayConfig(PlayConfig playConfig) {
        this.playConfig = playConfig;
        return this;
    }

    public PlayConfig getPlayConfig() {
        return this.playConfig;
    }

    public String getKey() {
        return this.key;
    }

    public String getVid() {
        return this.vid;
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public int getDefinitionType() {
        return this.definitionType;
    }

    public String getEncodeType() {
        return this.encodeType;
    }

    public String getHeaders() {
        return this.headers;
    }

    /**
     * @return whether a vid is set.
     */
    public boolean hasVid() {
        // Null and "" both count as no vid.
        return !TextUtils.isEmpty(vid);
    }

    public boolean isLooping() {
        return looping;
    }

    public TTAVPreloaderItem getPreloaderItem() {
        return preloaderItem;
    }

    public String getCacheFile() {
        return cacheFile;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public long getStartTime() {
        return this.startTime;
    }

    @Deprecated
    public VideoPlayParams setTag(Object object) {
        this.tag = object;
        return this;
    }

    @Deprecated
    public Object getTag() {
        return this.tag;
    }

    public String getCover() {
        return this.cover;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    @Deprecated
    public int getQuality() {
        return this.quality;
    }

    @Deprecated
    public int getResolution() {
        return this.resolution;
    }

    @Deprecated
    public String getPlayUrl() {
        return this.playUrl;
    }

    @Deprecated
    public String getUrlKey() {
        return this.urlKey;
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    @Deprecated
    public DataSource getDataSource() {
        return this.dataSource;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a VideoPlayParams
        // and equals stays symmetric.
        if (VideoPlayParams.class != object.getClass()) {
            return false;
        }
        VideoPlayParams videoPlayParams = (VideoPlayParams) object;
        if (videoPlayParams.sequence != this.sequence) {
            return false;
        }
        // areEqual is false whenever this branch returns, so the method returns false there.
        boolean areEqual = objectsEqual(this.key, videoPlayParams.key);
        if (!areEqual) {
            return areEqual;
        }
        // The remaining fields are compared null-safely in order, and the first mismatch returns
        // false; fields left out, such as playConfig, headers, looping, startTime and coverUrl, do
        // not affect equality.
        if (!objectsEqual(this.videoModel, videoPlayParams.videoModel)) {
            return false;
        }
        if (!objectsEqual(this.title, videoPlayParams.title)) {
            return false;
        }
        if (!objectsEqual(this.cover, videoPlayParams.cover)) {
            return false;
        }
        if (!objectsEqual(this.playerConfig, videoPlayParams.playerConfig)) {
            return false;
        }
        if (!objectsEqual(this.vid, videoPlayParams.vid)) {
            return false;
        }
        if (!objectsEqual(this.sourceUrl, videoPlayParams.sourceUrl)) {
            return false;
        }
        if (!objectsEqual(this.cacheFile, videoPlayParams.cacheFile)) {
            return false;
        }
        if (!objectsEqual(this.localPath, videoPlayParams.localPath)) {
            return false;
        }
        // preloaderItem is checked last, so returning true here means every compared field
        // matched.
        if (objectsEqual(this.preloaderItem, videoPlayParams.preloaderItem)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier accumulation over the equals fields except videoModel, with
        // null fields adding 0; leaving a field out is allowed because equal objects still get
        // equal hashes.
        String key = this.key;
        int localPathHash = 0;
        int keyHash = (key != null ? key.hashCode() : 0) * 31;
        String title = this.title;
        int titleHash = (keyHash + (title != null ? title.hashCode() : 0)) * 31;
        String cover = this.cover;
        int coverHash = (titleHash + (cover != null ? cover.hashCode() : 0)) * 31;
        TTAVPreloaderItem preloaderItem = this.preloaderItem;
        int preloaderHash = (coverHash + (preloaderItem != null ? preloaderItem.hashCode() : 0)) * 31;
        FileDescriptorProvider playerConfig = this.playerConfig;
        int configHash = (preloaderHash + (playerConfig != null ? playerConfig.hashCode() : 0)) * 31;
        String vid = this.vid;
        int vidHash = (configHash + (vid != null ? vid.hashCode() : 0)) * 31;
        String sourceUrl = this.sourceUrl;
        int sourceUrlHash = (vidHash + (sourceUrl != null ? sourceUrl.hashCode() : 0)) * 31;
        String cacheFile = this.cacheFile;
        int cacheFileHash = (sourceUrlHash + (cacheFile != null ? cacheFile.hashCode() : 0)) * 31;
        String localPath = this.localPath;
        if (localPath != null) {
            localPathHash = localPath.hashCode();
        }
        // sequence * 31 is computed as a long and the cast keeps only its low 32 bits. Example:
        // with every reference field null and sequence 1, the result is 0 * 31 + 31 = 31; with
        // sequence 0 it is 0.
        return ((cacheFileHash + localPathHash) * 31) + ((int) (this.sequence * 31));
    }

    /**
     * Null-safe equality: two nulls are equal, null never equals a non-null value, and otherwise
     * a.equals(b) decides, the same result as java.util.Objects.equals.
     */
    public final boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
