/*
 * Runs off the main thread to fetch the share SDK's init configuration with a GET request and
 * parse the JSON envelope. It reports success or failure to the optional callback by posting to
 * the main looper. On success it also stores the token regex and the panel list in PanelSettings.
 */
package com.bytedance.ug.sdk.share.impl.network.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.ug.sdk.share.impl.network.model.InitShareResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

import unnamed.JsonParserBuilder;
import unnamed.PanelSettings;
import unnamed.ShareManager2;
import unnamed.ShareRequestUtils;

public class InitShareSdkThread implements Runnable {

    public InitShareSdkCallback callback;

    public interface InitShareSdkCallback {
        void onSuccess(InitShareResponse requestResponse);

        void onFailed(int code, String msg);
    }

    public InitShareSdkThread(InitShareSdkCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Bound to the main looper, so callback methods run on the UI thread whichever thread
        // executes run().
        final Handler handler = new Handler(Looper.getMainLooper());
        try {
            String url = ShareRequestUtils.buildUrl("/share_strategy/v2/init/");
            // The string returned by addCommonParams is the URL handed to executeGet.
            String response = ShareRequestUtils.addCommonParams(url);
            String plainText = ShareManager2.getInstance().executeGet(20480, response);
            JSONObject jsonObject = new JSONObject(plainText);
            String data = jsonObject.optString("data");
            // data is parsed before err_no is checked, so malformed data throws into the catch
            // block even when err_no is nonzero.
            final InitShareResponse shareResponse = new JsonParserBuilder().create().parse(data, InitShareResponse.class);

            // A missing err_no defaults to -1 and so counts as failure; a missing err_tips becomes
            // "unknown".
            final int errNo = jsonObject.optInt("err_no", -1);
            final String errTips = jsonObject.optString("err_tips", "unknown");

            // For example, {"err_no":0,"data":""} reports onFailed(0, "unknown") because data is
            // empty.
            if (TextUtils.isEmpty(data) || errNo != 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFailed(errNo, errTips);
                        }
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(shareResponse);
                        }
                    }
                });
                // Store the token regex and panel list from the response
                if (shareResponse != null) {
                    // These writes happen on this thread after the success post is only queued, so
                    // onSuccess may run before or after them.
                    if (shareResponse.getTokenRegex() != null) {
                        PanelSettings.getInstance().setTokenRegex(shareResponse.getTokenRegex());
                    }

                    if (shareResponse.getPanelList() != null) {
                            // The panel list is serialized back to a JSON string with Gson before
                            // it is stored.
                            String panelListStr = new Gson().toJson(shareResponse.getPanelList());
                            PanelSettings.getInstance().setPanelList(panelListStr);
                        }
                    }
                }
        } catch (final Exception e) {
            // Any exception, such as a network or JSON parsing failure, is reported as
            // onFailed(-1, "exception") on the main thread and also passed to reportException.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailed(-1, "exception");
                    }
                }
            });
            ShareManager2.getInstance().reportException(e);
        }
    }
}
