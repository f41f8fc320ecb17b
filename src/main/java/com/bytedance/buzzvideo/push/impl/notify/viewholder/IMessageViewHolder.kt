/*
 * Supplies separate large and small RemoteViews for a message notification.
 */
package com.bytedance.buzzvideo.push.impl.notify.viewholder

import android.widget.RemoteViews

interface IMessageViewHolder {
    fun provideLargeRemoteViews(): RemoteViews
    fun provideSmallRemoteViews(): RemoteViews
}
