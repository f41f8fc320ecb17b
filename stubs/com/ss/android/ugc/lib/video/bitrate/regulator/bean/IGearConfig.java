// Stand-in for the video bitrate regulator's gear config type: a gear group's bitrate range,
// default bitrate and default gear.
package com.ss.android.ugc.lib.video.bitrate.regulator.bean;

import android.util.Pair;

import java.util.Set;

public interface IGearConfig {
    Pair<Double, Double> getBitrateInterval();

    double getDefaultBitrate();

    String getDefaultGearName();

    Set<String> getGearGroup();
}
