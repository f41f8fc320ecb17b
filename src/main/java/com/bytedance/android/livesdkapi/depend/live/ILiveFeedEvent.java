package com.bytedance.android.livesdkapi.depend.live;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

/**
 * Told when the live feed shows on a page (with what shows it) and when it is hidden.
 */
public interface ILiveFeedEvent {
    void onLiveFeedShow(AppCompatActivity activity, Map<String, String> extra);

    void onLiveFeedHide(AppCompatActivity activity);
}
