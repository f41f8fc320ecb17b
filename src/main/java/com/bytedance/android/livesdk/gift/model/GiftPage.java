package com.bytedance.android.livesdk.gift.model;

import java.util.List;

import unnamed.GiftInfo;

/**
 * One tab of the gift panel: its type and name, whether it shows, and its gifts.
 */
public class GiftPage {

    public int pageType;

    public String pageName;

    public List<GiftInfo> gifts;

    public boolean display;

    public String eventName;
}
