/*
 * Contract for an over-scroll decorator on a view: it exposes state, listeners, its adapter and
 * detach.
 */
package com.bytedance.android.livesdk.overscroll;

import android.view.View;

import com.bytedance.android.livesdk.overscroll.adapters.IOverScrollDecoratorAdapter;

public interface IOverScrollDecor {
  void setOverScrollUpdateListener(IOverScrollUpdateListener listener);

  void setOverScrollStateListener(IOverScrollStateListener listener);

  View getView();

  int getCurrentState();

  void detach();

  IOverScrollDecoratorAdapter getOverScrollDecoratorAdapter();
}
