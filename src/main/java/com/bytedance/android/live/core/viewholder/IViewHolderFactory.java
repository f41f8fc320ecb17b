/*
 * Factory contract that builds a BaseViewHolder inside a parent ViewGroup from any number of extra
 * arguments.
 */
package com.bytedance.android.live.core.viewholder;

import android.view.ViewGroup;

import unnamed.BaseViewHolder;

public interface IViewHolderFactory {
    BaseViewHolder create(ViewGroup parent, Object... args);
}
