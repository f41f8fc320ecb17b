/*
 * Callbacks for click (non-null ad model, nullable view), end (nullable view) and pre-draw
 * (timestamp, origin string).
 */
package com.ss.android.ad.splash;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.SplashAdModel;

public interface SplashAdActionListener {

    void onSplashAdClick(@Nullable View view, @NonNull SplashAdModel ad);

    void onSplashAdEnd(@Nullable View view);

    void onSplashViewPreDraw(long timeStamp, String origin);
}
