/*
 * Tracks a transcoding lifecycle of IDLE, ENABLE and UPDATE_LAYOUT, which starts at IDLE and
 * returns there on reset. RtcEngineFactory reads the current state to decide whether to send the
 * saved transcoding settings again.
 */
package com.ss.video.rtc.oner.engine;

import com.ss.video.rtc.oner.utils.OnerLogUtil;

public class TransCodingState {
    private static final String TAG = TransCodingState.class.getSimpleName();

    public enum State {
        IDLE,
        ENABLE,
        UPDATE_LAYOUT
    }

    private State mState;

    public TransCodingState() {
        mState = State.IDLE;
    }

    public State getTransCodingState() {
        return mState;
    }

    public void reset() {
        mState = State.IDLE;
    }

    /**
     * IDLE is always accepted; ENABLE only from IDLE or ENABLE; UPDATE_LAYOUT only from ENABLE or
     * UPDATE_LAYOUT. A refused move keeps the old state and returns false, so going from IDLE to
     * UPDATE_LAYOUT fails until ENABLE is set. A null state throws NullPointerException at the
     * switch.
     */
    public boolean updateTransCodingState(State state) {
        switch (state) {
            case IDLE:
                mState = state;
                break;
            case ENABLE:
                if (mState == State.IDLE || mState == State.ENABLE) {
                    mState = state;
                } else {
                    return false;
                }
                break;
            case UPDATE_LAYOUT:
                if (mState == State.ENABLE || mState == State.UPDATE_LAYOUT) {
                    mState = state;
                } else {
                    return false;
                }
                break;
            default:
                OnerLogUtil.e(TAG, "update state error state:" + state);
                return false;
        }
        return true;
    }
}
