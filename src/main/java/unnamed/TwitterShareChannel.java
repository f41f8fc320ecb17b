/*
 * Shares content through the Twitter composer. doShare routes through dispatchShare to one share
 * method per content type. Each method either opens a composer and reports 10000 through
 * notifyShareResult, or sets errorCode and returns false, which doShare then reports. An image
 * comes from a cached download, an asynchronous download, or an in-memory bitmap saved to disk.
 * SDK setup in the constructor is skipped once the static flag is set.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.share_channel_twitter.R;
import com.bytedance.ug.sdk.share.impl.callback.ImageShareCallback;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.net.MalformedURLException;
import java.net.URL;

public class TwitterShareChannel
        extends BaseShareChannel {
    /**
     * Static, so once any instance has initialized the SDK, later instances skip the setup.
     */
    public static volatile boolean authInitialized;

    public TwitterShareChannel(Context context) {
        super(context);
        if (!authInitialized) {
            TwitterConfig.Builder builder = new TwitterConfig.Builder(this.context.getApplicationContext());
            builder.setAuthConfig(new TwitterAuthConfig(ShareManager2.getInstance().getTwitterConsumerKey(), ShareManager2.getInstance().getTwitterConsumerSecret()));
            Twitter.initialize(builder.build());
            authInitialized = true;
        }
    }

    /**
     * Checks run in order: the app is installed, then an image exists. An image URL takes
     * precedence over a bitmap. true is returned as soon as a download starts; its outcome is
     * reported later by the callback.
     */
    public final boolean shareImageContent(final ShareContent content) {
        if (!isAvailable()) {
            ToastUtils2.showToast(context, 208, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_twitter_not_install);
            return false;
        }
        if ((TextUtils.isEmpty(content.getImageUrl())) && (content.getImage() == null)) {
            errorCode = 10033;
            return false;
        }

        ImageShareHelper shareHelper = new ImageShareHelper();
        if (!TextUtils.isEmpty(content.getImageUrl())) {
            // An already downloaded image is shared from its local file URI right away; otherwise
            // the callback reports a failure or shares the downloaded path.
            if (shareHelper.isDownloaded(content.getImageUrl())) {
                notifyShareResult(10000, content);
                shareImageUri(ImageUtils.getFileUri(context, content.getImageUrl(), false));
            } else {
                shareHelper.downloadImage(content, new ImageShareCallback() {
                    @Override
                    public void onShareFailed() {
                        notifyShareResult(10055, content);
                    }

                    @Override
                    public void onShareSuccess(String imagePath) {
                        notifyShareResult(10000, content);
                        shareImageUri(ShareReporter.getUri(imagePath));
                    }
                }, false);
            }
            return true;
        }
        // Reached only when the image URL is empty; a save that yields an empty path falls through
        // to false.
        if (content.getImage() != null) {
            String imagePath = shareHelper.saveImage(content.getImage());
            if (!TextUtils.isEmpty(imagePath)) {
                notifyShareResult(10000, content);
                shareImageUri(ShareReporter.getUri(imagePath));
                return true;
            }
        }
        return false;
    }

    /**
     * The composer gets the image only; shareTitleWithImage below also sets the text.
     */
    public final void shareImageUri(Uri uri) {
        TweetComposer.Builder builder = new TweetComposer.Builder(context);
        builder.image(uri);
        builder.show();
    }

    public final void shareTitleWithImage(String title, Uri imageUri) {
        TweetComposer.Builder builder = new TweetComposer.Builder(context);
        builder.text(title);
        builder.image(imageUri);
        builder.show();
    }

    /**
     * Unlike the image paths, this does not check whether the app is installed; a title is the
     * only requirement.
     */
    public final boolean shareTextContent(ShareContent content) {
        if (TextUtils.isEmpty(content.getTitle())) {
            errorCode = 10041;
            return false;
        }
        notifyShareResult(10000, content);
        TweetComposer.Builder builder = new TweetComposer.Builder(context);
        builder.text(content.getTitle());
        builder.show();
        return true;
    }

    /**
     * Works like shareImageContent, but the title is checked before the image and a failed
     * download reports 10034 instead of 10055.
     */
    public final boolean shareTextImageContent(final ShareContent content) {
        if (!isAvailable()) {
            ToastUtils2.showToast(context, 208, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_twitter_not_install);
            return false;
        }
        if (TextUtils.isEmpty(content.getTitle())) {
            errorCode = 10031;
            return false;
        }

        if ((TextUtils.isEmpty(content.getImageUrl())) && (content.getImage() == null)) {
            errorCode = 10033;
            return false;
        }

        ImageShareHelper shareHelper = new ImageShareHelper();
        if (!TextUtils.isEmpty(content.getImageUrl())) {
            if (shareHelper.isDownloaded(content.getImageUrl())) {
                notifyShareResult(10000, content);
                shareTitleWithImage(content.getTitle(), ImageUtils.getFileUri(context, content.getImageUrl(), false));
            } else {
                shareHelper.downloadImage(content, new ImageShareCallback() {
                    @Override
                    public void onShareFailed() {
                        notifyShareResult(10034, content);
                    }

                    @Override
                    public void onShareSuccess(String imagePath) {
                        notifyShareResult(10000, content);
                        shareTitleWithImage(content.getTitle(), ShareReporter.getUri(imagePath));
                    }
                }, false);
            }
            return true;
        }
        if (content.getImage() != null) {
            String imagePath = shareHelper.saveImage(content.getImage());
            if (!TextUtils.isEmpty(imagePath)) {
                notifyShareResult(10000, content);
                shareTitleWithImage(content.getTitle(), ShareReporter.getUri(imagePath));
                return true;
            }
        }
        return false;
    }

    /**
     * Last link of the fallback chain in dispatchShare, so the chain ends with errorCode set and
     * false.
     */
    public final boolean shareUnsupported() {
        errorCode = 10014;
        return false;
    }

    /**
     * The target URL is checked before the title. Success is reported only after the composer is
     * shown; a malformed URL returns false before that.
     */
    public final boolean shareUrlContent(ShareContent content) {
        if (TextUtils.isEmpty(content.getTargetUrl())) {
            errorCode = 10022;
            return false;
        }
        if (TextUtils.isEmpty(content.getTitle())) {
            errorCode = 10021;
            return false;
        }
        try {
            TweetComposer.Builder builder = new TweetComposer.Builder(context);
            builder.text(content.getTitle());
            builder.url(new URL(content.getTargetUrl()));
            builder.show();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        }
        notifyShareResult(10000, content);
        return true;
    }

    public final boolean shareVideoContent(ShareContent content) {
        if (!isAvailable()) {
            ToastUtils2.showToast(context, 208, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_twitter_not_install);
            return false;
        }
        return shareVideo(context, content);
    }

    /**
     * Null context or content is rejected first. Known types go to a single method, and FILE falls
     * out to 10070. Other types try each method in turn until one returns true, each failure
     * overwriting errorCode. For example, with a title and no URL or image, shareUrlContent sets
     * 10022, shareTextImageContent sets 10033 (or toasts if the app is missing), and
     * shareTextContent succeeds.
     */
    public final boolean dispatchShare(ShareContent content) {
        if (context == null) {
            errorCode = 10012;
            return false;
        }
        if (content == null) {
            errorCode = 10013;
            return false;
        }
        switch (content.getShareContentType()) {
            default:
                return (shareUrlContent(content)) || (shareTextImageContent(content)) || (shareTextContent(content)) || (shareImageContent(content)) || (shareVideoContent(content)) || shareUnsupported();
            case H5:
                return shareUrlContent(content);
            case TEXT:
                return shareTextContent(content);
            case IMAGE:
                return shareImageContent(content);
            case TEXT_IMAGE:
                return shareTextImageContent(content);
            case VIDEO:
                return shareVideoContent(content);
            case FILE:
                break;
        }
        errorCode = 10070;
        return false;
    }

    @Override
    public boolean doShare(ShareContent content) {
        boolean share = dispatchShare(content);
        if (!share) {
            notifyShareResult(errorCode, content);
        }
        return share;
    }

    @Override
    public String getPackageName() {
        return "com.twitter.android";
    }

    @Override
    public boolean isAvailable() {
        return PackageUtils.isInstalled("com.twitter.android");
    }
}
