/*
 * Declares a callback interface that receives a result map from a page.
 */
package com.bytedance.common.flutter.route

class FlutterPageCallBack {
    interface PageCallBack {
        fun onResult(params: Map<String, Any>)
    }
}
