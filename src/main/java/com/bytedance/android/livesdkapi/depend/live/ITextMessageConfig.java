package com.bytedance.android.livesdkapi.depend.live;

/**
 * The colour resources of the room's chat lines.
 */
public interface ITextMessageConfig {
    int getNormalNameColorId();

    int getNormalContentColorId();

    int getLandscapeNewStyleNormalNameColorId();

    int getMemberOperateContentColorId();

    int getLowLevelContentColorId();
}
