// Stands in for the ad SDK's click-info builder of an ad view (the ad network is a host not rebuilt):
// a touch listener (ChildRenderer) for the ad it was made for; a click on a view that is shown (and
// not scrolling) builds the click's MarkerInfo (its box, time, view and ad) into markerInfo. width,
// height and margin are the view's box its subclasses draw in; positionMode 0 reads a box in dp
// from the view.
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

public class BaseMarkerFactory extends ChildRenderer {
    public final Context context;
    public final AdMaterial adMaterial;
    public final String markerTypeMaterialKey;
    public final int objectType;
    public int width;
    public int height;
    public int margin;
    public int positionMode;
    public MarkerInfo markerInfo;

    public BaseMarkerFactory(Context context, AdMaterial adMaterial, String markerTypeMaterialKey, int objectType) {
        this.context = context;
        this.adMaterial = adMaterial;
        this.markerTypeMaterialKey = markerTypeMaterialKey;
        this.objectType = objectType;
    }

    @Override
    public void a(View view, float x, float y, float xu, float yu, SparseArray<RenderState> renderStates, boolean isUp) {
        drawWithExtras(view, x, y, xu, yu, renderStates, false);
    }

    public boolean shouldDraw(View view, boolean isScrolling) {
        return view != null && view.isShown() && !isScrolling;
    }

    public void drawWithExtras(View view, float x, float y, float xu, float yu, SparseArray<RenderState> renderStates, boolean isScrolling) {
        if (!shouldDraw(view, isScrolling)) {
            return;
        }
        RenderState down = renderStates != null ? renderStates.get(0) : null;
        long downTime = down != null ? down.time : SystemClock.uptimeMillis();
        markerInfo = buildMarkerInfo(x, y, xu, yu, renderStates, downTime, SystemClock.uptimeMillis() - downTime,
                view, view, markerTypeMaterialKey, 1f, objectType, 0f);
    }

    public MarkerInfo buildMarkerInfo(float left, float top, float right, float bottom, SparseArray<RenderState> stateArray,
            long timeStamp, long duration, View view, View decideFrameView, String markerType, float transparency,
            int categoryId, float angle) {
        MarkerInfo.Builder builder = new MarkerInfo.Builder();
        builder.setLeft(left);
        builder.setTop(top);
        builder.setRight(right);
        builder.setBottom(bottom);
        builder.setTimeStamp(timeStamp);
        builder.setDuration(duration);
        builder.setViewLocation(ViewUtils.getViewLocation(view));
        builder.setViewSize(ViewUtils.getViewSize(view));
        builder.setAdMaterial(adMaterial);
        builder.setMarkerTypeMaterialKey(markerTypeMaterialKey);
        builder.setObjectType(objectType);
        builder.setRenderStates(stateArray);
        builder.setMarkerType(markerType);
        builder.setTransparency(transparency);
        builder.setCategoryId(categoryId);
        builder.setAngle(angle);
        return builder.build();
    }
}
