/*
 * Empty implementations of both over-scroll listener interfaces, usable as no-op defaults that
 * ignore every callback.
 */
package com.bytedance.android.livesdk.overscroll;

public interface ListenerStubs {
  class StateListenerStub implements IOverScrollStateListener {
    
    @Override
    public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
      
    }
  }

  class UpdateListenerStub implements IOverScrollUpdateListener {
    
    @Override
    public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {

    }
  }
}
