/*
 * Adapter delegate that inflates one layout resource per holder and routes lifecycle events to
 * optional Kotlin callbacks stored in final fields. inflateViewHolder inflates layoutId, wraps the
 * view in a BindingHolder and runs onBindCallback there, so that callback fires once per created
 * holder rather than on every bind. Binding with payloads calls onBindPayloadsCallback, while the
 * two-argument bind only checks its arguments. Attach and detach events go to their own callbacks,
 * and any callback left null is skipped. Item ids come from the Unique item's getId.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.bean.base.Unique;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ItemAdapterDelegate<T extends Unique, R> extends ViewInflatingAdapter<T, BindingHolder<R>> {
    /**
     * Layout resource inflated for every new holder in inflateViewHolder.
     */
    public final int layoutId;
    public final Function1<BindingHolder<R>, Unit> onBindCallback;
    public final Function3<BindingHolder<R>, T, List<?>, Unit> onBindPayloadsCallback;
    public final Function1<BindingHolder<R>, Unit> onAttachedCallback;
    public final Function1<BindingHolder<R>, Unit> onDetachedCallback;

    /**
     * Stores each callback as given, and any of them may be null. The wildcard types are cast to
     * the raw field types so the callbacks can be invoked with a BindingHolder and an item.
     */
    public ItemAdapterDelegate(int layoutId, Function1<? super BindingHolder<R>, Unit> onBindCallback, Function3<? super BindingHolder<R>, ? super T, ? super List<?>, Unit> onBindPayloadsCallback, Function1<? super BindingHolder<R>, Unit> onAttachedCallback, Function1<? super BindingHolder<R>, Unit> onDetachedCallback) {
        super();
        this.layoutId = layoutId;
        this.onBindCallback = (Function1)onBindCallback;
        this.onBindPayloadsCallback = (Function3)onBindPayloadsCallback;
        this.onAttachedCallback = (Function1)onAttachedCallback;
        this.onDetachedCallback = (Function1)onDetachedCallback;
    }

    // Each set bit in the mask (2, 4, 8, 16) leaves the matching callback null.
    public ItemAdapterDelegate(int layoutId, Function1 onBindCallback, Function3 onBindPayloadsCallback, Function1 onAttachedCallback, Function1 onDetachedCallback, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 24 (8 | 16) keeps the bind and payload callbacks as passed but
        // nulls the attach and detach ones. Bit 1 is never tested, so layoutId is always used as
        // given.
        this(layoutId,
                (mask & 2) != 0 ? null : onBindCallback,
                (mask & 4) != 0 ? null : onBindPayloadsCallback,
                (mask & 8) != 0 ? null : onAttachedCallback,
                (mask & 16) != 0 ? null : onDetachedCallback);
    }

    @Override
    public final void onBindViewHolder(BindingHolder<R> holder, T item) {
        // Only validates its arguments; per-item work happens in the payload overload through
        // onBindPayloadsCallback.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public final long getItemId(T item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returns the item's Unique id unchanged as the row id.
        return item.getId();
    }

    @Override
    public final void onBindViewHolder(BindingHolder<R> holder, T item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads may be empty and are passed through as received; the callback's Unit result is
        // discarded.
        Function3 callback = this.onBindPayloadsCallback;
        if (callback != null) {
            Unit result = (Unit)callback.invoke(holder, item, payloads);
        }

    }

    @Override
    public BindingHolder<R> inflateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false, the parent supplies only layout parameters and the view is not
        // added to it here.
        View view = inflater.inflate(this.layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(layoutId, parent, false)");
        BindingHolder holder = new BindingHolder(view);
        // Runs once per created holder, not on every bind, and receives the holder before any item
        // is bound to it.
        Function1 callback = this.onBindCallback;
        if (callback != null) {
            Unit result = (Unit)callback.invoke(holder);
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(BindingHolder<R> holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Invoked each time the holder's view is attached; nothing happens if no attach callback
        // was given.
        Function1 callback = this.onAttachedCallback;
        if (callback != null) {
            Unit result = (Unit)callback.invoke(holder);
        }

    }

    @Override
    public void onViewDetachedFromWindow(BindingHolder<R> holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function1 callback = this.onDetachedCallback;
        if (callback != null) {
            Unit result = (Unit)callback.invoke(holder);
        }

    }
}
