// Stand-in for the ad SDK's AdSlot: what an ad request asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String mCodeId;
    private int mAdCount = 1;
    private int mImgAcceptedWidth;
    private int mImgAcceptedHeight;
    private boolean mIsAutoPlay;
    private String mBidAdm;
    private int mDurationSlotType;

    public String getCodeId() {
        return mCodeId;
    }

    public int getAdCount() {
        return mAdCount;
    }

    public String getBidAdm() {
        return mBidAdm;
    }

    public int getDurationSlotType() {
        return mDurationSlotType;
    }

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mSlot.mCodeId = codeId;
            return this;
        }

        public Builder setAdCount(int count) {
            mSlot.mAdCount = count;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            mSlot.mImgAcceptedWidth = width;
            mSlot.mImgAcceptedHeight = height;
            return this;
        }

        public Builder setIsAutoPlay(boolean autoPlay) {
            mSlot.mIsAutoPlay = autoPlay;
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
