package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

/**
 * The icon of a user's auth type beside the profile name. No icon table for the types is in the
 * app, so the view only shows while the user has an auth type.
 */
public final class AuthIconLoader {

    public static void load(ImageView imageView, String authType, int width, int height) {
        imageView.setVisibility(TextUtils.isEmpty(authType) ? View.GONE : View.VISIBLE);
    }
}
