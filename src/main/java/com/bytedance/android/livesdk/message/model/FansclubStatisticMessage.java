package com.bytedance.android.livesdk.message.model;

import unnamed.BaseMessage;

/**
 * The room's fans club figures: the club's name and how many fans it has.
 */
public class FansclubStatisticMessage extends BaseMessage {
    public String name;
    public long fansCount;
}
