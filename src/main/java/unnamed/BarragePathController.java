/*
 * Abstract barrage controller tied to a root view that adds one operation, drawPath, which
 * subclasses implement to render a given Path.
 */
package unnamed;

import android.graphics.Path;
import android.view.View;

import com.ss.ugc.live.barrage.controller.AbsBarrageController;

abstract public class BarragePathController extends AbsBarrageController {

    public BarragePathController(View rootView) {
        super(rootView);
    }

    abstract public void drawPath(Path path);
}
