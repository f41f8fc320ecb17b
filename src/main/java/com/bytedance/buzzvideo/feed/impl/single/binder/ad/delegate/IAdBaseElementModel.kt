/*
 * Read-only ad content for one element, such as title, label, button, images and ad-choice link,
 * plus two mutable divider flags.
 */
package com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate

interface IAdBaseElementModel {
    var showBottomDivider: Boolean
    var showTopDivider: Boolean
    val title: String?
    val label: String?
    val buttonText: String?
    val source: String?
    val imageUrl: String?
    val adChoiceUrl: String?
    val showAdChoice: Boolean
    val advertiserIconUrl: String?
}
