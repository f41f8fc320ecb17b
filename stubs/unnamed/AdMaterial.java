// Stands in for the ad SDK's ad material model (the ad network is a host not rebuilt; its materials
// come from its servers): the fields its callers read (an ad's type name, landing url, key, path
// and target, display ratio, layout and image modes, whether it has sound, id, cache key, title,
// button text, video and cover).
package unnamed;

public class AdMaterial {
    public Object attachment;
    public int mode;
    public boolean interaction;
    public String type;
    public String landingUrl;
    public String key;
    public String path;
    public Target target;
    public float displayRatio;
    public int layoutMode;
    public boolean soundEnabled;
    public int imageMode;
    public String id;
    public String cacheKey;
    public String title;
    public String buttonText;
    public VideoInfo videoInfo;
    public Image coverMaterial;

    public static boolean isValid(AdMaterial material) {
        return material != null;
    }

    public Object getAttachment() {
        return attachment;
    }

    public int getMode() {
        return mode;
    }

    public boolean isInteraction() {
        return interaction;
    }

    public String getType() {
        return type;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public Target getTarget() {
        return target;
    }

    public float getDisplayRatio() {
        return displayRatio;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public int getImageMode() {
        return imageMode;
    }

    public String getId() {
        return id;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public Image getCoverMaterial() {
        return coverMaterial;
    }

    /** Image modes 5, 15 and 50 are the video ones. */
    public static boolean isVideoMaterial(AdMaterial material) {
        return material != null && (material.imageMode == 5 || material.imageMode == 15 || material.imageMode == 50);
    }

    public boolean isImageMaterial() {
        return !isVideoMaterial(this) && coverMaterial != null;
    }

    /** The pre-cache request of the material's video, in its cache key's file of dir. */
    public static CacheBundle createCacheBundle(String dir, AdMaterial material) {
        String url = material.videoInfo.getVideoUrl();
        String name = material.cacheKey != null ? material.cacheKey : Integer.toHexString(url.hashCode());
        return new CacheBundle(url, new CacheFileSpec(dir, name));
    }

    /** The ad's video: its url, length in seconds, and whether it is to be pre-cached (cacheFlag 1). */
    public static class VideoInfo {
        public String videoUrl;
        public double duration;
        public int cacheFlag;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setCacheFlag(int cacheFlag) {
            this.cacheFlag = cacheFlag;
        }
    }

    /** An ad image (the cover): its url and size, and whether it is to be pre-cached (cacheFlag 1). */
    public static class Image {
        public String url;
        public int width;
        public int height;
        public int cacheFlag;

        public void setCacheFlag(int cacheFlag) {
            this.cacheFlag = cacheFlag;
        }
    }

    /** Where the ad leads: its path. */
    public static class Target {
        public String path;

        public String getPath() {
            return path;
        }
    }
}
