/*
 * Inflates layout resources through Android's LayoutInflater behind the Inflater interface, with a
 * replaceable hook. The Companion's inflate prefers the static overrideInflater when it is set and
 * otherwise uses defaultInflater, which starts as a ViewInflater. Both statics are public and
 * mutable, and nothing synchronizes access to them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ies.dmt.ui.base.Inflater;

public final class ViewInflater implements Inflater {
    public static final Companion Companion = new Companion(null);
    public static Inflater overrideInflater;
    public static Inflater defaultInflater = new ViewInflater();

    public static final Inflater getOverrideInflater() {
        return overrideInflater;
    }

    public static final Inflater getDefaultInflater() {
        return defaultInflater;
    }

    /**
     * Attaches exactly when root is non-null, so a null root gives a detached view. With a
     * non-null root, LayoutInflater returns root itself rather than the new child.
     */
    @Override // com.bytedance.ies.dmt.ui.base.Inflater
    public View inflate(Context context, int resId, ViewGroup root) {
        Intrinsics.checkNotNullParameter(context, "context");
        View viewInflate = LayoutInflater.from(context).inflate(resId, root, root != null);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "LayoutInflater.from(cont\u2026esId, root, root != null)");
        return viewInflate;
    }

    /**
     * Lets the caller choose attach separately; with a non-null root and attach false, root only
     * supplies the layout params.
     */
    @Override // com.bytedance.ies.dmt.ui.base.Inflater
    public View inflate(Context context, int resId, ViewGroup root, boolean attach) {
        Intrinsics.checkNotNullParameter(context, "context");
        View viewInflate = LayoutInflater.from(context).inflate(resId, root, attach);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "LayoutInflater.from(cont\u2026late(resId, root, attach)");
        return viewInflate;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Uses the override inflater when one is set, otherwise the default one.
        public final View inflate(Context context, int resId, ViewGroup root, boolean attach) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Unlike the instance methods, this path requires a non-null root, and the check
            // throws before any inflater runs.
            Intrinsics.checkNotNullParameter(root, "root");
            Inflater overrideInflater = ViewInflater.getOverrideInflater();
            return overrideInflater != null ? overrideInflater.inflate(context, resId, root, attach) : ViewInflater.getDefaultInflater().inflate(context, resId, root, attach);
        }
    }
}
