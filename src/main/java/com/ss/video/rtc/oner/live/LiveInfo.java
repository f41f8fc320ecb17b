/*
 * Holds a single mix-type integer for live streaming. It can be set directly, through the setter,
 * or through the static Builder, whose build passes itself to the copying constructor.
 */
package com.ss.video.rtc.oner.live;

public class LiveInfo {
    public int   mixType = 0 ;

    public LiveInfo(int mixType) {
        this.mixType = mixType;
    }

    public int getMixType() {
        return mixType;
    }

    public void setMixType(int mixType) {
        this.mixType = mixType;
    }

    @Override
    public String toString() {
        return "LiveInfo{" +
                "mixType=" + mixType +
                '}';
    }

    public LiveInfo(LiveInfo.Builder builder){
        this.mixType = builder.mixType;
    }

    public class LiveInfoBuilder {

        public int mixType;
    }

    public static class Builder{
        /**
         * Defaults to 0, so calling build without setMixType gives a LiveInfo whose mixType is 0,
         * the same as the field default.
         */
        private int mixType = 0;

        public Builder setMixType(int mixType) {
            this.mixType = mixType;
            return this;
        }

        public LiveInfo build(){
            return new LiveInfo(this);
        }
    }
}
