// Stands in for the ad SDK's click info (the ad network is a host not rebuilt): a click's box, time,
// view and anchor place and size, ad, object type, screen mode (1 large, 2 otherwise), touch records,
// type, transparency, category and angle, made by its Builder.
package unnamed;

import android.util.SparseArray;

public class MarkerInfo {
    public float left, top, right, bottom;
    public long timeStamp, duration;
    public int[] viewLocation, anchorLocation, viewSize, anchorSize;
    public AdMaterial adMaterial;
    public String markerTypeMaterialKey;
    public int objectType;
    public int screenMode;
    public SparseArray<RenderContext.RenderState> renderStates;
    public String markerType;
    public float transparency;
    public int categoryId;
    public float angle;

    public static class Builder {
        private final MarkerInfo info = new MarkerInfo();

        public Builder setLeft(float left) { info.left = left; return this; }

        public Builder setTop(float top) { info.top = top; return this; }

        public Builder setRight(float right) { info.right = right; return this; }

        public Builder setBottom(float bottom) { info.bottom = bottom; return this; }

        public Builder setTimeStamp(long timeStamp) { info.timeStamp = timeStamp; return this; }

        public Builder setDuration(long duration) { info.duration = duration; return this; }

        public Builder setViewLocation(int[] location) { info.viewLocation = location; return this; }

        public Builder setAnchorLocation(int[] location) { info.anchorLocation = location; return this; }

        public Builder setViewSize(int[] size) { info.viewSize = size; return this; }

        public Builder setAnchorSize(int[] size) { info.anchorSize = size; return this; }

        public Builder setAdMaterial(AdMaterial adMaterial) { info.adMaterial = adMaterial; return this; }

        public Builder setMarkerTypeMaterialKey(String key) { info.markerTypeMaterialKey = key; return this; }

        public Builder setObjectType(int objectType) { info.objectType = objectType; return this; }

        public Builder setScreenMode(int screenMode) { info.screenMode = screenMode; return this; }

        public Builder setRenderStates(SparseArray<RenderContext.RenderState> states) { info.renderStates = states; return this; }

        public Builder setMarkerType(String markerType) { info.markerType = markerType; return this; }

        public Builder setTransparency(float transparency) { info.transparency = transparency; return this; }

        public Builder setCategoryId(int categoryId) { info.categoryId = categoryId; return this; }

        public Builder setAngle(float angle) { info.angle = angle; return this; }

        public MarkerInfo build() {
            return info;
        }
    }
}
