/*
 * Sets up a WebView's WebSettings from a set of boolean options and can let users save a
 * long-pressed image to the device gallery. applySettings applies the options plus fixed values
 * such as text zoom. It ends by installing or removing the long-press handler. On a long-press
 * over an image, the handler shows a one-item dialog. Choosing it downloads the image to a temp
 * file in the cache directory. saveImageToGallery then copies that file into the camera folder on
 * an IO thread, asks the media scanner to index it and deletes the temp file.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdk.module.R;
import com.bytedance.common.utility.Logger;
import com.ss.android.socialbase.downloader.depend.AbsDownloadListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 配置WebView的WebSettings，并支持长按保存图片
 */
public class WebSettingsHelper {
    /**
     * Every option defaults to true; only hardwareAccelerated has a fluent setter here, and the
     * others are changed through the public fields.
     */
    public boolean javaScriptEnabled = true;
    public boolean zoomEnabled = true;
    public boolean wideViewport = true;
    public boolean longClickSave = true;
    public boolean domStorageEnabled = true;
    public boolean fileAccessEnabled = true;
    public boolean loadImages = true;
    public boolean hardwareAccelerated = true;
    /**
     * Weak so the helper does not hold a context alive; applySettings does nothing once it has
     * been collected.
     */
    public WeakReference<Context> contextRef;

    public static WebSettingsHelper create(Context context) {
        return new WebSettingsHelper(context);
    }

