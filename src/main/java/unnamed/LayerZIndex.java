package unnamed;

/**
 * Z order of the video layers: the layer host keeps its layers sorted by these, a higher one drawn
 * and notified above a lower one. Fore-play covers lie lowest, gestures under the controls, panels
 * that take the whole video (more, report, not interested) on top.
 */
public final class LayerZIndex {
    public static final int foreplay = 100;
    public static final int forePlay = foreplay;
    public static final int LAYER_RESOLUTION = 700;

    private LayerZIndex() {
    }

    public static int adForePlay() { return foreplay; }
    public static int gifForePlay() { return foreplay; }
    public static int gestureLayer() { return 200; }
    public static int gestureLayerIndex() { return 200; }
    public static int defaultZIndex() { return 300; }
    public static int adBottomProgress() { return 310; }
    public static int muteLayer() { return 350; }
    public static int zIndex() { return 400; }
    public static int immersiveLayer() { return 450; }
    public static int countDownPlayNextTip() { return 500; }
    public static int overlay() { return 600; }
    public static int getBlockLayerZIndex() { return 800; }
    public static int notInterested() { return 800; }
    public static int report() { return 800; }
    public static int moreLayer() { return 900; }
}
