/*
 * Adapts a round-corner view to a RoundCornerDelegate: each interface call is passed unchanged to
 * one delegate created for that view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.bytedance.android.livesdk.widget.roundcorner.IRoundCornerView;
import com.bytedance.android.livesdk.widget.roundcorner.IRoundCornerViewHelper;

public final class RoundCornerViewHelper implements IRoundCornerViewHelper {
    public final RoundCornerDelegate delegate;

    /**
     * The delegate is built once per helper, so draw, init and onSizeChange all act on the same
     * delegate for the given view.
     */
    public RoundCornerViewHelper(IRoundCornerView view) {
        delegate = new RoundCornerDelegate(view);
    }

    @Override
    public void draw(Canvas canvas) {
        this.delegate.draw(canvas);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.delegate.init(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChange(int w, int h) {
        this.delegate.onSizeChange(w, h);
    }

}
