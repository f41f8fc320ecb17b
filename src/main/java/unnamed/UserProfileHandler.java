/*
 * Opens a user's profile page from a JS bridge URI. It reads user_id and the tracking query
 * parameters and passes them to ProfileApi's startProfilePage together with the current tab.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbUserProfileHandler;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

public final class UserProfileHandler implements IJsbUserProfileHandler {
  public void handleUserProfile(WebJsBridge paramWebJsBridge, Uri paramUri) {
    long userId = UriParams.getLong(paramUri, "user_id");
    Context context = paramWebJsBridge.getContext();
    // Without a context nothing happens, though user_id has already been parsed.
    if (context != null) {
      String imprId = paramUri.getQueryParameter("impr_id");
      // getQueryParameter returns null for an absent key; click_by is the only one replaced with
      // "", while the others are passed on as null.
      String clickBy = paramUri.getQueryParameter("click_by");
      String groupId = paramUri.getQueryParameter("group_id");
      String itemId = paramUri.getQueryParameter("item_id");
      String articleClass = paramUri.getQueryParameter("article_class");
      String articleSubClass = paramUri.getQueryParameter("article_sub_class");
      String categoryName = paramUri.getQueryParameter("category_name");
      String enterFrom = paramUri.getQueryParameter("enter_from");
      String mediaId = paramUri.getQueryParameter("media_id");
      // position and isLive are left at their defaults, null and 0.
      ClaymoreServiceLoader.loadService(ProfileApi.class).startProfilePage(context, userId,
          clickBy != null ? clickBy : "", TabUtils.currentTab(), articleClass, articleSubClass,
          groupId, itemId, imprId, mediaId, enterFrom,
          categoryName, null, 0);
    }
  }
}
