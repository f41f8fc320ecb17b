/*
 * Extends BaseMarkerFactory so subclasses can draw extra content on a view. drawWithExtras calls
 * the drawExtras hook, passing the inherited width, height and margin, only when shouldDraw
 * accepts the view and scrolling state, then continues into the superclass drawing.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractViewRenderer extends BaseMarkerFactory {


    public AbstractViewRenderer(@NonNull Context context, @NonNull AdMaterial adMaterial,
            @NonNull String key, int index) {
        super(context, adMaterial, key, index);
    }

    public abstract void drawExtras(View view, float scaleFactor, float rotationDegrees,
            float touchX, float touchY, SparseArray<RenderContext.RenderState> renderStates, int width, int height, int margin, boolean isScrolling);

    @Override
    public void drawWithExtras(View view, float scaleFactor, float rotationDegrees,
            float touchX, float touchY, SparseArray<RenderContext.RenderState> renderStates, boolean isScrolling) {
        if(shouldDraw(view, isScrolling)){
            drawExtras(view, scaleFactor, rotationDegrees, touchX, touchY, renderStates, width,height,margin, isScrolling);
        }
        // Runs whether or not the extras were drawn.
        super.drawWithExtras(view, scaleFactor, rotationDegrees, touchX, touchY, renderStates, isScrolling);
    }

}
