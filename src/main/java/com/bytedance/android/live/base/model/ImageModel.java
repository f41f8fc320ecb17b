package com.bytedance.android.live.base.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * An image as the live API sends it: its uri and the urls that serve it, first one preferred.
 */
public class ImageModel {
    @SerializedName("uri")
    public String mUri;
    @SerializedName("url_list")
    public List<String> mUrls;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("avg_color")
    public String avgColor;

    /**
     * An image served from the one url given.
     */
    public static ImageModel genBy(String url) {
        ImageModel model = new ImageModel();
        model.mUri = url;
        model.mUrls = Collections.singletonList(url);
        return model;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        this.mUri = uri;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public void setUrls(List<String> urls) {
        this.mUrls = urls;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getAvgColor() {
        return avgColor;
    }

    public void setAvgColor(String avgColor) {
        this.avgColor = avgColor;
    }
}
