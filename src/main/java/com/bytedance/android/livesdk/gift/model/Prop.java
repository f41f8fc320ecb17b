package com.bytedance.android.livesdk.gift.model;

public class Prop {

    public long id;

    public int count;

    public long nextExpire;

    public boolean reddotTip;

    private transient long nowTimeDiff;

    public long getNowTimeDiff() {
        return nowTimeDiff;
    }

    public void setNowTimeDiff(long nowTimeDiff) {
        this.nowTimeDiff = nowTimeDiff;
    }
}
