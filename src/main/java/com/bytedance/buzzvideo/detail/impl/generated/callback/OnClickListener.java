/*
 * Forwards each click, together with the viewId fixed at construction, to the one listener's
 * _internalCallbackOnClick, so a single listener can tell apart the views it serves.
 */
package com.bytedance.buzzvideo.detail.impl.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final Listener listener;

  public final int viewId;

  public OnClickListener(Listener listener, int viewId) {
    this.listener = listener;
    this.viewId = viewId;
  }

  @Override
  public void onClick(View view) {
    listener._internalCallbackOnClick(viewId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int viewId, View view);
  }
}
