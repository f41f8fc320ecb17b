package com.bytedance.android.livesdk.gift.assets;

import com.google.gson.annotations.SerializedName;

import unnamed.ResourceModel;

/**
 * One asset of the assets list ("assets" in AssetsResponse): its package's urls and md5, and how
 * it is used and downloaded.
 */
public class AssetsModel {

    @SerializedName("id")
    public long id;

    @SerializedName("resource_type")
    public int resourceType;

    @SerializedName("download_type")
    public int downloadType;

    @SerializedName("md5")
    public String md5;

    @SerializedName("resource_model")
    public ResourceModel resourceModel;

    public long getId() {
        return id;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public String getMD5() {
        return md5;
    }

    public ResourceModel getResourceModel() {
        return resourceModel;
    }

    /**
     * The same id with the same package (md5): a changed md5 makes the saved package stale.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AssetsModel)) {
            return false;
        }
        AssetsModel other = (AssetsModel) o;
        return id == other.id && (md5 == null ? other.md5 == null : md5.equals(other.md5));
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
