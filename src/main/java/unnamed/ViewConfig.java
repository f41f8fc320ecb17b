/*
 * Carries a fixed set of view values (span count, visibility, size, title, subtitle, hint, enabled
 * flag, priority and timeout). The values are collected in the nested Builder: chained setters
 * fill the builder's public fields, build() passes the builder to the constructor, and the
 * constructor copies each value through the builder's static accessors. All fields stay public and
 * mutable after construction. The constructor does not touch refer, eventTag, sendTagEvent or
 * normalClick, so they stay null or false until assigned directly. The click getters reuse the
 * span count and size fields.
 */
package unnamed;

import android.graphics.Point;

public class ViewConfig {
    public int spanCount;
    public boolean visible;
    /**
     * Null unless Builder.setSize was called; the Point object is shared with the builder, not
     * copied.
     */
    public Point size;
    public String title;
    public boolean enabled;
    public String subtitle;
    public String hint;
    public int priority;
    public long timeoutMillis;

    /**
     * For a splash ad's click: where it came from, the event tag to send (when sendTagEvent), and
     * whether it was a normal click (not the banner's).
     */
    public String refer;
    public String eventTag;
    public boolean sendTagEvent;
    public boolean normalClick;

    /**
     * Takes a snapshot of the builder at this moment, so later setter calls do not change this
     * config, although the size Point object itself stays shared. Values never set on the builder
     * arrive as 0, false or null.
     */
    public ViewConfig(ViewConfig.Builder builder) {
        this.spanCount = ViewConfig.Builder.spanCountOf(builder);
        this.visible = ViewConfig.Builder.visibleOf(builder);
        this.size = ViewConfig.Builder.sizeOf(builder);
        this.title = ViewConfig.Builder.titleOf(builder);
        this.enabled = ViewConfig.Builder.enabledOf(builder);
        this.subtitle = ViewConfig.Builder.subtitleOf(builder);
        this.hint = ViewConfig.Builder.hintOf(builder);
        this.priority = ViewConfig.Builder.priorityOf(builder);
        this.timeoutMillis = ViewConfig.Builder.timeoutMillisOf(builder);
    }

    public int getSpanCount() {
        return this.spanCount;
    }

    public Point getSize() {
        // Returns the stored Point itself, so changing its x or y changes this config and anything
        // else holding the same Point.
        return this.size;
    }

    public String getTitle() {
        return this.title;
    }

    public String getHint() {
        return this.hint;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The clicked area of a splash image (the span count carries it, -1 for none).
     */
    public int getClickAreaIndex() {
        // Holds 0 when the builder never set a span count; -1 results only from setSpanCount(-1).
        return this.spanCount;
    }

    /**
     * The click's raw screen point (the size carries it).
     */
    public Point getClickPoint() {
        // Returns the same object as getSize, and null when no size was set.
        return this.size;
    }

    public String getRefer() {
        return this.refer;
    }

    public String getEventTag() {
        return this.eventTag;
    }

    public boolean shouldSendTagEvent() {
        return this.sendTagEvent;
    }

    public boolean isNormalClick() {
        return this.normalClick;
    }

    /**
     * Every setter returns this for chaining. build() may be called repeatedly, and each call
     * takes a fresh snapshot of the current values.
     */
    public static class Builder {
        public int spanCount;
        public boolean visible;
        public Point size;
        public String title;
        public boolean enabled;
        public String subtitle;
        public String hint;
        public int priority;
        public long timeoutMillis;

        public Builder() {
        }

        public ViewConfig.Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        /**
         * Each call allocates a new Point, so a config built before this call keeps its earlier
         * Point.
         */
        public ViewConfig.Builder setSize(int x, int y) {
            this.size = new Point(x, y);
            return this;
        }

        public ViewConfig.Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public ViewConfig.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ViewConfig.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ViewConfig.Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public ViewConfig.Builder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public ViewConfig.Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Each call creates a separate ViewConfig, and the builder stays usable afterwards.
         */
        public ViewConfig build() {
            return new ViewConfig(this);
        }

        /**
         * The ViewConfig constructor reads the builder through these static accessors; each
         * returns its field unchanged, with no defaulting.
         */
        public static int spanCountOf(ViewConfig.Builder builder) {
            return builder.spanCount;
        }

        public static boolean visibleOf(ViewConfig.Builder builder) {
            return builder.visible;
        }

        public static Point sizeOf(ViewConfig.Builder builder) {
            return builder.size;
        }

        public static String titleOf(ViewConfig.Builder builder) {
            return builder.title;
        }

        public static boolean enabledOf(ViewConfig.Builder builder) {
            return builder.enabled;
        }

        /**
         * No builder setter writes subtitle, so this returns null unless the public field was
         * assigned directly.
         */
        public static String subtitleOf(ViewConfig.Builder builder) {
            return builder.subtitle;
        }

        public static int priorityOf(ViewConfig.Builder builder) {
            return builder.priority;
        }

        public static long timeoutMillisOf(ViewConfig.Builder builder) {
            return builder.timeoutMillis;
        }

        public static String hintOf(ViewConfig.Builder builder) {
            return builder.hint;
        }
    }
}
