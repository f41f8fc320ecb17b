/*
 * Builds BaseOptions from the animation flag and frame shift unchanged, adding no behavior.
 */
package unnamed;

public class FlaggedCounter extends BaseOptions {
    public FlaggedCounter(boolean enableAnim, int numFrameToShift) {
        super(enableAnim, numFrameToShift);
    }
}
