package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

/**
 * A view's snapshot: the view, the bitmap drawn from it and the rect it covers; complete once the
 * snapshot has been taken.
 */
public class BitmapSnapshotHolder {
    private View view;
    private Bitmap bitmap;
    private final RectF rect = new RectF();
    private boolean complete;

    public static void setView(BitmapSnapshotHolder holder, View view) {
        holder.view = view;
    }

    public static void setBitmap(BitmapSnapshotHolder holder, Bitmap bitmap) {
        holder.bitmap = bitmap;
    }

    public static Bitmap getBitmap(BitmapSnapshotHolder holder) {
        return holder.bitmap;
    }

    public View getView() {
        return view;
    }

    public RectF getRect() {
        return rect;
    }

    public void notifyComplete() {
        complete = true;
    }
}
