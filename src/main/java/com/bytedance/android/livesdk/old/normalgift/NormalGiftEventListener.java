/*
 * Receives banner events: a clicked sender's id, a gift end with its user, name, end value and
 * message, and a special-effect message.
 */
package com.bytedance.android.livesdk.old.normalgift;

import com.bytedance.android.live.base.model.user.User;

import unnamed.GiftMessage2;

public interface NormalGiftEventListener {
  void onClickEvent(long paramLong);
  
  void onGiftEndEvent(User paramUser, String paramString, long paramLong, GiftMessage2 paramGiftMessage2);

  void onSpecialEffectEvent(GiftMessage2 message);
}
