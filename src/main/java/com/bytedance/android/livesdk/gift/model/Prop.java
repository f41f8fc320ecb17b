package com.bytedance.android.livesdk.gift.model;

import unnamed.GiftInfo;
import unnamed.PropBanner;

public class Prop {

    public long id;

    public int count;

    public long nextExpire;

    public boolean reddotTip;

    /**
     * The gift that sending this prop gives.
     */
    public GiftInfo gift;

    /**
     * Sent with the prop as is_aweme_free_gift.
     */
    public int isAwemeFreeGift;

    /**
     * Where a tap on the prop leads while none is held (the more-prop dialog's page).
     */
    public PropBanner banner;

    private transient long nowTimeDiff;

    public long getNowTimeDiff() {
        return nowTimeDiff;
    }

    public void setNowTimeDiff(long nowTimeDiff) {
        this.nowTimeDiff = nowTimeDiff;
    }

    /**
     * A copy of the prop, its time difference included.
     */
    public static Prop newInstance(Prop prop) {
        Prop copy = new Prop();
        copy.id = prop.id;
        copy.count = prop.count;
        copy.nextExpire = prop.nextExpire;
        copy.reddotTip = prop.reddotTip;
        copy.gift = prop.gift;
        copy.isAwemeFreeGift = prop.isAwemeFreeGift;
        copy.banner = prop.banner;
        copy.nowTimeDiff = prop.nowTimeDiff;
        return copy;
    }
}
