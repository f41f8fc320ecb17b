// Stand-in for the maker's widget framework (com.bytedance.ies.sdk.widgets): the widget base that
// the live screens use.
package com.bytedance.ies.sdk.widgets;

import com.bytedance.android.live.core.rxutils.autodispose.AutoDisposeConverter;

import unnamed.AutoDisposeUtils;

public class LiveWidget extends Widget {
    /**
     * Ends a subscription when this widget is destroyed.
     */
    public <T> AutoDisposeConverter<T> autoDispose() {
        return AutoDisposeUtils.bindOwner(this);
    }
}
