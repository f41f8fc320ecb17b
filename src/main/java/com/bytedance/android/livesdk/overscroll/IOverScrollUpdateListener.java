/*
 * Callback that receives the decor, its current state and the offset.
 */
package com.bytedance.android.livesdk.overscroll;

public interface IOverScrollUpdateListener {
  
  void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
