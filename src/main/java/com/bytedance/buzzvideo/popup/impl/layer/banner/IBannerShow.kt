/*
 * Declares a layer-view extension that takes a banner list and returns a banner list.
 */
package com.bytedance.buzzvideo.popup.impl.layer.banner

import com.bytedance.i18n.calloflayer.core.view.ILayerView
import unnamed.BannerBean

public interface IBannerShow {

    public fun ILayerView.handleBannerShow(bannerList: List<BannerBean>): List<BannerBean>
}
