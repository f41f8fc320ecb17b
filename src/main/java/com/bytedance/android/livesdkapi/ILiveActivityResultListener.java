package com.bytedance.android.livesdkapi;

import android.content.Intent;

/**
 * A live screen that hands its activity results to one listener.
 */
public interface ILiveActivityResultListener {
    interface OnLiveActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    void setOnLiveActivityResultListener(OnLiveActivityResultListener listener);
}
