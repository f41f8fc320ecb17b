/*
 * Manages an error state view for a fragment. registerErrorContext waits for the fragment's view
 * lifecycle owner and hands the setup to a StateObserver, which creates stateView and fills
 * stateBinding, while isErrorViewShowing checks whether that view is attached to the container.
 * The companion's updateErrorView fills the error layout from a LoadError. Factory2 returns a new
 * context on every call, so each context owns its own view and binding.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.bytedance.common.ui.context.IStateErrorContext;
import com.bytedance.common.ui.context.StateViewContainer;

public final class StateErrorContext implements IStateErrorContext {
    public static final Companion companion =
            new Companion((DefaultConstructorMarker)null);
    /**
     * Null until a view lifecycle owner appears, and null again once that view is destroyed;
     * StateObserver sets and clears it.
     */
    public StateView stateView;
    /**
     * Bound the first time an error is shown, then reused for later errors on the same view.
     */
    public StateLayoutBinding stateBinding;

    public boolean isErrorViewShowing(@NonNull StateViewContainer container) {
        boolean showing;
        StateView view = stateView;
        // With no state view yet, the error view counts as not showing.
        if (view != null) {
            showing = view.isAttached(container.getStateViewContainer());
        } else {
            showing = false;
        }

        return showing;
    }

    public void registerErrorContext(@NonNull Fragment $this$registerErrorContext, @NonNull LiveData<DataResult> contentLiveData, @NonNull StateViewContainer container) {
        // Observes with the fragment itself as owner, so every new view lifecycle owner, such as
        // after the view is recreated, runs the setup again.
        $this$registerErrorContext.getViewLifecycleOwnerLiveData().observe($this$registerErrorContext, new StateObserver($this$registerErrorContext, this, $this$registerErrorContext, contentLiveData, container));
    }


    public static final class Factory2 implements IStateErrorContext.Factory {
        @NonNull
        public IStateErrorContext newErrorContext() {
            return new StateErrorContext();
        }
    }

    public static final class Companion {
        public final void updateErrorView( @NonNull CommonStateLayoutBinding $this$updateErrorView,  @NonNull LoadError error) {
            View iconView2 = $this$updateErrorView.commonStateIconIv;
            Intrinsics.checkNotNullExpressionValue(iconView2, "commonStateIconIv");
            int iconRes = error.getIconRes();
            String title = error.getTitle();
            String message = error.getMessage();
            int buttonRes = error.getButtonTextRes();
            View.OnClickListener buttonListener = error.getOnClickListener();
            // A zero resource id hides the icon; otherwise the icon is shown and its image is set.
            iconView2.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
            if (iconRes != 0) {
                $this$updateErrorView.commonStateIconIv.setImageResource(iconRes);
            }

            TextView titleView = $this$updateErrorView.commonStateTitleTv;
            Intrinsics.checkNotNullExpressionValue(titleView, "commonStateTitleTv");
            // Title and message each show only when non-null and not blank. Their text is set
            // either way, so a hidden view still holds the value.
            titleView.setVisibility(title != null && !StringsKt.isBlank(title) ? View.VISIBLE : View.GONE);
            $this$updateErrorView.commonStateTitleTv.setText((CharSequence)title);
            TextView messageView = $this$updateErrorView.commonStateMsgTv;
            Intrinsics.checkNotNullExpressionValue(messageView, "commonStateMsgTv");
            messageView.setVisibility(message != null && !StringsKt.isBlank(message) ? View.VISIBLE : View.GONE);
            $this$updateErrorView.commonStateMsgTv.setText((CharSequence)message);
            TextView shownTitleView = $this$updateErrorView.commonStateTitleTv;
            Intrinsics.checkNotNullExpressionValue(shownTitleView, "commonStateTitleTv");
            // Visibility 0 is View.VISIBLE. When the title is hidden, the message gets a 4 dp top
            // margin instead.
            if (!(shownTitleView.getVisibility() == 0)) {
                TextView spacedMessageView = $this$updateErrorView.commonStateMsgTv;
                Intrinsics.checkNotNullExpressionValue(spacedMessageView, "commonStateMsgTv");
                ViewUtilsKt.setMarginTop(spacedMessageView, DensityUtils.dpToPx(4), true);
            }

            View actionButton = $this$updateErrorView.commonStateActionBtn;
            Intrinsics.checkNotNullExpressionValue(actionButton, "commonStateActionBtn");
            // The button shows only with a non-zero text resource, and its text and listener are
            // set only then. A hidden button therefore keeps any earlier text and listener.
            actionButton.setVisibility(buttonRes != 0 ? View.VISIBLE : View.GONE);
            if (buttonRes != 0) {
                $this$updateErrorView.commonStateActionBtn.setText(buttonRes);
                $this$updateErrorView.commonStateActionBtn.setOnClickListener(buttonListener);
            }

        }

        public Companion() {
        }

        /**
         * Used by the companion field initializer; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
