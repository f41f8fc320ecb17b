/*
 * Declares the calls the live part makes into the host to close the live player, follow a schema
 * and open host pages such as browsers, feedback, profiles, sign-in and video detail. The boolean
 * methods give the caller a result to branch on, and the void ones give nothing back. It widens
 * the base action contract, which adds an openLiveBrowser that takes a Bundle.
 */
package com.bytedance.android.livesdkapi.host;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostAction;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

import unnamed.ActivityTask;

/**
 * Host actions the live part triggers (opening pages of the host app).
 */
public interface IHostAction extends IService, IBaseHostAction {
    void finishLivePlayActivity();

    boolean handleSchema(Context context, String schema, Bundle bundle);

    void openFeedBack(String source, Context context);

    /**
     * Declared to throw JSONException, as is the Bundle overload below, so callers of either must
     * catch or rethrow it.
     */
    boolean openHostBrowser(String url, boolean showNavBar, String title, Context context) throws JSONException;

    boolean openHostBrowser(String url, Bundle bundle, Context context) throws JSONException;

    void openLiveBrowser(String url, String title, Context context);

    void openUserProfilePage(long id, Map<String, String> bundle);

    void openUserProfilePage(Context context, long id, Bundle bundle);

    List<ActivityTask> getLiveActivityTasksSetting();

    void notifyShowLiveIconEntrance(boolean show);

    void openSignActivity(Context context, Intent intent);

    void openVideoDetailPage(String raw, String source);

    void switchToLiveTab(int index, String categoryName);

    boolean tryOpenAdByOpenUrl(Context context, long id, String openUrl, String logExtra);

    boolean tryShowKoiRedPackageInLive(String koiJsonStr);
}
