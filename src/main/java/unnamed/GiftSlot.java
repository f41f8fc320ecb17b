package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.android.livesdk.old.normalgift.GiftAnimationListener;
import com.bytedance.android.livesdk.old.normalgift.GiftControllerCallback;
import com.bytedance.android.livesdk.old.normalgift.NormalGiftAnimationView;
import com.bytedance.android.livesdk.old.normalgift.NormalGiftCombView;
import com.bytedance.android.livesdk.old.normalgift.NormalGiftEventListener;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * One banner place of the normal gift view (numbered from 1 at the bottom, each above the last).
 * It shows one gift at a time in its banner: entry, the combo counts that merge in, the wait and
 * the exit; then it is idle again and tells the callback.
 */
public class GiftSlot implements GiftAnimationListener {
    public static final float SLOT_HEIGHT_DP = 56f;

    public final Context context;
    public final NormalGiftAnimationView parent;
    public final int index;
    public DataCenter dataCenter;
    public GiftControllerCallback callback;
    public NormalGiftEventListener eventListener;
    public NormalGiftCombView view;
    /** The gift the banner shows; null while the slot is idle. */
    public GiftInfo gift;
    public boolean rtl;
    public int orientation;

    public GiftSlot(Context context, NormalGiftAnimationView parent, int index) {
        this.context = context;
        this.parent = parent;
        this.index = index;
    }

    public void setDataCenter(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }

    public void setCallback(GiftControllerCallback callback) {
        this.callback = callback;
    }

    public void setEventListener(NormalGiftEventListener eventListener) {
        this.eventListener = eventListener;
        if (view != null) {
            view.setClickListener(eventListener);
        }
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isIdle() {
        return gift == null;
    }

    /**
     * Shows the gift in the banner (made on first use), sliding in.
     */
    public void bindGift(GiftInfo giftInfo) {
        gift = giftInfo;
        if (view == null) {
            view = new NormalGiftCombView(context);
            view.initView(dataCenter);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
            params.bottomMargin = ScreenUtils.dpToPx(SLOT_HEIGHT_DP * (index - 1));
            parent.addView(view, params);
        }
        view.setClickListener(eventListener);
        view.reset();
        view.setShowCombo(giftInfo.getCount() > 1);
        view.bindGift(giftInfo, true);
        view.playEntry(this, true);
    }

    /**
     * A gift of the combo the banner shows merges in: the count goes up and pops again.
     */
    public boolean tryMerge(GiftInfo giftInfo) {
        if (gift == null || gift.isEnd() || !gift.getKey().equals(giftInfo.getKey())) {
            return false;
        }
        if (giftInfo.isEnd()) {
            gift.setEnd(true);
        }
        gift.merge(giftInfo);
        view.playCombo();
        return true;
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onWaitingEnd() {
    }

    /**
     * The banner has left: the slot is idle and the next gift may come.
     */
    @Override
    public void onExit() {
        gift = null;
        if (callback != null) {
            callback.onAnimationFinished();
        }
    }

    /**
     * Drops a banner that stays on screen while the slot is idle.
     */
    public void clear() {
        if (gift == null && view != null) {
            parent.removeView(view);
            view = null;
        }
    }

    /**
     * Back on screen: a banner stopped mid-way is let go.
     */
    public void resume() {
        if (gift != null && view != null && (view.animatorSet == null || !view.animatorSet.isRunning())
                && !view.handler.hasMessages(100)) {
            onExit();
        }
    }

    public void release() {
        if (view != null) {
            view.release();
        }
        gift = null;
    }
}
