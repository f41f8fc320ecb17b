/*
 * Keeps one result callback per route name in a shared map, so native code can receive values that
 * a Flutter page sends back.
 */
package com.bytedance.buzzvideo.flutter.api

/*************************
 * android native侧接受 flutter侧传值方案
 *************************/

object FlutterPageCallBack {

    /*********************************************************************
     * android 目前采用 一个基于路有名称的簿记方式维护了一个接口的集合
     *************************************************************************/
    val routeCallbacks: HashMap<String, PageCallBack> = HashMap()

    fun registerCallBack(routeName: String, callBack: PageCallBack) {
        // Registering a route name that is already present replaces its earlier callback.
        routeCallbacks[routeName] = callBack
    }

    fun unregisterCallBack(routeName: String) {
        routeCallbacks.remove(routeName)
    }

    interface PageCallBack {
        fun onResult(params: Map<String, Any>)
    }
}
