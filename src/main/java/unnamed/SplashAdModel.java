/*
 * Holds the data of one splash ad creative: an id, log extra, name, creative info, extra info and
 * an optional tag list. Instances come from the nested Builder, whose fluent setters each store
 * one value and return the builder, or from the constructor directly. Tags are attached afterwards
 * with setTags.
 */
package unnamed;

import com.ss.android.ad.splash.ICreativeAdInfo;

import java.util.List;

/**
 * @des: 开屏广告推送model
 */
public class SplashAdModel {
    public String logExtra;
    public long creativeId;
    public String splashName;
    public SplashExtraInfo extraInfo;
    public ICreativeAdInfo creativeInfo;
    /**
     * Stays null until setTags is called, so getTags can return null.
     */
    public List<Tag> tags = null;

    /**
     * Only creativeId, logExtra, splashName, creativeInfo and extraInfo are copied into fields;
     * the remaining parameters are not kept.
     */
    public SplashAdModel(long creativeId, String logExtra, boolean isPreLoad, String splashName,
            int width, int height, int splashType, SplashLayout layout, ShareAdInfo displayConfig,
            ICreativeAdInfo creativeInfo, SplashExtraInfo extraInfo) {
        this.creativeId = creativeId;
        this.logExtra = logExtra;
        this.splashName = splashName;
        this.creativeInfo = creativeInfo;
        this.extraInfo = extraInfo;
    }

    public long getCreativeId() {
        return creativeId;
    }

    public String getLogExtra() {
        return logExtra;
    }

    public SplashExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getSplashName() {
        return splashName;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setPreloaded(boolean isPreloaded) {

    }

    public void setDisplayConfig(ShareAdInfo displayConfig) {

    }

    public void setTimestamp(long timestamp) {

    }
    /**
     * Collects values through chained calls; any field never set keeps its Java default, such as 0
     * for creativeId or null for splashName.
     */
    public static class Builder {
        public long creativeId;
        public String logExtra;
        public boolean preload;
        public String splashName;
        public int duration;
        public SplashLayout layout;
        public ICreativeAdInfo creativeInfo;
        public SplashExtraInfo extraInfo;
        public ShareAdInfo displayConfig;
        public int width;
        public int height;

        public Builder() {
        }

        public Builder creativeId(long creative) {
            creativeId = creative;
            return this;
        }

        public Builder duration(int d) {
            duration = d;
            return this;
        }

        public Builder layout(SplashLayout l) {
            layout = l;
            return this;
        }

        public Builder creativeInfo(ICreativeAdInfo c) {
            creativeInfo = c;
            return this;
        }

        public Builder height(int h) {
            height = h;
            return this;
        }

        public Builder preload(boolean p) {
            preload = p;
            return this;
        }

        public Builder logExtra(String l) {
            logExtra = l;
            return this;
        }

        public Builder width(int w) {
            width = w;
            return this;
        }

        public Builder displayConfig(ShareAdInfo d) {
            displayConfig = d;
            return this;
        }

        public Builder extraInfo(SplashExtraInfo e) {
            extraInfo = e;
            return this;
        }

        public Builder splashName(String s) {
            splashName = s;
            return this;
        }

        /**
         * Arguments go by position, and duration fills the constructor's splashType slot. For
         * example, a builder with only creativeId(5) set yields a model with id 5 and a null log
         * extra, name, creative info and extra info.
         */
        public SplashAdModel build() {
            return new SplashAdModel(creativeId, logExtra, preload, splashName,
                    width, height, duration, layout, displayConfig, creativeInfo, extraInfo);
        }
    }

    /**
     * Immutable pairing of a tag name with an index.
     */
    public static class Tag {
        public final String name;
        public final int index;

        public Tag(String name, int index) {
            this.name = name;
            this.index = index;
        }
    }
}
