/*
 * Supplies the start-live checks as a fresh array on each call. The widget calls it once, through
 * a lazy delegate, and runs the checks in array order until one of them intercepts.
 */
package com.bytedance.android.live.broadcast.preview.widget

import com.bytedance.android.live.broadcast.preview.startLiveInterceptor.IStartLiveCheckInterceptor

import unnamed.AccountCheckInterceptor
import unnamed.CoverCheckInterceptor
import unnamed.NetworkCheckInterceptor
import unnamed.RoomStatusInterceptor
import unnamed.ScreenCheckInterceptor
import unnamed.StorageCheckInterceptor

object PreviewStartLiveWidgetInterceptorList : () -> Array<IStartLiveCheckInterceptor> {
    override fun invoke(): Array<IStartLiveCheckInterceptor> {
        // The order sets priority: the account and room-status checks run before the cover,
        // network, storage and screen checks.
        return arrayOf(
            AccountCheckInterceptor(),
            RoomStatusInterceptor(),
            CoverCheckInterceptor(),
            NetworkCheckInterceptor(),
            StorageCheckInterceptor(),
            ScreenCheckInterceptor()
        )
    }
}
