/*
 * Options for a Google Play services Api, held in final fields and read through getters. The
 * constructor assigns fixed values, so each instance reports false for every flag and null for
 * every string and time.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

/**
 * Api.ApiOptions.Optional marks options that a client may leave out when adding the Api.
 */
public final class TrackingOptions implements Api.ApiOptions.Optional {
    /**
     * DEFAULT passes false and null for every parameter, which matches what the constructor
     * assigns anyway.
     */
    public static final TrackingOptions DEFAULT = new TrackingOptions(false, false, null, false, null, false, null, null);
    public final boolean autoPlay;
    public final boolean guest;
    public final Long startTime;
    public final Long endTime;
    public final boolean muted;
    public final String roomTitle;
    public final String sessionToken;
    public final boolean replay;

    // The arguments are not stored; every instance holds the default values.
    public TrackingOptions(boolean autoPlay, boolean muted, String sessionToken, boolean guest, String roomTitle, boolean replay, Long startTime, Long endTime) {
        this.autoPlay = false;
        this.muted = false;
        this.sessionToken = null;
        this.guest = false;
        this.replay = false;
        this.roomTitle = null;
        this.startTime = null;
        this.endTime = null;
    }

    /**
     * The time and title getters are marked nullable, and with the constructor as written they
     * always return null.
     */
    @Nullable
    public final Long getStartTime() {
        return this.startTime;
    }

    @Nullable
    public final String getRoomTitle() {
        return this.roomTitle;
    }

    @Nullable
    public final Long getEndTime() {
        return this.endTime;
    }

    public final String getSessionToken() {
        return this.sessionToken;
    }

    public final boolean isGuest() {
        return this.guest;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final boolean isAutoPlay() {
        return this.autoPlay;
    }

    public final boolean isReplay() {
        return this.replay;
    }

}
