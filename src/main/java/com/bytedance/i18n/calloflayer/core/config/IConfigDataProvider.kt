/*
 * Supplies config text, locally as a return value or remotely through a callback.
 */
package com.bytedance.i18n.calloflayer.core.config

interface IConfigDataProvider {
    fun provideLocalResponse(): String?

    fun provideRemoteResponse(parseData: (String) -> Unit)
}
