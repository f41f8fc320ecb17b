package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.android.live.uikit.toast.IViewInflatedListener;

/**
 * A floating toast over the page: show inflates its layout and queues it (AnimationQueue shows
 * one at a time); it fades in on the page's content at its gravity, stays its duration and fades
 * out. One that does not dismiss itself stays as long as the page.
 */
public class AnimatedItem {
    public final Context context;
    public int gravity = Gravity.CENTER;
    public long duration = 2000L;
    public boolean clickable;
    public boolean autoDismiss = true;
    public View view;
    public boolean showing;
    public boolean hiding;
    public boolean cancelled;

    public AnimatedItem(Context context) {
        this.context = context;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void show(int layoutId, IViewInflatedListener listener) {
        if (!(context instanceof Activity)) {
            return;
        }
        view = LayoutInflater.from(context).inflate(layoutId, null);
        view.setClickable(clickable);
        if (listener != null) {
            listener.onViewInflated(view);
        }
        AnimationQueue.getInstance().enqueue(this);
    }

    public void attach() {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null || view == null) {
            cancelled = true;
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        content.addView(view, params);
        showing = true;
    }

    public Animator getShowAnimator() {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
    }

    public AnimatorSet getHideAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
        return set;
    }

    /**
     * How long it stays; one that does not dismiss itself stays with the page.
     */
    public long getDuration() {
        return autoDismiss ? duration : Long.MAX_VALUE / 2;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setHiding(boolean hiding) {
        this.hiding = hiding;
    }

    public void finish() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        showing = false;
    }
}
