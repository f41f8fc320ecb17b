/*
 * Receives a converted view bitmap and stores a mutable ARGB_8888 copy in the owner, or null when
 * the source is already recycled. It then frees the view's drawing cache and resizes the owner's
 * rect to the snapshot's width and height, keeping its left and top. Last, it calls the owner's
 * completion callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.ss.ugc.live.barrage.util.ImageUtil;

public final class SnapshotBitmapListener implements ImageUtil.ConvertBitmapListener {
   public final BitmapSnapshotHolder owner;

   public SnapshotBitmapListener(BitmapSnapshotHolder owner) {
      this.owner = owner;
   }

   @Override
   public void onConverted(View view, Bitmap bitmap) {
      BitmapSnapshotHolder.setView(this.owner, view);
      if (bitmap.isRecycled()) {
         BitmapSnapshotHolder.setBitmap(this.owner, null);
      } else {
         // The copy is a new, mutable bitmap, so the stored snapshot does not depend on the source
         // bitmap.
         BitmapSnapshotHolder.setBitmap(this.owner, bitmap.copy(Bitmap.Config.ARGB_8888, true));
      }

      View cachedView = this.owner.getView();
      if (cachedView != null) {
         cachedView.destroyDrawingCache();
      }

      RectF rect = this.owner.getRect();
      float edge = this.owner.getRect().left;
      int emptySize = 0;
      Bitmap snapshot = BitmapSnapshotHolder.getBitmap(this.owner);
      int size;
      if (snapshot != null) {
         size = snapshot.getWidth();
      } else {
         size = 0;
      }

      // With left 10 and a 100-pixel-wide snapshot, right becomes 110. With no snapshot, the width
      // collapses to zero.
      rect.right = edge + (float)size;
      rect = this.owner.getRect();
      edge = this.owner.getRect().top;
      snapshot = BitmapSnapshotHolder.getBitmap(this.owner);
      size = emptySize;
      if (snapshot != null) {
         size = snapshot.getHeight();
      }

      rect.bottom = edge + (float)size;
      this.owner.notifyComplete();
   }
}
