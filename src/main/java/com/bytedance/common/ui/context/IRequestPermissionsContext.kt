/*
 * Abstracts a host that supplies a nullable Context and issues permission requests.
 */
package com.bytedance.common.ui.context

import android.content.Context

interface IRequestPermissionsContext {

    fun context(): Context?

    fun requestPermissions(permissions: Array<String>, requestCode: Int)
}
