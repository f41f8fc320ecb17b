/*
 * A Kotlin one-argument function object that fills an Intent with feedback web page extras: web
 * view type, a localized title, a flag that hides the more button, and whether new feedback
 * exists.
 */
package unnamed;

import android.content.Intent;

import com.bytedance.buzzvideo.router.impl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackExtrasInitializer extends Lambda<Unit> implements Function1<Intent, Unit> {
    /**
     * Fixed when the object is built and copied into each Intent as has_new_feedback.
     */
    public final boolean $hasNewFeedback;

    public FeedbackExtrasInitializer(boolean hasNewFeedback) {
        // The value 1 passed to Lambda is the arity, matching the single Intent argument of
        // invoke.
        super(1);
        this.$hasNewFeedback = hasNewFeedback;
    }

    public final void putFeedbackExtras(Intent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.putExtra("webview_type", FeedbackSource.FEEDBACK.getValue());
        it.putExtra("title", ContextExtKt.getStringRes(R.string.title_feedbacks));
        it.putExtra("hide_more_button", 1);
        it.putExtra("has_new_feedback", this.$hasNewFeedback);
    }

    @Override
    public Unit invoke(Intent intent) {
        // Writes the extras in place and returns Unit, so the caller keeps its own Intent
        // reference.
        putFeedbackExtras(intent);
        return Unit.INSTANCE;
    }
}
