/*
 * Shares images and videos through the Snap Creative Kit API. doShare runs checkAndShare, which
 * validates the environment and content and routes by content type; a false return leaves the
 * reason in errorCode, which doShare then reports through ShareResult.notifyShareError. Remote
 * images and all videos are downloaded first, so those paths return true at once and report later
 * failures themselves from the download callbacks with their own codes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ug.sdk.share.impl.callback.ImageShareCallback;
import com.bytedance.ug.sdk.share.impl.callback.VideoShareCallback;
import com.bytedance.ug.sdk.share.impl.share.action.IShareAction;
import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.snapchat.kit.sdk.creative.media.SnapPhotoFile;
import com.snapchat.kit.sdk.creative.media.SnapVideoFile;
import com.snapchat.kit.sdk.creative.models.SnapPhotoContent;
import com.snapchat.kit.sdk.creative.models.SnapVideoContent;
import com.snapchat.kit.sdk.util.SnapUtils;

import java.io.File;

public class ShareSnapHandler implements IShareAction
{

    /**
     * Holds the reason for the most recent synchronous failure; it is only overwritten, never
     * cleared, so it shows the last code set.
     */
    public int errorCode = 10014;
    public Context context;




    public ShareSnapHandler(Context context){
        this.context = context;
    }



    public final boolean checkAndShare(final ShareContent content)
    {
        // Checks run in this order, so the first failing condition decides the code: 10011, then
        // 10012, then 10013.
        if (!isAvailable())
        {
            errorCode = 10011;
            return false;
        } else if (context == null)
        {
            errorCode = 10012;
            return false;
        } else if (content == null)
        {
            errorCode = 10013;
            return false;
        }
        ShareContentType type = content.getShareContentType();
        switch (type)
        {
            case H5:
                errorCode = 10020;
                return false;
            case TEXT_IMAGE:
                errorCode = 10030;
                return false;
            case TEXT:
                errorCode = 10040;
                return false;
            case IMAGE:
                return shareImage(content);
            case VIDEO:
                return shareVideo(content);
            case FILE:
                errorCode = 10070;
                return false;
            // Other types try image first, then video, then give up; with no image and no video
            // the code goes 10051, then 10061, and ends as 10014.
            default:
                return shareImage(content) || shareVideo(content) || markUnsupported();
        }
    }

    public final boolean markUnsupported()
    {
        errorCode = 10014;
        return false;
    }

    public void sendPhoto(Context context,File imagePath)
    {
        SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(context);

        SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(context);
        SnapPhotoFile snapPhotoFile = null;
        // A size rejection is only printed, and a null photo ends the send silently; nothing is
        // reported through ShareResult here.
        try {
            snapPhotoFile = snapMediaFactory.getSnapPhotoFromFile(imagePath);
        } catch (SnapMediaSizeException e) {
            e.printStackTrace();
        }
        if (snapPhotoFile == null) {
            return;
        }
        SnapPhotoContent snapPhotoContent = new SnapPhotoContent(snapPhotoFile);
        snapCreativeKitApi.send(snapPhotoContent);
    }

    /**
     * 是否安装
     */
    @Override
    public boolean isAvailable()
    {
        return SnapUtils.isSnapchatInstalled(context.getPackageManager(), "com.snapchat.android");
    }

    @Override
    public boolean doShare(ShareContent content)
    {
        boolean isSuccess = checkAndShare(content);
        if (!isSuccess)
        {
            ShareResult.notifyShareError(errorCode, content);
        }
        return isSuccess;
    }

    public final boolean shareImage(final ShareContent sc) {
        final ShareContent content = sc;
        final Context ctx = context;
        String path;

        // A URL or an image object is required; when both are present the URL wins.
        if (TextUtils.isEmpty(sc.getImageUrl()) && sc.getImage() == null) {
            errorCode = 10051;
            return false;
        }

        ImageShareHelper helper = new ImageShareHelper();

        if (!TextUtils.isEmpty(sc.getImageUrl())) {
            // Local paths are sent right away; remote ones are downloaded and sent from
            // onShareSuccess, with 10055 reported if the download fails.
            if (helper.isLocalPath(sc.getImageUrl())) {
                path = sc.getImageUrl();
                sendPhoto(ctx,new File(path));
            } else {
                helper.downloadImage(sc, new ImageShareCallback()
                {
                    @Override
                    public void onShareFailed()
                    {
                        ShareResult.notifyShareError(10055, content);
                    }

                    @Override
                    public void onShareSuccess(String imagePath)
                    {
                        sendPhoto(context,new File(imagePath));
                    }
                }, false);
            }
            // Returns true as soon as the send or download has started, not when it completes.
            return true;
        } else if (sc.getImage() != null) {
            // The image object is saved to a file first; an empty path returns false without
            // setting errorCode.
            path = helper.saveImage(content.getImage());
            if (!TextUtils.isEmpty(path)) {
                sendPhoto(ctx,new File(path));
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    public void sendVideo(Context context,File videoFile,final ShareContent content)
    {
        SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(context);
        SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(context);
        SnapVideoFile snapVideoFile = null;
        // Runs from the download callback after doShare has returned, so failures are reported
        // here directly: 10062 when the file is rejected, 10063 when it is null.
        try
        {
            snapVideoFile = snapMediaFactory.getSnapVideoFromFile(videoFile);
        } catch (Exception e)
        {
            ShareResult.notifyShareError(10062, content);
            return;
        }
        if (snapVideoFile == null)
        {
            ShareResult.notifyShareError(10063, content);
            return;
        }
        SnapVideoContent snapVideoContent = new SnapVideoContent(snapVideoFile);
        snapCreativeKitApi.send(snapVideoContent);
    }


    public final boolean shareVideo(final ShareContent content)
    {
        // Only the video URL is used, and it always goes through VideoShareHelper.downloadVideo.
        if (TextUtils.isEmpty(content.getVideoUrl()))
        {
            errorCode = 10061;
            return false;
        }
        VideoShareHelper helper = new VideoShareHelper();
        // A download failure is reported as 10066; success hands the file to sendVideo.
        helper.downloadVideo(content, new VideoShareCallback()
        {
            @Override
            public void onShareFailed()
            {
                ShareResult.notifyShareError(10066, content);
            }

            @Override
            public void onShareSuccess(String videoPath)
            {
                sendVideo(context,new File(videoPath), content);
            }
        });
        return true;
    }




}
