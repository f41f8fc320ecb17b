/*
 * Results come back in two ways. Most methods return at once, while checkShowRecharge and both
 * phone-binding screens answer later through CheckCallback and OnBindPhoneListener, so the caller
 * cannot know the outcome when the call returns. It widens the base app contract and is reached as
 * an IService.
 */
package com.bytedance.android.livesdkapi.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.feed.IHostAvatarBorderController;
import com.bytedance.android.livesdkapi.feed.IHostLiveCircleView;
import com.bytedance.android.livesdkapi.host.base.IBaseHostApp;
import com.bytedance.android.livesdkapi.host.param.IShowDialogParam;
import com.bytedance.android.livesdkapi.view.DialogListener;

import org.json.JSONObject;

import java.io.File;

/**
 * The host app as the live part sees it: its activities, version, current page, images, fonts,
 * dialogs and toasts, and the host screens the live part opens (wallet, recharge check, phone
 * binding, recorder).
 */
public interface IHostApp extends IService, IBaseHostApp {
    /**
     * Told whether the user may go on (to recharge) after the host's check.
     */
    interface CheckCallback {
        /**
         * Carries only a boolean, so a false gives no reason why the check failed.
         */
        void onContinue(boolean success);
    }

    Class getHostActivity(int activityType);

    int versionCode();

    void setCurrentPage(int page);

    int getCurrentPage();

    void showToast(Context context, int resId);

    Pair<String, Drawable> getBreathShareAnimShareRes(Context context, String roomId, String anchorId);

    Class getLiveActivityClass();

    IHostAvatarBorderController avatarBorderController();

    Uri getUriForFile(Context context, File file);

    void initImageLib();

    void bindGifImage(View view, String url, Bitmap.Config config);

    void tryDownloadGiftImage(String url);

    void tryDownloadImage(String url);

    boolean isInMusicallyRegion();

    Typeface getHostTypeface(int type);

    IHostLiveCircleView liveCircleView(Context context);

    /**
     * Answers through the callback rather than a return value; source is a plain int whose values
     * are not named in this interface.
     */
    void checkShowRecharge(Context context, CheckCallback callback, int source);

    void openWallet(Activity activity);

    void transCloudControlCommand(JSONObject command);

    void checkBindHelpShow(FragmentActivity activity, String page);

    void checkAndShowGuide(FragmentActivity activity, String page, String source);

    /**
     * Takes a title, a confirm text and two button labels, each button with its own
     * DialogListener, plus IShowDialogParam for further options. It returns the Dialog so the
     * caller can keep it or dismiss it.
     */
    Dialog showDialog(Context context, CharSequence title, CharSequence confirmContent, CharSequence confirmButton, DialogListener confirmButtonListener, CharSequence cancelButton, DialogListener onCancelListener, IShowDialogParam iShowDialogParam);

    void enterRecorderActivity(Activity act);

    String getBgBroadcastServiceName();

    /**
     * Takes the same arguments as startBindMobileFullFragment and reports to the same listener
     * type, so one OnBindPhoneListener handler can serve both screens.
     */
    void startBindPhoneDialogFragment(Activity activity, String path, String enterFrom, OnBindPhoneListener onBindListener);

    void startBindMobileFullFragment(Activity activity, String path, String enterFrom, OnBindPhoneListener onBindListener);

    boolean startVideoRecordActivity(Activity activity, String enterFrom);
}
