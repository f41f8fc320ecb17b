/*
 * Declares the calls native code makes into the Flutter side: opening the search screen,
 * dispatching routes from an open URL, and opening a page whose result returns through a
 * FlutterPageCallBack.PageCallBack.
 */
package com.bytedance.buzzvideo.flutter.api

import android.content.Context
import org.json.JSONException

interface FlutterApi {

    fun startSearchActivity(
        context: Context,
        params: HashMap<String, Any>? = null
    )

    /**
     * Both route methods declare JSONException, so Java callers must handle it.
     */
    @Throws(JSONException::class)
    fun dispatchRoute(context: Context, openUrl: String, extraArgs: Map<String, Any?>)

    @Throws(JSONException::class)
    fun handleDispatchRoute(context: Context, openUrl: String, extraArgs: Map<String, Any?>)

    fun startPageForResult(
        context: Context,
        pageRoute: String = "/",
        params: HashMap<String, Any>? = null,
        callBack: FlutterPageCallBack.PageCallBack? = null
    )

    // Does nothing by default
    fun showNewUserInterestDialog(context: Context) {

    }

    // Does nothing by default
    fun showOldUserAgeGenderPage(
        context: Context,
        callBack: FlutterPageCallBack.PageCallBack
    ) {

    }
}
