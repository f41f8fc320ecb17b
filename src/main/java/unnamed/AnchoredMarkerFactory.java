/*
 * Builds a MarkerInfo for an anchored marker from a bounding box, timing values and view geometry.
 * The bounds are shifted to the on-screen position of the given view, and converted with dpToPx
 * when positionMode is 0. An optional AnchorConfig replaces the timing and supplies an anchor
 * rectangle, falling back to the decide-frame view's location and size when that rectangle is zero
 * by zero.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

public class AnchoredMarkerFactory extends BaseMarkerFactory {
    /**
     * When this is null, the anchor position and size in the result stay {0, 0} and the caller's
     * time stamp and duration are kept.
     */
    public AnchorConfig anchorConfig;

    public AnchoredMarkerFactory(@NonNull Context context, @NonNull AdMaterial adMaterial,
            @NonNull String markerTypeMaterialKey, int objectType) {
        super(context, adMaterial, markerTypeMaterialKey, objectType);
    }

    public void setAnchorConfig(AnchorConfig anchorConfig) {
        this.anchorConfig = anchorConfig;
    }

    @Override
    public MarkerInfo buildMarkerInfo(float left, float top, float right, float bottom,
            SparseArray<ChildRenderer.RenderState> stateArray, long timeStamp, long duration,
            View view, View decideFrameView, String markerType, float transparency, int categoryId,
            float angle) {
        // Holds the on-screen location of view. It offsets the bounds and, in mode 0, the anchor,
        // and it is stored as the info's view location.
        int[] decideFramePos = ViewUtils.getViewLocation(view);
        int offsetX;
        int offsetY;
        if (decideFramePos != null && decideFramePos.length == 2) {
            offsetX = decideFramePos[0];
            offsetY = decideFramePos[1];
            if (positionMode == 0) {
                // Convert to pixels relative to the view's location.
                float scaledLeft = ViewUtils.dpToPx(context, left);
                float scaledTop = ViewUtils.dpToPx(context, top);
                // Each edge becomes dpToPx of the input plus the view offset minus 0.5; for
                // example, if dpToPx turns left into 20 and the view sits at x 100, left becomes
                // 119.5. In any other mode the bounds pass through unchanged.
                right = ViewUtils.dpToPx(context, right) + offsetX - 0.5f;
                bottom = ViewUtils.dpToPx(context, bottom) + offsetY - 0.5f;
                top = scaledTop + offsetY - 0.5f;
                left = scaledLeft + offsetX - 0.5f;
            }
        } else {
            // Without a two-element location both offsets are zero, and the bounds are kept
            // exactly as given, even in mode 0.
            offsetX = 0;
            offsetY = 0;
        }
        int[] pos = new int[2];
        int[] size = new int[2];
        if (anchorConfig != null) {
            timeStamp = anchorConfig.startTime;
            duration = anchorConfig.duration;
            int width;
            int height;
            if (positionMode == 0) {
                // In mode 0 the anchor is handled like the bounds, converted and offset by the
                // view location but without the 0.5 shift. Any other mode takes the config values
                // as they are.
                pos[0] = ((int) ViewUtils.dpToPx(context, anchorConfig.x)) + offsetX;
                pos[1] = ((int) ViewUtils.dpToPx(context, anchorConfig.y)) + offsetY;
                width = (int) ViewUtils.dpToPx(context, anchorConfig.width);
                height = (int) ViewUtils.dpToPx(context, anchorConfig.height);
            } else {
                pos[0] = anchorConfig.x;
                pos[1] = anchorConfig.y;
                width = anchorConfig.width;
                height = anchorConfig.height;
            }
            size[0] = width;
            size[1] = height;
            // A zero-by-zero anchor means the decide-frame view's own location and size are used
            // instead; with no such view, the zero size is kept.
            if (width == 0 && height == 0 && decideFrameView != null) {
                pos = ViewUtils.getViewLocation(decideFrameView);
                size = ViewUtils.getViewSize(decideFrameView);
            }
        }
        // A mode other than 0 set before a call is therefore used for that call only.
        positionMode = 0;
        MarkerInfo.Builder builder = new MarkerInfo.Builder();
        builder.setLeft(left);
        builder.setTop(top);
        builder.setRight(right);
        builder.setBottom(bottom);
        builder.setTimeStamp(timeStamp);
        builder.setDuration(duration);
        builder.setViewLocation(decideFramePos);
        builder.setAnchorLocation(pos);
        builder.setViewSize(ViewUtils.getViewSize(view));
        builder.setAnchorSize(size);
        builder.setAdMaterial(adMaterial);
        builder.setMarkerTypeMaterialKey(markerTypeMaterialKey);
        builder.setObjectType(this.objectType);
        // Screen mode is 1 when the display manager reports large mode, and 2 otherwise.
        builder.setScreenMode(MarkerDisplayManager.getInstance().isLargeMode() ? 1 : 2);
        builder.setRenderStates(stateArray);
        builder.setMarkerType(markerType);
        builder.setTransparency(transparency);
        builder.setCategoryId(categoryId);
        builder.setAngle(angle);
        return builder.build();
    }
}