    public WebSettingsHelper(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static void saveImage(WebSettingsHelper helper, Context context, String url, String path) {
        helper.saveImageToGallery(context, url, path);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void applySettings(final WebView webView) {
        if (webView == null || contextRef.get() == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }
        try {
            // Guarded separately so a failure here is logged and the remaining settings are still
            // applied.
            settings.setJavaScriptEnabled(javaScriptEnabled);
        } catch (Exception anyError) {
            Logger.w("SSWebSettings", "setJavaScriptEnabled failed");
        }
        // 设置是否支持Zoom功能
        try {
            // When zoom is on, pinch and built-in zoom work but the on-screen zoom buttons stay
            // hidden.
            if (zoomEnabled) {
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
            } else {
                settings.setSupportZoom(false);
            }
        } catch (Throwable ignored) {
        }
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(wideViewport);
        settings.setDomStorageEnabled(domStorageEnabled);

        // The remote switch takes priority: when it is set, file access is turned off no matter
        // what fileAccessEnabled says.
        boolean disableFileUriMt = LiveSettingKeys.LIVE_DISABLE_WEBVIEW_FILE_URI_MT.getValue()
                .booleanValue();
        if (!disableFileUriMt) {
            settings.setAllowFileAccess(fileAccessEnabled);
        } else {
            settings.setAllowFileAccess(false);
        }
        // The option is inverted, so loadImages=true gives setBlockNetworkImage(false) and network
        // images load.
        settings.setBlockNetworkImage(!loadImages);

        if (!hardwareAccelerated) {
            try {
                ViewCompat.setLayerType(webView, ViewCompat.LAYER_TYPE_SOFTWARE, null);
            } catch (Throwable ignored) {
            }
        }
        // Pins page text at 100 percent so its size does not follow the system font scale.
        settings.setTextZoom(100);
        WebViewSettingsUtils.apply(settings, false);
        setLongClickSave(webView, longClickSave);

        WebViewPlatformUtils.applyMode(settings, 2);
        WebViewPlatformUtils.applyToView(webView, true);
    }

    public WebSettingsHelper setHardwareAccelerated(boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
        return this;
    }

    @SuppressLint("IllegalModalDialogUse")
    public final void setLongClickSave(WebView webView, boolean isEnable) {
        // Turning the feature off clears both the listener and long-clickability, so a handler set
        // earlier is removed.
        if (!isEnable) {
            webView.setOnLongClickListener(null);
            webView.setLongClickable(false);
            return;
        }
        webView.setLongClickable(true);
        webView.setOnLongClickListener(v -> {
            if (!(v instanceof WebView)) {
                return false;
            }
            final WebView webView1 = (WebView) v;
            final WebView.HitTestResult hitTestResult = webView1.getHitTestResult();
            if (hitTestResult == null || webView1.getSettings() == null) {
                return false;
            }
            final Context context = webView1.getContext();
            int hitType = hitTestResult.getType();
            boolean isImageType =
                    (hitType == WebView.HitTestResult.IMAGE_TYPE
                            || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE);
            // Returning false for anything that is not an image lets the WebView handle the
            // long-press in its default way.
            if (!isImageType) {
                return false;
            }
            final String url = hitTestResult.getExtra();
            if (url == null || context == null) {
                return false;
            }
            if (!UrlValidator.isValidUrl(url)) {
                return false;
            }

            String[] menuItems =
                    new String[]{
                            context.getResources().getString(R.string.ttlive_live_record_share_save)
                    };

            // The page URL is the dialog title, and there is a single save item, so which item was
            // tapped does not need checking.
            new AlertDialog.Builder(context)
                    .setTitle(url)
                    .setItems(
                            menuItems,
                            (dialog, id) -> onSaveClicked(context, url, dialog, id))
                    .show();
            // Returning true consumes the long-press, so no other long-click handling runs.
            return true;
        });
    }
    /**
     * The dialog and id arguments are ignored because the menu has only one entry.
     */
    private void onSaveClicked(Context context, String url, DialogInterface dialog, int id) {
        downloadImage(context, url);
    }

    public final void downloadImage(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Every download is written to the same fixed temp name in this folder, so a new save
        // replaces any temp file still there.
        final String imagePath = context.getCacheDir().getAbsolutePath() + "/webview/";
        Downloader.with(context)
                .url(url)
                .name("long_click_img.tmp")
                .savePath(imagePath)
                .mainThreadListener(
                        new AbsDownloadListener() {
                            @Override
                            public void onFailed(DownloadInfo downloadInfo, BaseException e) {
                                ToastUtils.show("Failed to save image");
                            }

                            @Override
                            public void onSuccessed(DownloadInfo downloadInfo) {
                                if (downloadInfo == null || downloadInfo.getTargetFilePath() == null) {
                                    return;
                                }

                                if (!TextUtils.isEmpty(downloadInfo.getTargetFilePath())) {
                                    // The path passed on is rebuilt from imagePath and the fixed
                                    // name, not taken from downloadInfo; the target path is only
                                    // checked to be non-empty.
                                    saveImage(
                                            WebSettingsHelper.this,
                                            context,
                                            url,
                                            imagePath + "long_click_img.tmp");
                                } else {
                                    ToastUtils.show("Failed to save image");
                                }
                            }
                        })
                .download();
    }
    /**
     * Missing inputs show the failure toast right away instead of returning silently.
     */
    public final void saveImageToGallery(Context context, final String url, final String path) {
        if (context == null
                || TextUtils.isEmpty(url)
                || TextUtils.isEmpty(path)) {
            ToastUtils.show("Failed to save image");
            return;
        }
        final String destDir = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
        // The file name comes from encoding the image URL, with ".png" appended whatever the real
        // image format is.
        final String fileName = Encoding.encodeString(url) + ".png";
        // subscribeOn(Schedulers.io()) runs this body, including the copy, broadcast and toasts,
        // on an IO thread. The body emits nothing, so observeOn has no items to move to the main
        // thread.
        Observable.create(
                e -> {
                    boolean copyResult = FileCopier.copyFile(path, destDir, fileName);
                    if (copyResult) {
                        // The scan broadcast asks the media scanner to index the copied file so
                        // gallery apps can list it.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(destDir, fileName));
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                        ToastUtils.show(context.getString(R.string.ttlive_live_done));
                    } else {
                        ToastUtils.show("Failed to save image");
                    }
                    // The temp download is removed whether or not the copy succeeded.
                    File tempFile = new File(path);
                    if (tempFile.exists() && tempFile.isFile()) {
                        tempFile.delete();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
