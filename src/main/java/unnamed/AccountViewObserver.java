/*
 * Inflates the account section of the settings layout on demand and binds it to the settings
 * fragment. Each emitted view lifecycle owner reaches onChanged. onChanged does nothing unless the
 * login check passes and the stub proxy still holds a ViewStub. The inflate listener is attached
 * before inflate(), so the binding setup runs as part of inflation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class AccountViewObserver<T> implements Observer<LifecycleOwner> {
    public final Fragment fragment;
    public final SettingFragment settingFragment;

    public AccountViewObserver(Fragment fragment, SettingFragment settingFragment) {
        this.fragment = fragment;
        this.settingFragment = settingFragment;
    }

    // Inflates the account section only when a user is logged in.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(LifecycleOwner lifecycleOwner) {
        // The login state is checked on every emission, so a later emission after login can still
        // inflate the section.
        if (AppHolder.CrashReporterHolder.getInstance().isLogin()) {
            ViewStubProxy viewStubProxy = this.settingFragment.getBinding().accountStub;
            Intrinsics.checkNotNullExpressionValue(viewStubProxy, "binding.settingAccountLyt");
            ViewStub viewStub = viewStubProxy.getViewStub();
            if (viewStub != null) {
                // onInflate sets the fragment as the account handler and sets the view lifecycle
                // owner. executePendingBindings then applies both at once rather than on the next
                // frame.
                viewStubProxy.setOnInflateListener(new ViewStub.OnInflateListener() {

                    @Override // android.view.ViewStub.OnInflateListener
                    public final void onInflate(ViewStub viewStub, View view) {
                        // The cast expects the stub's layout binding to be BaseBinding2 and throws
                        // ClassCastException otherwise.
                        BaseBinding2 binding = (BaseBinding2) viewStubProxy.getBinding();
                        Intrinsics.checkNotNullExpressionValue(binding, "this");
                        binding.setAccount(AccountViewObserver.this.settingFragment);
                        binding.setLifecycleOwner(AccountViewObserver.this.settingFragment.getViewLifecycleOwner());
                        binding.executePendingBindings();
                    }
                });
                ViewStubProxy viewStubProxy2 = this.settingFragment.getBinding().accountStub;
                Intrinsics.checkNotNullExpressionValue(viewStubProxy2, "binding.settingAccountLyt");
                // A ViewStub that has already been inflated has no parent, and inflating it again
                // throws. This check lets repeated emissions pass without inflating twice.
                if (!viewStubProxy2.isInflated()) {
                    viewStub.inflate();
                }
            }
        }
    }
}
