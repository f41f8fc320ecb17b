package com.bytedance.android.livesdkapi.feed;

/**
 * The screen that hosts the live feed: the feed tells it when its first load is over and what
 * title to show.
 */
public interface IFeedActivity {
    void feedEnd();

    void setTile(String title);
}
