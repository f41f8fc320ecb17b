package com.bytedance.android.live.broadcast.api;

import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.mime.TypedOutput;

import io.reactivex.Single;

import unnamed.ExtraBaseModel;
import unnamed.UrlInfo;

/**
 * The broadcast server's room cover calls.
 */
public interface CoverApi {
    /**
     * Uploads the picked cover image (the form's "file" part); the answer is the image's uri and urls.
     */
    @POST("/webcast/room/upload/image/")
    Single<ExtraBaseModel<UrlInfo>> uploadAvatar(@Body TypedOutput output);
}
