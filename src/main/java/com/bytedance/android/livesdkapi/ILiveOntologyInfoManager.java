package com.bytedance.android.livesdkapi;

/**
 * Where the current room entry came from, for the events that the live part reports.
 */
public interface ILiveOntologyInfoManager {
    String getDrawerUrl();

    String getInnerUrl();

    String getReqFrom();

    String getEnterFromMerge();

    String getEnterMethod();

    String getLiveDrawerRequestPage();
}
