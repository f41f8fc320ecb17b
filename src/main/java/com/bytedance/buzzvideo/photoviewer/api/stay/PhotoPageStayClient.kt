/*
 * Callbacks that report when the photo viewer is entered, left or paged.
 */
package com.bytedance.buzzvideo.photoviewer.api.stay

import unnamed.ExitScene
import unnamed.LaunchScene

interface PhotoPageStayClient {

    fun onEnterPhotoView(enterType: LaunchScene)

    fun onLeavePhotoView(leaveType: ExitScene)

    fun onPhotoViewPagerSelected(selectedPos: Int)
}
