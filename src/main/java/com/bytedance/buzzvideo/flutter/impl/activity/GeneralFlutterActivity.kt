package com.bytedance.buzzvideo.flutter.impl.activity

/**
 * 通用场景 flutter Activity
 */
class GeneralFlutterActivity : BaseFlutterActivity() {

    /**
     * A fixed value here, unlike SearchActivity, which takes its route from PageRoute.
     */
    override val route: String=""

    // No arguments to prepare
    override fun prepareArguments() {
    }
}
