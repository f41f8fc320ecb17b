/*
 * Turns an entry message into a view of the adapter's chosen type.
 */
package com.bytedance.android.livesdk.gift.effect.entry.adapter;

import android.view.View;

import unnamed.EnterMessage;

public interface IEntryViewAdapter<T extends View> {
    T convert(EnterMessage enterMessage);
}
