package unnamed;

public enum PlayerState {

    // when init, player is idle
    IDLE,

    // player is initialized
    INITIALIZED,

    // player is preparing
    PREPARING,

    // player call prepared
    PREPARED,

    // live streaming played
    LIVE_STARTED,

    /**
     * Live streaming has ended; this is a separate state from DETACHED.
     */
    LIVE_FINISHED,

    /**
     * 播放器解绑
     */
    DETACHED,

    /**
     * The alpha video player's states: no video prepared, playing, paused, stopped, released.
     */
    NOT_PREPARED,

    STARTED,

    PAUSED,

    STOPPED,

    RELEASE,

}
