/*
 * Supplies a single RemoteViews for a message notification.
 */
package com.bytedance.buzzvideo.push.impl.notify.viewholder

import android.widget.RemoteViews

interface IMessageRemoteViewHolder {
    fun provideRemoteViews(): RemoteViews
}
