package unnamed;

/**
 * Receives the player's frame DTS callbacks that FrameDtsInvocationHandler passes on.
 */
public interface FrameDtsListener {
    void onFrameTerminatedDts(int id, long dts, long extra);

    void onFrameDtsNotify(int id, long dts, long extra);
}
