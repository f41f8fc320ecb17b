/*
 * Declares a binding as an abstract base that holds its views and view model as public fields and
 * leaves setViewModel to a subclass. The constructor only stores what it is handed and passes the
 * local field count on to ViewDataBinding. bind either returns the binding already attached to a
 * view or builds an AccountEmailBinding2 for it; that is the only concrete type this class
 * creates.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.account.impl.ui.widget.CountryCodeSpinner;

/**
 * The binding of account_phone_login_fragment: title bar, country code spinner, number field with
 * its error text, and submit; AccountEmailBinding2 binds them to the PhoneLoginFragment.
 */
public abstract class AccountPhoneLoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The title bar is held as its own nested binding rather than as a view.
     */
    @NonNull
    public final AccountTitleBarBinding titleBarBinding;
    @NonNull
    public final CountryCodeSpinner phoneLoginCountryCodeSpinner;
    @NonNull
    public final TextView phoneLoginDescTv;
    @NonNull
    public final EditText phoneLoginNumberEt;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final TextView phoneLoginTitleTv;
    /**
     * Public and nullable: it stays null until something assigns it, and the constructor never
     * does.
     */
    @Nullable
    public PhoneLoginFragment viewModel;

    public AccountPhoneLoginFragmentBinding(DataBindingComponent component, View root, int localFieldCount,
            LinearLayout rootLayout, AccountTitleBarBinding titleBarBinding, CountryCodeSpinner phoneLoginCountryCodeSpinner,
            TextView phoneLoginDescTv, EditText phoneLoginNumberEt, TextView errorTextView, TextView btnSubmit,
            TextView phoneLoginTitleTv) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBarBinding = titleBarBinding;
        this.phoneLoginCountryCodeSpinner = phoneLoginCountryCodeSpinner;
        this.phoneLoginDescTv = phoneLoginDescTv;
        this.phoneLoginNumberEt = phoneLoginNumberEt;
        this.errorTextView = errorTextView;
        this.btnSubmit = btnSubmit;
        this.phoneLoginTitleTv = phoneLoginTitleTv;
    }

    public abstract void setViewModel(@Nullable PhoneLoginFragment viewModel);

    /**
     * The binding already bound to view, or a new one built from it as the mapper would.
     */
    @NonNull
    public static AccountPhoneLoginFragmentBinding bind(@NonNull View view) {
        AccountPhoneLoginFragmentBinding binding = DataBindingUtil.getBinding(view);
        // getDefaultComponent returns null unless a default component was set; the new binding is
        // built with whatever it returns.
        return binding != null ? binding : new AccountEmailBinding2(DataBindingUtil.getDefaultComponent(), view);
    }
}
