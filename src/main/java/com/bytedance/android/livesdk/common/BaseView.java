package com.bytedance.android.livesdk.common;

import com.bytedance.ies.mvp.MVPView;

/**
 * The view side of the live part's contracts: what a presenter (MvpPresenter) attaches to.
 */
public interface BaseView extends MVPView {
}
