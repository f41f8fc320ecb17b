/*
 * Read-only view of an app creative: package, avatar URL, download URL, type and name.
 */
package com.ss.android.ad.splash;

public interface ICreativeAdInfo {

    String getPackageName();

    String getAvatarUrl();

    String getDownloadUrl();

    String getType();

    String getAppName();
}
