/*
 * Hears each change of an over-scroll decor's state, from old to new.
 */
package com.bytedance.android.livesdk.overscroll;

public interface IOverScrollStateListener {
  void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState);
}
