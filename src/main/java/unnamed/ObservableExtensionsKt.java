/*
 * Helpers for Android data-binding observables. The callback overloads attach a listener that
 * passes the current unboxed value on each property change and return the same observable for
 * chaining. updateIfChanged writes a field only when the new value differs, running an optional
 * function first for non-null values, and updateIfChanged$default is the bridge used when that
 * function argument is left out.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bytedance.common.util.ObservableChangedCallback;

import kotlin.jvm.functions.Function1;

public final class ObservableExtensionsKt {
    public static final ObservableBoolean callback(ObservableBoolean observableBoolean, ObservableChangedCallback<Boolean> callback) {
        Intrinsics.checkParameterIsNotNull(observableBoolean, "$this$callback");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The value is read from sender at change time, not captured earlier; the returned
        // observable gives no handle, so the listener stays registered.
        observableBoolean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intrinsics.checkParameterIsNotNull(sender, "sender");
                callback.onPropertyChanged(((ObservableBoolean) sender).get());
            }
        });
        return observableBoolean;
    }

    public static final ObservableInt callback(ObservableInt observableInt, ObservableChangedCallback<Integer> callback) {
        Intrinsics.checkParameterIsNotNull(observableInt, "$this$callback");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        observableInt.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intrinsics.checkParameterIsNotNull(sender, "sender");
                callback.onPropertyChanged(((ObservableInt) sender).get());
            }
        });
        return observableInt;
    }

    public static final <T> void updateIfChanged(ObservableField<T> field, T value, Function1<? super T, Unit> function) {
        Intrinsics.checkParameterIsNotNull(field, "$this$updateIfChanged");
        // areEqual accepts nulls, so current "a" with new "a", or null with null, skips both the
        // function and set.
        if (!Intrinsics.areEqual((Object) field.get(), (Object) value)) {
            // The function runs before field.set and only for non-null values, so clearing the
            // field to null never invokes it.
            if (value != null) {
                if (function != null) {
                    function.invoke(value);
                }
            } else {
                value = null;
            }
            field.set(value);
        }
    }

    // Default-argument bridge: bit 2 of the mask means "no function given"
    public static void updateIfChanged$default(ObservableField field, Object value, Function1 function, int mask, Object marker) {
        // With mask 2 the given function is dropped and only the field is updated; with mask 0 it
        // is passed through.
        updateIfChanged(field, value, (mask & 2) != 0 ? null : function);
    }
}
