package com.bytedance.android.livesdk.chatroom.textmessage;

import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdkapi.depend.live.ITextMessageConfig;

/**
 * The colours of the chat lines that take them from the config: those of the portrait lines that
 * name fixed resources (StyledTextMessage, GiftTextMessage), names and member notices in the
 * control colour, contents in white.
 */
public class LiveTextMessageConfig implements ITextMessageConfig {
    @Override
    public int getNormalNameColorId() {
        return R.color.ttlive_core_hs_control;
    }

    @Override
    public int getNormalContentColorId() {
        return R.color.ttlive_white;
    }

    @Override
    public int getLandscapeNewStyleNormalNameColorId() {
        return R.color.ttlive_core_hs_control;
    }

    @Override
    public int getMemberOperateContentColorId() {
        return R.color.ttlive_core_hs_control;
    }

    @Override
    public int getLowLevelContentColorId() {
        return R.color.ttlive_white;
    }
}
