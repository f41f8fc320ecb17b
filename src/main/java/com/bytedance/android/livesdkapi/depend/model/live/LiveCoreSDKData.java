package com.bytedance.android.livesdkapi.depend.model.live;

import java.util.List;

/**
 * A stream's data for the live core SDK, as PullDataDecoder and OptionsDecoder read it: the pull
 * data (the stream data text and its options, the default quality and the qualities to choose
 * from, each kept as its bytes).
 */
public class LiveCoreSDKData {

    public static class PullData {
        public String streamData;
        public Options options;
    }

    public static class Options {
        public byte[] defaultQuality;
        public List<byte[]> qualityList;
    }
}
