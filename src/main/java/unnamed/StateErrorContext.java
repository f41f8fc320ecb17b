/*
 * Tracks an error state view for a fragment screen and fills a common state layout from a load
 * error. registerErrorContext observes the fragment's view lifecycle owner and passes each change
 * to a StateObserver along with the content LiveData and the container. isErrorViewShowing reports
 * whether the stored state view is attached to the container's view. The companion's
 * updateErrorView shows or hides the icon, title, message and action button depending on which
 * parts the error supplies. Factory2 creates fresh instances through the
 * IStateErrorContext.Factory interface.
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
     * isErrorViewShowing reports false while this is null.
     */
    public StateView stateView;
    public StateLayoutBinding stateBinding;

    public boolean isErrorViewShowing(@NonNull StateViewContainer container) {
        boolean showing;
        StateView view = stateView;
        if (view != null) {
            showing = view.isAttached(container.getStateViewContainer());
        } else {
            showing = false;
        }

        return showing;
    }

    public void registerErrorContext(@NonNull Fragment fragment, @NonNull LiveData<DataResult> contentLiveData, @NonNull StateViewContainer container) {
        // Observes with the fragment as lifecycle owner, so the observer stays registered for the
        // fragment's lifetime rather than one view's. The fragment is passed to StateObserver
        // twice, alongside this context.
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, new StateObserver(fragment, this, fragment, contentLiveData, container));
    }


    public static final class Factory2 implements IStateErrorContext.Factory {
        @NonNull
        public IStateErrorContext newErrorContext() {
            // Each call returns a new instance, so no state view is shared between callers.
            return new StateErrorContext();
        }
    }

    public static final class Companion {
        public final void updateErrorView( @NonNull CommonStateLayoutBinding binding,  @NonNull LoadError error) {
            View iconView2 = binding.commonStateIconIv;
            Intrinsics.checkNotNullExpressionValue(iconView2, "commonStateIconIv");
            int iconRes = error.getIconRes();
            String title = error.getTitle();
            String message = error.getMessage();
            int buttonRes = error.getButtonTextRes();
            View.OnClickListener buttonListener = error.getOnClickListener();
            // A resource id of 0 means no icon: the view is hidden and setImageResource is not
            // called.
            iconView2.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
            if (iconRes != 0) {
                binding.commonStateIconIv.setImageResource(iconRes);
            }

            TextView titleView = binding.commonStateTitleTv;
            Intrinsics.checkNotNullExpressionValue(titleView, "commonStateTitleTv");
            // The title is shown only when it is non-null and not blank, so whitespace alone hides
            // it; the text is set even when the view is hidden.
            titleView.setVisibility(title != null && !StringsKt.isBlank(title) ? View.VISIBLE : View.GONE);
            binding.commonStateTitleTv.setText((CharSequence)title);
            TextView messageView = binding.commonStateMsgTv;
            Intrinsics.checkNotNullExpressionValue(messageView, "commonStateMsgTv");
            messageView.setVisibility(message != null && !StringsKt.isBlank(message) ? View.VISIBLE : View.GONE);
            binding.commonStateMsgTv.setText((CharSequence)message);
            TextView shownTitleView = binding.commonStateTitleTv;
            Intrinsics.checkNotNullExpressionValue(shownTitleView, "commonStateTitleTv");
            // When the title is hidden, the message gets a 4dp top margin.
            if (!(shownTitleView.getVisibility() == View.VISIBLE)) {
                TextView spacedMessageView = binding.commonStateMsgTv;
                Intrinsics.checkNotNullExpressionValue(spacedMessageView, "commonStateMsgTv");
                ViewUtilsKt.setMarginTop(spacedMessageView, DensityUtils.dpToPx(4), true);
            }

            View actionButton = binding.commonStateActionBtn;
            Intrinsics.checkNotNullExpressionValue(actionButton, "commonStateActionBtn");
            // A zero text resource hides the button without touching its text or click listener.
            actionButton.setVisibility(buttonRes != 0 ? View.VISIBLE : View.GONE);
            if (buttonRes != 0) {
                binding.commonStateActionBtn.setText(buttonRes);
                binding.commonStateActionBtn.setOnClickListener(buttonListener);
            }

        }

        public Companion() {
        }

        /**
         * Only delegates to the no-argument constructor; the static companion field is created
         * through this one with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
