/*
 * Turns an activity result into the answer for a WebView file-chooser request. It is built with
 * the page's ValueCallback and invoked with the activity, a flag, the result code and the result
 * intent. When the callback is non-null it always gets an array: one URI on success with data, or
 * an empty array in every other case.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function4;

public final class FileChooserResultCallback extends Lambda<Unit> implements Function4<FragmentActivity, Boolean, Integer, Intent, Unit> {
    public final ValueCallback $callback;

    public FileChooserResultCallback(ValueCallback valueCallback) {
        super(4);
        this.$callback = valueCallback;
    }

    /**
     * Generic bridge that unboxes its arguments; a null Boolean or Integer would throw here.
     */
    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(FragmentActivity receiver, Boolean activityChanged, Integer resultCode, Intent intent) {
        invoke(receiver, activityChanged.booleanValue(), resultCode.intValue(), intent);
        return Unit.INSTANCE;
    }

    /**
     * Cancelled or failed picks, and successes without data, still answer the callback, so the
     * page's chooser request does not stay pending.
     */
    public final void invoke(FragmentActivity activity, boolean activityChanged, int resultCode, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, "$receiver");
        // Only a success carrying a data URI yields a one-element array.
        if (resultCode == Activity.RESULT_OK && (intent != null ? intent.getData() : null) != null) {
            ValueCallback valueCallback = this.$callback;
            if (valueCallback != null) {
                Uri uri = intent.getData();
                // The URI was already tested non-null in the condition above.
                Intrinsics.checkNotNull(uri);
                Intrinsics.checkNotNullExpressionValue(uri, "data.data!!");
                valueCallback.onReceiveValue(new Uri[]{uri});
                return;
            }
            // With a null callback there is nobody to notify.
            return;
        }
        ValueCallback valueCallback = this.$callback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(new Uri[0]);
        }
    }
}
