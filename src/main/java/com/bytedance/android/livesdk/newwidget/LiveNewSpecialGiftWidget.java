package com.bytedance.android.livesdk.newwidget;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.gift.listener.IHorizontalPositionListener;
import com.bytedance.android.livesdk.service.animation.view.LiveNewSendGiftAnimationView;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.LiveWidget;

import unnamed.TraceItem;

/**
 * Shows a special-gift combo animation while combo data arrives through the DataCenter, and sends
 * the gift again when the animation is tapped. onCreate finds the animation view and then
 * registers the observer, and onDestroy removes that observer. The comboRunning flag ensures data
 * updates start only one combo at a time. Each combo's completion callback hides the view and
 * clears the flag.
 */
public class LiveNewSpecialGiftWidget extends LiveWidget implements IHorizontalPositionListener {

  public LiveNewSendGiftAnimationView animationView;
  public boolean comboRunning = false;

  public TraceItem specialGiftMessage;

  /**
   * The same Observer instance is kept so that onDestroy can pass it to removeObserver.
   */
  public Observer<KVData> comboObserver = data -> onComboDataChanged(data);

  private void onSendGiftClicked(View view) {
    if (specialGiftMessage == null) return;
    // The new item copies the stored message's type, timestamp, validity and user, with 1 as its
    // third argument. Taps add a combo whether or not one is already running.
    TraceItem item = new TraceItem(specialGiftMessage.getType(),
        specialGiftMessage.getTimestamp(), 1, specialGiftMessage.isValid());
    item.setUser(specialGiftMessage.getUser());
    dataCenter.put("send_gift_by_sender", item);
    animationView.addCombo(() -> resetCombo());
  }

  private void onComboDataChanged(KVData data) {
    if (data == null || data.getData() == null) return;
    specialGiftMessage = (TraceItem) data.getData();
    animationView.setVisibility(View.VISIBLE);
    // Later updates only replace specialGiftMessage while a combo runs, so a tap sends the latest
    // data.
    if (!comboRunning) {
      comboRunning = true;
      animationView.addCombo(() -> hideCombo());
    }
  }

  private void hideCombo() {
    animationView.setVisibility(View.GONE);
    comboRunning = false;
  }

  private void resetCombo() {
    animationView.setVisibility(View.GONE);
    comboRunning = false;
  }

  public final void registerComboObserver() {
    if (dataCenter != null) {
      // Resetting the key to null first replaces any earlier value, and the observer ignores null
      // data.
      dataCenter.put("special_gift_combo", null);
      dataCenter.observe("special_gift_combo", comboObserver);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.ttlive_widget_special_gift_comb;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    initAnimationView();
    registerComboObserver();
  }

  public final void initAnimationView() {
    animationView = findViewById(R.id.fast_animation_view);
    animationView.setAnimationType(LiveNewSendGiftAnimationView.AnimationType.Special);
    animationView.setVisibility(View.GONE);
    animationView.setOnClickListener(view -> onSendGiftClicked(view));
  }

  @Override
  public void onDestroy() {

    if (dataCenter != null) {
      dataCenter.removeObserver(comboObserver);
    }
    super.onDestroy();
  }

  @Override
  public void setHorizontalBias(int horizontalBias) {
    // This may be called before onCreate has found the view, hence the null check. The bias is
    // applied directly as an X translation.
    if (animationView != null) {
      animationView.setTranslationX(horizontalBias);
    }
  }
}
