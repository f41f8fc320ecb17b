/*
 * Shows one gift event in a tray: the sender's circle-cropped avatar, avatar border and honor
 * icon, the sender's name, and the gift's name and uncropped icon. Callers must call initView
 * first, which inflates a portrait or landscape layout and binds the child views, and then
 * bindGift for each message. Images load through the host Fresco helper and land asynchronously,
 * and each one that arrives notifies the drawing-cache listener. Taps on the gift body or on the
 * avatar both put a user-profile command for the stored message's sender into the shared
 * DataCenter.
 */
package com.bytedance.android.livesdk.newvideogift.tray;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.gift.effect.listener.DrawingCacheListener;
import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper;
import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.BitmapUtils;
import unnamed.GiftInfo;
import unnamed.GiftMessage2;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator2;
import unnamed.UserUtils;

/**
 * Base gift tray view.
 * <p>
 * Shows the sender's avatar with its border and honor icon, the sender's name,
 * and the gift's icon and description.
 */
public class LiveNewVideoTrayBaseView extends ConstraintLayout {

  public ImageView userAvatar;
  public ImageView avatarBoard;
  public ImageView honorIcon;
  public ImageView giftIcon;
  public LiveTextView userName;
  public LiveTextView giftDescription;
  public DataCenter dataCenter;
  public GiftMessage2 giftMessage;
  public DrawingCacheListener drawingCacheListener;

  public LiveNewVideoTrayBaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void loadImage(ImageView target, ImageModel imageModel) {
    loadBitmapInto(target, imageModel, true);
  }

  /**
   * When circleCrop is true the bitmap becomes a circle; otherwise it is converted as an icon. A
   * failed load leaves the target's current image unchanged.
   */
  public final void loadBitmapInto(ImageView target, ImageModel source, boolean circleCrop) {
    ServiceLocator2.getService(IHostFrescoHelper.class).loadFirstAvailableImageBitmap(source, new IHostFrescoHelper.GetBitmapCallBack() {

      @Override
      public void onNewResultImpl(Bitmap bitmap) {
        // A null or recycled result sets nothing, so the view keeps its previous image.
        if (bitmap == null) return;
        Bitmap result = circleCrop ? BitmapUtils.toCircleBitmap(bitmap) : BitmapUtils.toIconBitmap(bitmap);
        if (result != null && !result.isRecycled()) {
          target.setImageBitmap(result);
          invalidate();
          // This runs after the bitmap is set and the view invalidated, so the listener is called
          // on the updated view.
          if (drawingCacheListener != null) {
            drawingCacheListener.updateDrawingCache(LiveNewVideoTrayBaseView.this);
          }
        }
      }

      @Override
      public void fail(IHostFrescoHelper.FailInfo failInfo) {

      }
    });
  }

  /**
   * Portrait applies only when a DataCenter exists and its "data_is_portrait" entry, read with
   * true as the default, is true. A null DataCenter always gives a landscape layout, and the RTL
   * variant is chosen when ScreenUtils reports right-to-left.
   */
  public final int resolveLayoutId(DataCenter dataCenter) {
    if (dataCenter != null && (boolean) dataCenter.get("data_is_portrait", true)) {
      return R.layout.ttlive_view_new_video_base_gift;
    }
    return !ScreenUtils.isRtl() ?
        R.layout.ttlive_view_new_video_base_gift_land :
        R.layout.ttlive_view_new_video_base_gift_land_rtl;
  }

  public void initView(Context context, DataCenter dataCenter) {
    LayoutInflater.from(context).inflate(resolveLayoutId(dataCenter), this);
    this.dataCenter = dataCenter;
    // This must follow inflate because findViewById can only find the children that inflate just
    // added.
    bindViews();
  }

  public final void bindViews() {
    userAvatar = findViewById(R.id.user_avatar_iv);
    avatarBoard = findViewById(R.id.user_avatar_board_iv);
    honorIcon = findViewById(R.id.honor_icon_iv);
    giftIcon = findViewById(R.id.gift_icon_iv);
    userName = findViewById(R.id.user_name_tv);
    giftDescription = findViewById(R.id.gift_description_tv);
    findViewById(R.id.base_gift_body).setOnClickListener(view -> onGiftBodyClicked(view));
    findViewById(R.id.avatar_container).setOnClickListener(view -> onAvatarContainerClicked(view));
  }

  public void bindGift(GiftMessage2 item, boolean isRTL) {
    // The message is stored before the gift lookup, so taps still open the sender's profile even
    // when the gift is unknown and binding stops early.
    this.giftMessage = ((GiftMessage2) item);
    GiftInfo giftInfo = GiftManager.inst().findGiftById(item.getGiftId());
    // A null userName means initView has not run yet. giftDescription is bound in the same step,
    // so it is also set once this check passes.
    if (userName == null || giftInfo == null) return;
    String displayName = UserUtils.getDisplayName(item.getUser());
    userName.setText(TextUtils.isEmpty(displayName) ? "" : displayName);
    giftDescription.setText(!TextUtils.isEmpty(giftInfo.getName()) ? giftInfo.getName() : "");
    // The avatar, honor icon and border are each loaded only when the sender and that field exist.
    // The gift icon below uses loadBitmapInto with circleCrop false, so it is not cropped to a
    // circle.
    if (item.getUser() != null && item.getUser().getAvatarThumb() != null) {
      loadImage(userAvatar, item.getUser().getAvatarThumb());
    }
    if (item.getUser() != null && item.getUser().getUserHonor() != null) {
      loadImage(honorIcon, item.getUser().getUserHonor().getNewLiveIcon());
    }
    if (item.getUser() != null && item.getUser().getBorder() != null && item.getUser()
        .getBorder()
        .getIcon() != null) {
      loadImage(avatarBoard, item.getUser().getBorder().getIcon());
    }
    if (giftInfo.getIcon() != null) {
      loadBitmapInto(giftIcon, giftInfo.getIcon(), false);
    }
    if (isRTL) {
      // This tray's right padding becomes 16dp.
      setPadding(0, 0, ScreenUtils.dpToPx(16f), 0);
    }
    invalidate();
  }

  private void onAvatarContainerClicked(View view) {
    if (dataCenter == null || giftMessage == null) return;
    // The avatar and the gift body send the same command, so both taps open the same profile.
    dataCenter.put("cmd_show_user_profile", new UserProfileEvent(giftMessage.getUser()));
  }

  public void setDrawingCacheListener(DrawingCacheListener drawingCacheListener) {
    this.drawingCacheListener = drawingCacheListener;
  }

  private void onGiftBodyClicked(View view) {
    if (dataCenter == null || giftMessage == null) return;
    dataCenter.put("cmd_show_user_profile", new UserProfileEvent(giftMessage.getUser()));
  }
}
