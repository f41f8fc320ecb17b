// Stands in for the ad SDK's click-area info (the ad network is a host not rebuilt): an anchor's time
// and box (x, y, width, height) and a click's down and up points, touch edge and scale, view place,
// touch records, tool type and click-area type, made by its ClickAreaInfoBuilder.
package unnamed;

import android.util.SparseArray;

public class AnchorConfig {
    public long startTime;
    public long duration;
    public int x;
    public int y;
    public int width;
    public int height;
    public float downX, downY, upX, upY;
    public int touchEdge;
    public float scale;
    public int locationX, locationY;
    public SparseArray<RenderContext.RenderState> renderStates;
    public int renderState;
    public String clickAreaType;

    public static class ClickAreaInfoBuilder {
        private final AnchorConfig config = new AnchorConfig();

        public ClickAreaInfoBuilder setDownX(float downX) { config.downX = downX; return this; }

        public ClickAreaInfoBuilder setDownY(float downY) { config.downY = downY; return this; }

        public ClickAreaInfoBuilder setUpX(float upX) { config.upX = upX; return this; }

        public ClickAreaInfoBuilder setUpY(float upY) { config.upY = upY; return this; }

        public ClickAreaInfoBuilder setTouchEdge(int touchEdge) { config.touchEdge = touchEdge; return this; }

        public ClickAreaInfoBuilder setScale(float scale) { config.scale = scale; return this; }

        public ClickAreaInfoBuilder setLocationX(int x) { config.locationX = x; return this; }

        public ClickAreaInfoBuilder setLocationY(int y) { config.locationY = y; return this; }

        public ClickAreaInfoBuilder setWidth(int width) { config.width = width; return this; }

        public ClickAreaInfoBuilder setHeight(int height) { config.height = height; return this; }

        public ClickAreaInfoBuilder setRenderStates(SparseArray<RenderContext.RenderState> states) { config.renderStates = states; return this; }

        public ClickAreaInfoBuilder setRenderState(int renderState) { config.renderState = renderState; return this; }

        public ClickAreaInfoBuilder setClickAreaType(String type) { config.clickAreaType = type; return this; }

        public AnchorConfig build() {
            return config;
        }
    }
}
