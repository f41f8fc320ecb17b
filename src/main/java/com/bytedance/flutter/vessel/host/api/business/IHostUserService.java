package com.bytedance.flutter.vessel.host.api.business;

import android.app.Activity;

import com.bytedance.transbridgefluimpl.util.Calls;

import com.google.gson.JsonObject;

/**
 * 宿主用户相关service
 */
public interface IHostUserService {

    /**
     * 判断是否登录，true ： 已登录  false : 未登录
     *
     */
    boolean isLogin(JsonObject callback);

    /**
     * 用户信息
     */
    UserModel getUserInfo();

    /**
     * 调起登陆面板
     */
    void login(final Activity activity,Calls.RCallBack<String> callBack);
}
