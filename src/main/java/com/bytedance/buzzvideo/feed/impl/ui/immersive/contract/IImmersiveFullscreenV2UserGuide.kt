/*
 * Extension hooks on ImmersiveFragmentHost: one registers a user-guide delegate, and the other
 * hands it back presses and returns a Boolean.
 */
package com.bytedance.buzzvideo.feed.impl.ui.immersive.contract

import unnamed.ImmersiveFragmentHost

interface IImmersiveFullscreenV2UserGuide {
    fun ImmersiveFragmentHost.registerUserUserGuideDelegate()
    fun ImmersiveFragmentHost.handleBackPressedForUserGuide(): Boolean
}
