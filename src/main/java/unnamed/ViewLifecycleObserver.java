/*
 * Observer that works in one of two modes, chosen by its constructor. The reporting constructor
 * stores a MainTabReporter and base fragment and leaves delegate null. The delegate constructor
 * leaves the reporter and base fragment null. On each change, onChanged either hands off to the
 * delegate or registers two Function0 actions with ActivityLifecycleHelper on the fragment's
 * current view lifecycle owner.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

/**
 * For each new view lifecycle owner, hooks an enter report and a stay report to that owner through
 * ActivityLifecycleHelper. Built with a ProfileTabDelegate it sets the profile tabs up instead.
 */
public final class ViewLifecycleObserver<T> implements Observer<LifecycleOwner> {
	public final BaseFragment baseFragment$inlined;
	public final Fragment fragment$inlined;
	public final MainTabReporter reporter$inlined;
	/**
	 * Always the same reference as fragment$inlined; onChanged reads neither.
	 */
	public final Fragment fragment;
	public final ProfileTabDelegate delegate;

	@Override
	public final void onChanged(LifecycleOwner value) {
		// A non-null delegate means the second constructor ran and the reporter and base fragment
		// are null, so this branch must return before they are touched.
		if (this.delegate != null) {
			delegate.setupTabs();
			delegate.observeLiveData();
			return;
		}
		// The value argument is not used; the owner is read again from the base fragment.
		LifecycleOwner viewLifecycleOwner = this.baseFragment$inlined.getViewLifecycleOwner();
		final class EnterAction extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				invoke_2();
				return Unit.INSTANCE;
			}

			public final void invoke_2() {
				// Visibility is checked when the action runs, not when it is registered, so a
				// hidden tab's enter is skipped here and left to onHiddenChangedByMainTabPage.
				if (!ViewLifecycleObserver.this.baseFragment$inlined.isHidden()) {
					ViewLifecycleObserver<T> observer = ViewLifecycleObserver.this;
					MainTabReporter.access$reportEnterTab(observer.reporter$inlined, observer.baseFragment$inlined);
				}
			}

			public EnterAction() {
				super(0);
			}
		}
		ActivityLifecycleHelper.runOnEnter(viewLifecycleOwner, new EnterAction());
		LifecycleOwner viewLifecycleOwner2 = this.baseFragment$inlined.getViewLifecycleOwner();
		final class StayAction extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				invoke_2();
				return Unit.INSTANCE;
			}

			public final void invoke_2() {
				if (!ViewLifecycleObserver.this.baseFragment$inlined.isHidden()) {
					// false makes the reporter send the current and previous tab rather than the
					// shifted pair used on hide.
					MainTabReporter.access$reportStayTab(ViewLifecycleObserver.this.reporter$inlined, false);
				}
			}

			public StayAction() {
				super(0);
			}
		}
		ActivityLifecycleHelper.runOnExit(viewLifecycleOwner2, new StayAction());
	}

	public ViewLifecycleObserver(Fragment fragment, MainTabReporter mainTabReporter, BaseFragment baseFragment) {
		this.fragment$inlined = fragment;
		this.reporter$inlined = mainTabReporter;
		this.baseFragment$inlined = baseFragment;
		this.fragment = fragment;
		// A null delegate selects the reporting path in onChanged.
		this.delegate = null;
	}

	public ViewLifecycleObserver(Fragment receiver, ProfileTabDelegate profileTabDelegate) {
		this.fragment$inlined = receiver;
		this.reporter$inlined = null;
		this.baseFragment$inlined = null;
		this.fragment = receiver;
		this.delegate = profileTabDelegate;
	}

}
