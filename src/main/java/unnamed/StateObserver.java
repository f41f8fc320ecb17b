/*
 * Runs when the fragment's view lifecycle owner changes. It gives the error context a new
 * StateView, observes the content LiveData on the view lifecycle, and clears the view and binding
 * when that lifecycle is destroyed. Each LoadError result shows the state view in the container
 * and fills its error layout through the companion's updateErrorView, and any other result hides
 * the view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bytedance.buzzvideo.data.R;
import com.bytedance.common.ui.context.StateViewContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class StateObserver<T> implements Observer<LifecycleOwner> {
    public final Fragment fragment;
    public final StateErrorContext errorContext;
    public final Fragment viewFragment;
    public final LiveData contentLiveData;
    public final StateViewContainer container;

    public final void onChanged(LifecycleOwner lifecycleOwner) {
        // A new StateView replaces any earlier one on each call, while the binding is left to be
        // bound again lazily.
        errorContext.stateView = new StateView(R.layout.buzz_state_scroll_layout);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // results never reach a view that is gone.
        contentLiveData.observe(this.viewFragment.getViewLifecycleOwner(), new Observer<DataResult>() {
            public final void onChanged(DataResult result) {
                ViewGroup stateViewContainer = StateObserver.this.container.getStateViewContainer();
                if (result instanceof LoadError) {
                    StateView stateView = StateObserver.this.errorContext.stateView;
                    if (stateView != null) {
                        // show passes a view to this callback, which binds it if needed and fills
                        // it from the error.
                        stateView.show(stateViewContainer, -1, new Function1() {
                            public Object invoke(Object view) {
                                this.bindErrorView((View) view);
                                return Unit.INSTANCE;
                            }

                            public final void bindErrorView( @NotNull View view) {
                                CommonStateLayoutBinding commonStateLyt;
                                StateErrorContext.Companion companion;
                                Intrinsics.checkNotNullParameter(view, "view");
                                // Binds only once per view lifecycle; the destroy hook resets
                                // stateBinding so the next view is bound anew.
                                if (StateObserver.this.errorContext.stateBinding == null) {
                                    errorContext.stateBinding = StateLayoutBinding.bind(view);
                                }

                                companion = StateErrorContext.companion;
                                StateLayoutBinding binding = errorContext.stateBinding;
                                // Fails fast if the binding is still null, which the branch above
                                // rules out.
                                Intrinsics.checkNotNull(binding);

                                commonStateLyt = binding.commonStateLyt;
                                Intrinsics.checkNotNullExpressionValue(commonStateLyt, "stateViewBinding!!.commonStateLyt");
                                // The cast holds because the instanceof check above already
                                // matched LoadError.
                                companion.updateErrorView(commonStateLyt, (LoadError) result);
                            }
                        });
                    }
                } else {
                    // Any result that is not a LoadError, including null, hides the state view.
                    StateView stateView = StateObserver.this.errorContext.stateView;
                    if (stateView != null) {
                        stateView.hide(stateViewContainer);
                    }
                }

            }
        });
        LifecycleOwner viewLifecycleOwner = this.viewFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Drop the state view and its binding once the view lifecycle ends
        ActivityLifecycleHelper.doOnDestroy(viewLifecycleOwner, new Function0() {
            public Object invoke() {
                // Clearing both makes isErrorViewShowing report false, and lets the next view
                // lifecycle create a new view and bind it again.
                errorContext.stateView = null;
                errorContext.stateBinding = null;
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * In registerErrorContext, both fragment arguments are the same fragment.
     */
    public StateObserver(Fragment fragment, StateErrorContext errorContext, Fragment viewFragment, LiveData contentLiveData, StateViewContainer container) {
        this.fragment = fragment;
        this.errorContext = errorContext;
        this.viewFragment = viewFragment;
        this.contentLiveData = contentLiveData;
        this.container = container;
    }
}
