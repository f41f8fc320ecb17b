/*
 * Holds the subscribe-list fragment as the data binding variable BR.fragment. setVariable routes
 * generic variable sets by id to setFragment, and bind reuses any binding already attached to the
 * view instead of making another. The pending-binding and execute hooks do no work, so setting the
 * variable only records it and notifies observers.
 */
package com.bytedance.buzzvideo.home.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.SubscribeListFragment;

/**
 * The binding of home_subscribe_list_fragment: the list the fragment fills through its adapter; the
 * layout binds no expression, so only the fragment variable is kept.
 */
public class HomeSubscribeListFragmentBinding extends ViewDataBinding {
    @Nullable
    protected SubscribeListFragment fragment;

    protected HomeSubscribeListFragmentBinding(DataBindingComponent component, View root) {
        // The 0 is the count of observed fields, which is why onFieldChange always returns false;
        // setRootTag attaches this binding to root so DataBindingUtil.getBinding in bind finds it
        // on later calls.
        super(component, root, 0);
        setRootTag(root);
    }

    public void setFragment(@Nullable SubscribeListFragment fragment) {
        this.fragment = fragment;
        notifyPropertyChanged(BR.fragment);
    }

    @Nullable
    public SubscribeListFragment getFragment() {
        return fragment;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            // The cast throws ClassCastException if a different type is passed under BR.fragment;
            // any other id returns false so the caller knows the variable was not taken.
            setFragment((SubscribeListFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * The binding already bound to view, or a new one made for it.
     */
    @NonNull
    public static HomeSubscribeListFragmentBinding bind(@NonNull View view) {
        HomeSubscribeListFragmentBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : new HomeSubscribeListFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
