/*
 * Share-panel custom item that hands all its behaviour to an ISharePaneCustomItemMessage service.
 * Each constructor funnels into the five-argument one, which loads the service through
 * ClaymoreServiceLoader and initialises it with whichever beans were given. buildPanelItem and
 * getType then forward to that message object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.buzzvideo.share.api.bean.IShareBean;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemMessage;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.ProfileBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareCustomItem implements ISharePanelCustomItem {
  public final  ISharePaneCustomItemMessage itemMessage;
  @Override
  @NotNull
  public  IPanelItem buildPanelItem(@Nullable ShareResultCallback  callback) {
    return itemMessage.buildPanelItem(callback);
  }

  @Override
  @NotNull
  
  public  SharePanelItem2 getType() {
    return itemMessage.getType();
  }

  public ShareCustomItem(@Nullable FeedBean feedBean, @Nullable FeedBean relatedFeedBean, @Nullable ProfileBean profileBean, @Nullable IShareBean shareBean, @Nullable  ShareOnClickCustomItemListener listener) {
    
    // A new service message is loaded and initialised for each item, and every bean may be null.
    itemMessage = ClaymoreServiceLoader.loadService(ISharePaneCustomItemMessage.class)
                        .init(feedBean, relatedFeedBean, profileBean, shareBean, listener);
  }

  /**
   * Default-argument constructor: each set bit in i replaces one argument with null, with bit 1
   * for feedBean, 2 for relatedFeedBean, 4 for profileBean, 8 for shareBean and 16 for listener.
   */
  public ShareCustomItem(FeedBean feedBean, FeedBean relatedFeedBean, ProfileBean profileBean, IShareBean shareBean,
  ShareOnClickCustomItemListener listener, int i, DefaultConstructorMarker constructorMarker) {
  this((i & 1) != 0 ? 
    (FeedBean)null : feedBean, (i & 2) != 0 ? 
    (FeedBean)null : relatedFeedBean, (i & 4) != 0 ? 
    (ProfileBean)null : profileBean, (i & 8) != 0 ? 
    (IShareBean)null : shareBean, (i & 16) != 0 ? 
    (ShareOnClickCustomItemListener)null : listener);
    }

/**
 * Mask 8 keeps feedBean, since 8 & 1 is 0, and nulls only shareBean, which is already null, so the
 * item is built from the feed bean alone.
 */
public ShareCustomItem(@NotNull FeedBean feedBean) {
  this(feedBean, (FeedBean) null, (ProfileBean) null, (IShareBean) null,  (ShareOnClickCustomItemListener)null,
  8, (DefaultConstructorMarker)null);
  // The null check runs after delegation because Java requires this(...) to come first, so the
  // service has already been initialised by then.
  Intrinsics.checkNotNullParameter(feedBean, "feedBean");
}

public ShareCustomItem(@NotNull IShareBean shareBean) {
  this((FeedBean) null, (FeedBean) null, (ProfileBean) null, shareBean,  (ShareOnClickCustomItemListener)null);
  Intrinsics.checkNotNullParameter(shareBean, "shareBean");
}

  public ShareCustomItem(@NotNull ProfileBean profileBean) {
    this((FeedBean) null, (FeedBean) null, profileBean, (IShareBean) null,
    (ShareOnClickCustomItemListener)null, 8, (DefaultConstructorMarker)null);
    Intrinsics.checkNotNullParameter(profileBean, "profileBean");
  }
}
