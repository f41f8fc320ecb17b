/*
 * Holds the resolved settings for a tooltip, together with a self-typed builder that collects
 * them. The constructor copies the builder's values. When a context is present, it fills duration
 * and maximum width from library resources whenever the builder's set flag for that value is
 * false. It resolves a theme color whenever the color is zero.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.bytedance.android.live.design.R;
import com.bytedance.android.live.design.view.OnTooltipDismissListener;
import com.bytedance.android.live.design.view.OnTooltipShowListener;

/**
 * The RestrictTo annotation marks this class for use only within its own library.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
public class TooltipParams {
    public View anchorView;
    @ColorInt
    public int color;
    public View contentView;
    public Context context;
    // Taken from a resource integer when the builder never set a duration and a context is
    // present.
    public long duration;
    public int gravity;
    // In pixels when defaulted, since getDimensionPixelSize converts the dimension resource for
    // the current display.
    public int maxWidth;
    @Nullable
    public OnTooltipDismissListener onTooltipDismissListener;
    @Nullable
    public OnTooltipShowListener onTooltipShowListener;
    public int radius;
    public int xOffset;
    public int yOffset;
    public int arrowOffset;

    // A self-typed builder: T is the concrete subclass, so each setter returns that subclass and
    // chained calls keep access to its extra setters. The unchecked cast to T holds only when
    // subclasses bind T to themselves.
    public static class Builder<T extends Builder<T>> {
        public View anchorView;
        @ColorInt
        public int color;
        public View contentView;
        public Context context;
        public long duration;
        /**
         * Records whether duration() was called, so an explicit 0 is kept rather than replaced by
         * the resource default.
         */
        public boolean durationSet;
        public int maxWidth;
        /**
         * Plays the same role for maxWidth as durationSet does for duration.
         */
        public boolean maxWidthSet;
        @Nullable
        public OnTooltipShowListener onTooltipShowListener;
        /**
         * Tooltips default to Gravity.TOP unless gravity() is called.
         */
        public int gravity = Gravity.TOP;
        @Nullable
        public OnTooltipDismissListener onTooltipDismissListener;
        public int radius;
        public int xOffset;
        public int yOffset;
        public int arrowOffset;

        public T anchorView(View view) {
            this.anchorView = view;
            return (T) this;
        }

        public T color(@ColorInt int color) {
            this.color = color;
            return (T) this;
        }

        public T context(Context context) {
            this.context = context;
            return (T) this;
        }

        public T duration(long duration) {
            this.duration = duration;
            this.durationSet = true;
            return (T) this;
        }

        public T gravity(int gravity) {
            this.gravity = gravity;
            return (T) this;
        }

        public T arrowOffset(int arrowOffset) {
            this.arrowOffset = arrowOffset;
            return (T) this;
        }

        public T maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            this.maxWidthSet = true;
            return (T) this;
        }

        public T radius(int radius) {
            this.radius = radius;
            return (T) this;
        }

        public T yOffset(int yOffset) {
            this.yOffset = yOffset;
            return (T) this;
        }
    }

    // Duration and maximum width become resource defaults only when a context is given and their
    // set flags are false. With a null context they keep the builder's raw values, which are 0
    // when never set.
    public TooltipParams(Builder<?> builder) {
        this.context = builder.context;
        this.duration = builder.duration;
        this.maxWidth = builder.maxWidth;
        // Resource defaults need a context to look them up, so without one this whole block is
        // skipped.
        if (this.context != null) {
            if (!builder.durationSet) {
                this.duration = this.context.getResources().getInteger(R.integer.ttlive_information_tooltip_display_duration);
            } else {
                this.duration = builder.duration;
            }
            if (!builder.maxWidthSet) {
                this.maxWidth = this.context.getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_max_width);
            } else {
                this.maxWidth = builder.maxWidth;
            }
        }
        this.anchorView = builder.anchorView;
        this.contentView = builder.contentView;
        this.gravity = builder.gravity;
        this.xOffset = builder.xOffset;
        this.yOffset = builder.yOffset;
        this.color = builder.color;
        this.radius = builder.radius;
        this.arrowOffset = builder.arrowOffset;
        this.onTooltipShowListener = builder.onTooltipShowListener;
        this.onTooltipDismissListener = builder.onTooltipDismissListener;
        // Fall back to the theme color when no color was given
        if (this.color == 0) {
            // Because 0 counts as unset, an explicitly fully transparent color of 0 is also
            // replaced by the theme's secondary color.
            this.color = ThemeUtils.resolveColor(this.context, R.attr.ttliveSecondary2);
        }
    }
}
