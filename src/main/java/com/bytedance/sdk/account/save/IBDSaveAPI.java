/*
 * Stores and queries saved login accounts, reporting each result through a callback rather than a
 * return value. Callers can save one account, fetch the latest one, fetch the recent list, or
 * fetch entries for a given uid.
 */
package com.bytedance.sdk.account.save;

import com.bytedance.sdk.account.save.callback.QueryCallback;
import com.bytedance.sdk.account.save.callback.QueryListCallback;
import com.bytedance.sdk.account.save.callback.SaveCallback;

import unnamed.SavedAccount;

/**
 * 内容保存接口
 */
public interface IBDSaveAPI {


    /**
     * 保存登陆信息
     */
    void saveLoginInfo(SavedAccount account, SaveCallback callback);

    /**
     * 查询最近一次登录
     */
    void queryLatest(QueryCallback callback);

    /**
     * 查询最近登录的账号
     */
    void queryLatestAccounts(QueryListCallback callback);

    /**
     * 查询指定用户的取相关内容
     */
    void queryByUid(long uid, QueryListCallback callback);

    void onTerminate();
}
