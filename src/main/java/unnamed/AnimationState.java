/*
 * Holds the settings for one animated step: the target and anchor views, a hit-test shape, enter,
 * hide, alpha and scale animations, timings, callbacks, and hint view data. Each field is public
 * and mutable, with plain getters and setters over it, so callers can read or write state either
 * way and see each other's changes. Array fields are stored and returned by reference.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

/**
 * Animation state
 */
public final class AnimationState {
    /**
     * Starts at -1 and keeps that value until setIndex or a direct field write replaces it.
     */
    public int index = -1;
    public View targetView;
    /**
     * The same object is returned by both getShape and getHitShape.
     */
    public HitTestableShape shape;
    public Function0<Unit> onEnd;
    public Function0<Unit> onCancel;
    public Function0<Unit> onStart;
    public boolean running;
    /**
     * Defaults to true, as do enterEnabled and exitEnabled, so these flags must be turned off
     * explicitly.
     */
    public boolean clickable = true;
    public Animation enterAnimation;
    public Animation hideAnimation;
    public Animation alphaAnimation;
    public Animation scaleAnimation;
    public View anchorView;
    /**
     * Four ints, zeroed at construction; the instance itself is shared with callers, since
     * setLocation and getLocation neither copy nor check its length.
     */
    public int[] location = new int[4];
    public long duration;
    public long startDelay;
    public boolean enterEnabled = true;
    public boolean exitEnabled = true;

    public final void setLocation(int[] location) {
        // Replaces the array reference, so a caller's later writes to its own array show up here,
        // and an array of any length is accepted.
        this.location = location;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setShape(HitTestableShape shape) {
        this.shape = shape;
    }

    public final void setOnEnd(Function0<Unit> onEnd) {
        this.onEnd = onEnd;
    }

    public final void setTargetView(View view) {
        this.targetView = view;
    }

    public final Animation getScaleAnimation() {
        return this.scaleAnimation;
    }

    public final Animation getHideAnimation() {
        return this.hideAnimation;
    }

    public final long getStartDelay() {
        return this.startDelay;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final View getAnchorView() {
        return this.anchorView;
    }

    public final Animation getEnterAnimation() {
        return this.enterAnimation;
    }

    public final Animation getAlphaAnimation() {
        return this.alphaAnimation;
    }

    public final int[] getLocation() {
        // Returns the live array, so writing into it changes this state directly.
        return this.location;
    }

    public final int getIndex() {
        return this.index;
    }

    public final HitTestableShape getShape() {
        return this.shape;
    }

    public final Function0<Unit> getOnCancel() {
        return this.onCancel;
    }

    public final Function0<Unit> getOnStart() {
        return this.onStart;
    }

    public final Function0<Unit> getOnEnd() {
        return this.onEnd;
    }

    public final View getTargetView() {
        return this.targetView;
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final void setAlphaAnimation(Animation animation) {
        this.alphaAnimation = animation;
    }

    public final void setAnchorView(View view) {
        this.anchorView = view;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setEnterAnimation(Animation animation) {
        this.enterAnimation = animation;
    }

    public final void setHideAnimation(Animation animation) {
        this.hideAnimation = animation;
    }

    public final void setScaleAnimation(Animation animation) {
        this.scaleAnimation = animation;
    }

    public final void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public final boolean isEnterEnabled() {
        return this.enterEnabled;
    }

    public final boolean isExitEnabled() {
        return this.exitEnabled;
    }

    public View hintView;
    /**
     * Like location, a four-slot zeroed array that is handed out by reference from getHintMargins.
     */
    public int[] hintMargins = new int[4];
    public Animation hintAnimation;
    public long showDelay;
    public long finishDelay;
    public int maskColor;
    public boolean fullScreen;

    public final HitTestableShape getHitShape() {
        // Alias of getShape that reads the same field.
        return this.shape;
    }

    public final View getHintView() {
        return this.hintView;
    }

    public final int[] getHintMargins() {
        return this.hintMargins;
    }

    public final Animation getHintAnimation() {
        return this.hintAnimation;
    }

    public final long getShowDelay() {
        return this.showDelay;
    }

    public final long getFinishDelay() {
        return this.finishDelay;
    }

    public final int getMaskColor() {
        return this.maskColor;
    }

    public final boolean isFullScreen() {
        return this.fullScreen;
    }
}
