/*
 * One-shot layout listener for the deferred path of ProfileRedTipDelegate.showProfileTip. After
 * the next layout of the bottom bar, it measures the profile tab. It then shows the comment,
 * message or like tip, in that priority, using the counts captured when it was added. The bubble
 * is anchored at the tab centre.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.buzzvideo.data.widget.BuzzTip;
import com.ss.android.article.topbuzzvideo.R;

public final class TipLayoutChangeListener implements View.OnLayoutChangeListener {
    public final BuzzTip tip;
    public final ProfileRedTipDelegate delegate;
    public final MainFragment mainFragment;
    public final NotificationCountBean count;

    public TipLayoutChangeListener(BuzzTip buzzTip, ProfileRedTipDelegate profileRedTipDelegate, MainFragment mainFragment, NotificationCountBean notificationCount) {
        this.tip = buzzTip;
        this.delegate = profileRedTipDelegate;
        this.mainFragment = mainFragment;
        this.count = notificationCount;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so later layout passes neither re-show the tip nor report the analytics
        // event again.
        view.removeOnLayoutChangeListener(this);
        View findViewById = view.findViewById(R.id.bottomTabItemProfile);
        Rect tabRect = ViewPositionExtKt.globalVisibleRect(findViewById);
        if (this.count.getBuzzCommentCount() > 0) {
            ProfileRedTipDelegate.accessShowCommentTip(this.delegate, this.tip, this.count);
        } else if (this.count.getMessageCount() > 0) {
            ProfileRedTipDelegate.accessShowMessageTip(this.delegate, this.tip, this.count);
        } else if (this.count.getLikeCount() > 0) {
            ProfileRedTipDelegate.accessShowLikeTip(this.delegate, this.tip, this.count);
        } else {
            // All counts are zero: nothing is shown, and the listener is already gone.
            return;
        }
        BuzzTip buzzTip = this.tip;
        // The view is the bar this listener was added to; a centre at 270 over 1080 pixels gives
        // 0.25.
        float width = ((float) tabRect.centerX() * 1.0f) / ((float) view.getWidth());
        LifecycleOwner viewLifecycleOwner = this.mainFragment.getViewLifecycleOwner();
        buzzTip.showAtRatio(view, viewLifecycleOwner, width, 4000L, true, null);
    }
}
