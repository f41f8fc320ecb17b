/*
 * Fills a notification RemoteViews layout for a user-message push: an avatar, an optional content
 * image with a small logo, a two-line budget shared by the main text and the abstract, and a video
 * play icon. provideRemoteViews prepares the views first, sets each part from the model and the
 * base class's bitmap loader, and returns the base class's RemoteViews.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.bytedance.buzzvideo.push.impl.R;

public final class UserMessageNotificationStyle extends BaseNotificationStyle {
    public UserMessageNotificationStyle(Context context, PushMessage model, BitmapLoader2 userIdProvider) {
        // Java requires super to be called first, so the base class receives context and model
        // before the null checks run.
        super(context, model, userIdProvider, false);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override
    public int getLayoutId() {
        return R.layout.push_user_message_style_default;
    }

    @Override
    public RemoteViews provideRemoteViews() {
        int count = 1;
        // Must run before any imageView or textView call below.
        prepareRemoteViews();
        Bitmap bitmap;
        BitmapLoader2 userIdProvider = getBitmapLoader();
        if (userIdProvider != null) {
            String avatarUrl = getModel().avatarImageUrl;
            Intrinsics.checkNotNullExpressionValue(avatarUrl, "model.mAvatarUrl");
            bitmap = userIdProvider.getBitmap(avatarUrl);
        } else {
            bitmap = null;
        }
        // Falls back to the bundled default avatar when there is no loader or the loader returns
        // null. decodeResource can itself return null, which is why the next check exists.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.common_default_avatar_ic);
        }
        if (bitmap != null) {
            imageView(R.id.avatar_icon).setImageBitmap(bitmap);
        }
        Bitmap imageToBitmap;
        BitmapLoader2 bitmapLoader = getBitmapLoader();
        if (bitmapLoader != null) {
            imageToBitmap = bitmapLoader.getBitmap(getModel());
        } else {
            imageToBitmap = null;
        }
        // With a content image, the small logo is shown unless disableLogoIcon is set. Without
        // one, both the content image and the logo are hidden.
        if (imageToBitmap != null) {
            imageView(R.id.content_icon).show();
            imageView(R.id.content_icon).setImageBitmap(imageToBitmap);
            imageView(R.id.small_icon_v2).setVisible(!getModel().disableLogoIcon);
        }  else {
            imageView(R.id.content_icon).hide();
            imageView(R.id.small_icon_v2).hide();
        }
        if (getStyleConfig().hasAbstract()) {
            // The abstract may take 0 or 1 lines; the single text gets the rest of the two.
            int limitMaxLine = getModel().abstractLineNum;
            // Only 0 and 1 are accepted. For example, abstractLineNum 0 gives single_text 2 lines
            // and the abstract 0, while 5 or -1 keeps the default 1 and 1 split.
            if (limitMaxLine >= 0 && 2 > limitMaxLine) {
                count = getModel().abstractLineNum;
            }
            int maxLine = 2 - count;
            textView(R.id.single_text).setMaxLines(maxLine);
            textView(R.id.abstract_text).setMaxLines(count);
            RemoteTextBuilder abstractTextBuilder = textView(R.id.abstract_text);
            String abstractTextContent = getModel().abstractText;
            Intrinsics.checkNotNullExpressionValue(abstractTextContent, "model.mAbstract");
            abstractTextBuilder.setText(abstractTextContent);
            abstractTextBuilder.show();
        }
        if (getStyleConfig().isVideo()) {
            // The play icon is only shown here and is never hidden in this method.
            imageView(R.id.video_cover_play_icon).show();
        }
        return getRemoteViews();
    }
}
