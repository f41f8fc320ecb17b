package com.bytedance.flutter.vessel.host.api.network;

import android.view.View;

import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.Map;

import com.google.gson.JsonObject;

/**
 * 宿主网络能力服务
 */
public interface IHostNetworkService {
    /**
     * 通过宿主网络库进行网络能力请求
     * <p>
     * {
     * "url":"https://www.baidu.com",
     * "method":"GET",
     * "headers":{
     * "aaa":"bbb"
     * }
     * }
     */
    void request(View requestParams, JsonObject param, Calls.RCallBack<Map> callback);

    /**
     * post方法，表单，文件，json等等混合模式
     * <p>
     * postMultiPart(param,url:"https://www.baidu.com",
     * "method":"POST",
     * "headers":"{
     * "aaa":"bb"
     * },data:{
     * "images":[
     * "filepath1",
     * "filepath2"
     * ]
     * text:"text"
     * },callbackId:callbackId)
     */
    void postMultiPart(View requestParams, JsonObject param, Calls.RCallBack<Map> callback);

    //上传文件
    long doUploadFile(View object, JsonObject url);

    //下载文件
    int doDownloadFile(View object, JsonObject params);

}
