/*
 * Resolves data-binding objects for the nine account layouts listed in layoutCodes. A layout id is
 * mapped through layoutCodes to a local code from 1 to 9. The root view's tag must then equal that
 * layout's "layout/<name>_0" string, and the matching binding class is constructed over the view.
 * getLayoutId walks the same tags back to layout ids through InnerLayoutIdLookup, and
 * convertBrIdToString names the three binding variables this module knows. collectDependencies
 * lists four mappers from shared modules that the data binding library can also consult.
 */
package com.bytedance.buzzvideo.account.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run 1 to 9, one per layout, and serve only as switch labels in getDataBinder.
     * Each must be unique and above 0, because 0 is what layoutCodes.get returns for an id it
     * lacks.
     */
    private static final int LAYOUT_ACCOUNTCOMMONDIALOG = 1;

    private static final int LAYOUT_ACCOUNTEDITFRAGMENT = 2;

    private static final int LAYOUT_ACCOUNTEMAILLOGINFRAGMENT = 3;

    private static final int LAYOUT_ACCOUNTEMAILREGISTERFRAGMENT = 4;

    private static final int LAYOUT_ACCOUNTEMAILREGISTERINPUTCAPTCHAFRAGMENT = 5;

    private static final int LAYOUT_ACCOUNTEMAILREGISTERSETPASSWORDFRAGMENT = 6;

    private static final int LAYOUT_ACCOUNTPHONELOGINFRAGMENT = 7;

    private static final int LAYOUT_ACCOUNTPHONELOGININPUTCAPTCHAFRAGMENT = 8;

    private static final int LAYOUT_ACCOUNTTITLEBAR = 9;

    /**
     * Holds nine entries, each mapping an R.layout id to a local code. R resolves to the R class
     * in this package, since none is imported.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(9);

    static {
        // Adding a layout needs three things: an entry here, a case in getDataBinder and a tag key
        // in InnerLayoutIdLookup. Missing the entry or the case leaves the layout unresolved.
        // Missing the key makes getLayoutId return 0 for a tag that getDataBinder accepts.
        layoutCodes.put(R.layout.account_common_dialog, LAYOUT_ACCOUNTCOMMONDIALOG);
        layoutCodes.put(R.layout.account_edit_fragment, LAYOUT_ACCOUNTEDITFRAGMENT);
        layoutCodes.put(R.layout.account_email_login_fragment, LAYOUT_ACCOUNTEMAILLOGINFRAGMENT);
        layoutCodes.put(R.layout.account_email_register_fragment, LAYOUT_ACCOUNTEMAILREGISTERFRAGMENT);
        layoutCodes.put(R.layout.account_email_register_input_captcha_fragment, LAYOUT_ACCOUNTEMAILREGISTERINPUTCAPTCHAFRAGMENT);
        layoutCodes.put(R.layout.account_email_register_set_password_fragment, LAYOUT_ACCOUNTEMAILREGISTERSETPASSWORDFRAGMENT);
        layoutCodes.put(R.layout.account_phone_login_fragment, LAYOUT_ACCOUNTPHONELOGINFRAGMENT);
        layoutCodes.put(R.layout.account_phone_login_input_captcha_fragment, LAYOUT_ACCOUNTPHONELOGININPUTCAPTCHAFRAGMENT);
        layoutCodes.put(R.layout.account_title_bar, LAYOUT_ACCOUNTTITLEBAR);
    }

    /**
     * Example: R.layout.account_phone_login_fragment maps to 7, the tag
     * "layout/account_phone_login_fragment_0" matches, and an AccountEmailBinding2 is returned.
     * The same id with the tag "layout/account_title_bar_0" throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Ids from other modules read back as 0 here and drop straight to the null return, leaving
        // them for other mappers.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A missing tag is treated as a hard error for any account layout, before the
            // per-layout tag comparison.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's "_0" tag. A mismatching tag throws inside
            // the case instead of falling through to the next one or to the null return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACCOUNTCOMMONDIALOG: {
                    // Comparing from the literal means a tag of any non-String type fails the
                    // match without a ClassCastException.
                    if ("layout/account_common_dialog_0".equals(tag)) {
                        return new unnamed.AccountCommonDialogBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_common_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ACCOUNTEDITFRAGMENT: {
                    if ("layout/account_edit_fragment_0".equals(tag)) {
                        return new unnamed.AccountEditFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_edit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACCOUNTEMAILLOGINFRAGMENT: {
                    if ("layout/account_email_login_fragment_0".equals(tag)) {
                        return new unnamed.AccountLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_email_login_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACCOUNTEMAILREGISTERFRAGMENT: {
                    if ("layout/account_email_register_fragment_0".equals(tag)) {
                        return new unnamed.AccountEmailRegisterFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_email_register_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACCOUNTEMAILREGISTERINPUTCAPTCHAFRAGMENT: {
                    if ("layout/account_email_register_input_captcha_fragment_0".equals(tag)) {
                        return new unnamed.AccountEmailRegisterInputCaptchaFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_email_register_input_captcha_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACCOUNTEMAILREGISTERSETPASSWORDFRAGMENT: {
                    if ("layout/account_email_register_set_password_fragment_0".equals(tag)) {
                        // The binding class chosen by each case is fixed here and does not follow
                        // the layout name. For example, the set-password layout builds
                        // AccountEmailBinding and the phone-login layout builds
                        // AccountEmailBinding2.
                        return new unnamed.AccountEmailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_email_register_set_password_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACCOUNTPHONELOGINFRAGMENT: {
                    if ("layout/account_phone_login_fragment_0".equals(tag)) {
                        return new unnamed.AccountEmailBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_phone_login_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACCOUNTPHONELOGININPUTCAPTCHAFRAGMENT: {
                    if ("layout/account_phone_login_input_captcha_fragment_0".equals(tag)) {
                        return new unnamed.PhoneLoginCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_phone_login_input_captcha_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACCOUNTTITLEBAR: {
                    if ("layout/account_title_bar_0".equals(tag)) {
                        return new unnamed.AccountTitleBarBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_title_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutCodes. Every known id either returns a binding
        // or throws above.
        return null;
    }

    /**
     * Names one of the three binding-variable ids 0 to 2 from InnerBrLookup. Any other id gives
     * null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Returns a new list on each call with four new mapper instances, starting with the androidx
     * base adapters mapper. The capacity of 4 matches the number added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
        result.add(new com.bytedance.common.list.DataBinderMapperImpl());
        result.add(new com.bytedance.common.util.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for every input. Its only effect is the tag check, which throws when a known
     * layout's first view carries no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // The length guard keeps views[0] from being read on an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * For example, "layout/account_title_bar_0" yields R.layout.account_title_bar, while null, an
     * unknown tag, or a tag from another module yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map lookup returns null for absent keys, and the ternary below converts that to 0
        // rather than unboxing null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variable names indexed by dense ids: 0 is "_all", 1 is "phoneNumber" and 2 is "view".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "phoneNumber");
            sKeys.put(2, "view");
        }
    }

    /**
     * Nine tag-to-layout entries, one per layoutCodes entry. Each key is the exact string that
     * getDataBinder compares the root tag against.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);
        static {
            sKeys.put("layout/account_common_dialog_0", R.layout.account_common_dialog);
            sKeys.put("layout/account_edit_fragment_0", R.layout.account_edit_fragment);
            sKeys.put("layout/account_email_login_fragment_0", R.layout.account_email_login_fragment);
            sKeys.put("layout/account_email_register_fragment_0", R.layout.account_email_register_fragment);
            sKeys.put("layout/account_email_register_input_captcha_fragment_0", R.layout.account_email_register_input_captcha_fragment);
            sKeys.put("layout/account_email_register_set_password_fragment_0", R.layout.account_email_register_set_password_fragment);
            sKeys.put("layout/account_phone_login_fragment_0", R.layout.account_phone_login_fragment);
            sKeys.put("layout/account_phone_login_input_captcha_fragment_0", R.layout.account_phone_login_input_captcha_fragment);
            sKeys.put("layout/account_title_bar_0", R.layout.account_title_bar);
        }
    }
}
