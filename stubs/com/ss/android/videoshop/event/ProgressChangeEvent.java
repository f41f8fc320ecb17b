// Stand-in for the player kit's progress event (type 200): the player's position and the video's
// duration, in ms, sent to the layers as the video plays.
package com.ss.android.videoshop.event;

public class ProgressChangeEvent implements IVideoLayerEvent {
    private final long mPosition;
    private final long mDuration;

    public ProgressChangeEvent(long position, long duration) {
        mPosition = position;
        mDuration = duration;
    }

    @Override
    public int getType() {
        return 200;
    }

    public long getPosition() {
        return mPosition;
    }

    public long getDuration() {
        return mDuration;
    }

    // a(): getPosition().
    public long a() {
        return mPosition;
    }
}
