/*
 * Holds an image as Gson reads it from the live API, with its uri, urls, size and average color.
 * It can travel in a Parcel: writeToParcel and CREATOR write and read the five fields in the same
 * order. genBy builds an image from a single url.
 */
package com.bytedance.android.live.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * An image as the live API sends it: its uri and the urls that serve it, first one preferred.
 */
public class ImageModel implements Parcelable {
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
     * Fields are read in the order writeToParcel writes them. A change to one side needs the same
     * change to the other, or every later field is misread.
     */
    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            ImageModel model = new ImageModel();
            model.mUri = in.readString();
            // A null list that was written comes back as null, not as an empty list.
            model.mUrls = in.createStringArrayList();
            model.width = in.readInt();
            model.height = in.readInt();
            model.avgColor = in.readString();
            return model;
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    /**
     * Written in the order CREATOR reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUri);
        dest.writeStringList(mUrls);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(avgColor);
    }

    /**
     * An image served from the one url given.
     */
    public static ImageModel genBy(String url) {
        // Width and height stay 0 and avgColor stays null.
        ImageModel model = new ImageModel();
        model.mUri = url;
        // The list cannot be changed. Use setUrls to give the image other urls.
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
        // This is null when the response had no url_list.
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
