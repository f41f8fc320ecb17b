/*
 * Retrofit service that posts a form-encoded field map to a caller-supplied URL and emits the
 * parsed response wrapper as an RxJava Observable.
 */
package com.bytedance.android.livesdk.live.api;

import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Url;
import java.util.Map;

import unnamed.ExtraBaseModel;
import unnamed.BaseResponse;
import io.reactivex.Observable;

public interface LIveTaskApi {
    @POST
    @FormUrlEncoded
    Observable<ExtraBaseModel<BaseResponse>> report(@Url String str, @FieldMap Map<String, String> map);
}
