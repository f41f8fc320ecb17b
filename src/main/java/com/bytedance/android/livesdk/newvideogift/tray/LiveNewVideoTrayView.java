/*
 * Wraps `LiveNewVideoTrayBaseView` in a frame and runs its entry and exit animations. The expected
 * order is construct, `bind`, `setGiftMessage`, `setPosition`, then `startEntryAnimation`. When
 * entry ends the tray stays for two seconds, then the exit animation runs. When exit ends,
 * display-status flags are written to the shared `DataCenter`.
 */
package com.bytedance.android.livesdk.newvideogift.tray;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent;
import com.bytedance.android.livesdk.old.normalgift.AnimationUtils;
import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.GiftMessage2;
import unnamed.RtlUtils;
import unnamed.ScreenUtils;

public class LiveNewVideoTrayView extends FrameLayout {

  public DataCenter dataCenter;
  public LiveNewVideoTrayBaseView videoTray;
  public AnimatorSet animatorSet;
  public Context context;
  public GiftMessage2 giftMessage;
  /**
   * One callback instance serves both the entry and exit animators; `entryAnimationEnd` and
   * `exitAnimationEnd` run for whichever of the two finished.
   */
  public AnimationUtils.NormalGiftAnimationCallback animationCallback = new AnimationUtils.NormalGiftAnimationCallback() {


    @Override
    public void entryAnimationEnd() {
      // Keep the tray on screen for two seconds before playing the exit animation.
      videoTray.postDelayed(this::startAnimationSet, 2000);
    }

    @Override
    public void exitAnimationEnd() {
      if (dataCenter != null) {
        // The display-status flag is written whenever a `DataCenter` exists, whatever the
        // orientation.
        dataCenter.put("normal_gift_display_status_for_video", true);
        // A missing orientation key defaults to true, so only an explicit landscape value also
        // posts the show-end flag.
        Boolean isPortrait = (Boolean) dataCenter.get("data_is_portrait", true);
        if (isPortrait == null) return;
        if (!isPortrait) {
          dataCenter.put("normal_gift_display_status_for_video", true);
          dataCenter.put("live_new_video_show_end", true);
        }
      }
    }

    private void startAnimationSet() {
      // The field is overwritten, so it always holds the animator started most recently.
      animatorSet = AnimationUtils.createExitAnimator(LiveNewVideoTrayView.this,
          animationCallback);
      animatorSet.start();
    }

    @Override
    public void combAnimationEnd() {

    }

    @Override
    public void waitEnd() {

    }
  };

  public LiveNewVideoTrayView(@NonNull Context context) {
    super(context);
    this.context = context;
    // The inner tray is not looked up here; `videoTray` stays null until `bind` runs.
    LayoutInflater.from(context).inflate(getLayoutResource(), this);
  }

  private int getLayoutResource() {
    return R.layout.ttlive_view_new_video_comb;
  }

  /**
   * Must run before `setGiftMessage`, which dereferences `videoTray`.
   */
  public void bind(DataCenter dataCenter) {
    this.dataCenter = dataCenter;
    videoTray = findViewById(R.id.video_tray);
    videoTray.initView(context, this.dataCenter);
    videoTray.setOnClickListener(view -> onVideoTrayClicked(view));
  }

  private void onVideoTrayClicked(View view) {
    if (dataCenter == null || giftMessage == null) return;
    dataCenter.put("cmd_show_user_profile", new UserProfileEvent(giftMessage.getUser()));
  }

  public void startEntryAnimation() {

    animatorSet = AnimationUtils.createEntryAnimation(this, ScreenUtils.isRtl(),
        animationCallback, false);
    animatorSet.start();
  }

  public void setPosition(int width, int mTotalHeight) {

    // Absolute coordinates within the parent, with `width` used as the x value.
    this.setX(width);
    this.setY(mTotalHeight);
  }

  /**
   * Set the gift to be displayed.
   */
  public void setGiftMessage(GiftMessage2 giftMessage) {
    // The tray is bound first, then the message is kept so later taps can open the sender's
    // profile.
    videoTray.bindGift(giftMessage, RtlUtils.isRtl(getContext()));
    this.giftMessage = giftMessage;
  }
}
