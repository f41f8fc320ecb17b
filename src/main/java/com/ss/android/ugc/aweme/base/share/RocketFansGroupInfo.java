/*
 * Holds three strings, a download URL, a schema and a token, that Gson fills from the JSON keys
 * named in the annotations. @Keep stops code shrinking from removing or renaming the class, and
 * Serializable lets instances go through Java serialization.
 */
package com.ss.android.ugc.aweme.base.share;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class RocketFansGroupInfo implements Serializable {
    /**
     * Parsing matches on the annotation values, not the field names, so a field can be renamed
     * freely but changing a key string breaks matching with the payload.
     */
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("schema")
    private String schema;
    @SerializedName("token")
    private String token;

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getSchema() {
        return this.schema;
    }

    public String getToken() {
        return this.token;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
