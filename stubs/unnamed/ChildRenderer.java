// Stands in for the ad SDK's click listener base of its rendered views (the ad network is a host not
// rebuilt): as a view's touch listener it keeps the down event's point (raw), edge flags (touchEdge),
// size (scale) and tool type (renderState), records each event of the gesture by its action, and on
// the up event hands the down and up points and the records to a().
package unnamed;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

public abstract class ChildRenderer extends RenderContext implements View.OnTouchListener {
    public int touchEdge;
    public float scale;
    public int renderState;
    public float downX;
    public float downY;
    public SparseArray<RenderState> renderStates = new SparseArray<>();

    public abstract void a(View view, float x, float y, float xu, float yu, SparseArray<RenderState> renderStates, boolean isUp);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            touchEdge = event.getEdgeFlags();
            scale = event.getSize();
            renderState = event.getToolType(0);
            renderStates = new SparseArray<>();
        }
        renderStates.put(action, new RenderState(action, event.getSize(), event.getPressure(), event.getEventTime()));
        if (action == MotionEvent.ACTION_UP) {
            a(view, downX, downY, event.getRawX(), event.getRawY(), renderStates, true);
        }
        return false;
    }
}
