/*
 * Token dialog that limits its title to two lines and shows a cover image from the token's first
 * picture. Its layout depends on whether the token carries share user info. initTokenDialog sets
 * that flag, initViews finds the cover view and starts the image load, and initActions makes the
 * cover clickable.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.share_ui.R;
import com.bytedance.ug.sdk.share.api.callback.GetImageCallback;
import com.bytedance.ug.sdk.share.api.ui.IRecognizeTokenDialog;

public class ShareTokenDialog extends BaseTokenDialog{

    public boolean loggedIn;

    public ImageView coverImage;

    public ShareTokenDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        // loggedIn stays false until initTokenDialog sees share user info, so the logged-in layout
        // is picked only if that call came first.
        return loggedIn ? R.layout.share_sdk_article_withpic_login_token_dialog : R.layout.share_sdk_article_withpic_unlogin_token_dialog;
    }

    @Override
    public void initActions() {
        // coverImage is set only by initViews, so without that call, or without cover_img in the
        // layout, no click handler is attached.
        if(coverImage == null) {
            return;
        }
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContentClick();
            }
        });
    }

    @Override
    public void initViews() {
        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setMaxLines(2);
        }

        coverImage  = findViewById(R.id.cover_img);

        // 图片Url
        if (tokenInfo.getPics() != null && tokenInfo.getPics().size() > 0) {
            String picUrl = tokenInfo.getPics().get(0).getUrl();
            // Only the first picture's URL is loaded. The null and isRecycled checks skip the
            // update if the view or the bitmap is gone when the posted task runs.
            ShareManager2.getInstance().loadImage(picUrl, new GetImageCallback() {

                @Override
                public void onSuccess(final Bitmap image) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            //加载图片
                            // 主线程
                            if(null != coverImage && null != image && !image.isRecycled()) {
                                coverImage.setImageBitmap(image);
                            }
                        }
                    });
                }

                @Override
                public void onFailed() {

                }
            });

        }

    }

    @Override
    public void initTokenDialog(TokenInfo shareContent, IRecognizeTokenDialog.ITokenDialogCallback callback) {
        super.initTokenDialog(shareContent, callback);
        // A null token leaves loggedIn at its previous value.
        if (shareContent != null) {
            loggedIn = (shareContent.getShareUserInfo() != null);
        }
    }
}
