package com.bytedance.android.livesdkapi.depend.model.broadcast;

/**
 * The background broadcast page: it takes the back press and ends with its activity.
 */
public interface ILiveBgBroadcastFragment {
    boolean onBackPressed();

    void finish();
}
