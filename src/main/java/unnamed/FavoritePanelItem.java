/*
 * Supplies the favorite entry of a share panel and carries out the favorite toggle when it is
 * tapped. init must run first to store the feed item, favor source and event parameters;
 * buildPanelItem and toggleFavor throw an uninitialized-property exception for any of these that
 * is still null. buildPanelItem picks the icon and label from the item's userFavored flag and
 * attaches a click handler that either forwards to the optional listener or calls toggleFavor.
 * toggleFavor sends the opposite favor state through ActionApi, updates the tapped view's icon and
 * text, and schedules a dismiss 150 ms later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.action.api.bean.IActionEventParams;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFavorite;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.List;

public final class FavoritePanelItem implements ISharePanelCustomItemFavorite {
   /**
    * Its userFavored value, where 0 means not yet favored, chooses the icon, the label and the
    * direction of the next toggle.
    */
   public FeedBean feedBean;
   public IActionEventParams eventParams;
   public ActionSource favorSender;
   /**
    * Optional; when non-null at click time it receives the tap instead of toggleFavor.
    */
   public ShareOnClickCustomItemListener listener;
   public final SharePanelItem2 type = SharePanelItem2.FAVORITE;

   public static final ShareOnClickCustomItemListener getListener(FavoritePanelItem item) {
      return item.listener;
   }

   public static final void handleClick(FavoritePanelItem item, View view) {
      item.toggleFavor(view);
   }

   public SharePanelItem buildPanelItem(ShareResultCallback callback) {
      SharePanelItem2 type = this.getType();
      FeedBean bean = this.feedBean;
      int iconResId;
      int textResId;
      if (bean != null) {
         // Example: userFavored 0 gives the share_panel_item_favorite_ic icon and the
         // share_favorite label; any other value gives the favorited icon and the favored label.
         if (bean.getUserFavored() == 0) {
            iconResId = R.drawable.share_panel_item_favorite_ic;
         } else {
            iconResId = R.drawable.share_panel_item_favorited_ic;
         }

         bean = this.feedBean;
         if (bean != null) {
            if (bean.getUserFavored() == 0) {
               textResId = R.string.share_favorite;
            } else {
               textResId = R.string.favored;
            }

            return new SharePanelItem(type, iconResId, textResId, new ShareOnClickCustomItemListener() {
               // The listener field is read on each click, so a later init with another listener
               // changes where taps go.
               public final void onClickCustomPanelItem(View view, SharePanelItem2 itemType) {
                  ShareOnClickCustomItemListener clickListener = FavoritePanelItem.getListener(FavoritePanelItem.this);
                  if (clickListener != null) {
                     clickListener.onClickCustomPanelItem(view, itemType);
                  } else {
                     FavoritePanelItem item = FavoritePanelItem.this;
                     // toggleFavor needs the view to find the activity and the panel's icon and
                     // text children.
                     Intrinsics.checkNotNullExpressionValue(view, "view");
                     FavoritePanelItem.handleClick(item, view);
                  }
               }
            }, false, false, false, null, 208, null);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("feedBean");
            throw (RuntimeException)null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("feedBean");
         throw (RuntimeException)null;
      }
   }

   public final void toggleFavor(View view) {
      FeedBean bean = this.feedBean;
      if (bean != null) {
         boolean toFavor;
         // Example: userFavored 0 makes toFavor true, so a favor request is sent and the view
         // switches to the favorited icon and the favored label.
         if (bean.getUserFavored() == 0) {
            toFavor = true;
         } else {
            toFavor = false;
         }

         ActionApi actionApi = ClaymoreServiceLoader.loadService(ActionApi.class);
         AppCompatActivity activity = ViewUtilsKt.findActivity(view);
         ActionSource sender = this.favorSender;
         if (sender != null) {
            bean = this.feedBean;
            if (bean != null) {
               // The request covers only this feed item's id.
               List<Long> ids = ArrayUtilsKt.singletonList(bean.getItemId());
               FavorParams favorParams = new FavorParams(activity, toFavor, sender, ids, true);
               IActionEventParams params = this.eventParams;
               if (params != null) {
                  // The view is updated right after the request is issued, without waiting for a
                  // result, since no callback is passed; feedBean's userFavored is not changed
                  // here.
                  actionApi.favorArticle(favorParams, params, null);
                  // The panel is dismissed 150 ms later, so the updated icon and label show
                  // briefly before it closes.
                  ViewUtilsKt.runDelayed(view, 150L, DismissAction.instance);
                  ImageView iconView = view.findViewById(R.id.sharePanelItemIcon);
                  if (iconView != null) {
                     int iconResId;
                     if (toFavor) {
                        iconResId = R.drawable.share_panel_item_favorited_ic;
                     } else {
                        iconResId = R.drawable.share_panel_item_favorite_ic;
                     }

                     iconView.setImageResource(iconResId);
                  }

                  TextView textView = view.findViewById(R.id.sharePanelItemTv);
                  if (textView != null) {
                     int textResId;
                     if (toFavor) {
                        textResId = R.string.favored;
                     } else {
                        textResId = R.string.share_favorite;
                     }

                     textView.setText(textResId);
                  }

               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("eventParams");
                  throw (RuntimeException)null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("feedBean");
               throw (RuntimeException)null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("favorSender");
            throw (RuntimeException)null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("feedBean");
         throw (RuntimeException)null;
      }
   }

   public SharePanelItem2 getType() {
      return this.type;
   }

   /**
    * Checks the three required values for null, allows a null listener, and returns this so the
    * call can be chained into buildPanelItem.
    */
   public ISharePanelCustomItemFavorite init(FeedBean feedBean, ActionSource favorSender, IActionEventParams eventParams, ShareOnClickCustomItemListener listener) {
      Intrinsics.checkNotNullParameter(feedBean, "feedBean");
      Intrinsics.checkNotNullParameter(favorSender, "favorSender");
      Intrinsics.checkNotNullParameter(eventParams, "eventParams");
      this.feedBean = feedBean;
      this.favorSender = favorSender;
      this.eventParams = eventParams;
      this.listener = listener;
      return this;
   }
}
