/*
 * Flutter activity that renders into a texture, slides in from the right when created, and slides
 * out to the right on finish. Each view passed to setContentView is first wrapped by animHelper, a
 * SwipeDismissHelper built for this activity on first use. It acts as IFlutterAnimatedContext and
 * returns itself through asAnimatedActivity, which subclasses may override.
 */
package com.bytedance.common.flutter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.bytedance.common.util.R

import io.flutter.embedding.android.RenderMode

import unnamed.SwipeDismissHelper

@SuppressLint(
    "ActivityLaunch",
    "ActivityWrongInherit"
)
abstract class FlutterAnimatedActivity : AbsFlutterActivity(), IFlutterAnimatedContext {

    val animHelper: SwipeDismissHelper by lazy {
        SwipeDismissHelper(this@FlutterAnimatedActivity)
    }

    override fun getRenderMode(): RenderMode {
        return RenderMode.texture
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.common_slide_enter_right, R.anim.common_slide_exit_left)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(animHelper.wrapView(view), params)
    }

    override fun setContentView(view: View?) {
        super.setContentView(animHelper.wrapView(view))
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so this exit slide replaces the default finish transition.
        overridePendingTransition(R.anim.common_slide_enter_left, R.anim.common_slide_exit_right)
    }

    override fun getActivity(): Activity = asAnimatedActivity()

    open fun asAnimatedActivity(): FlutterAnimatedActivity {
        return this
    }

    override fun superOverridePendingTransition(enterAnim: Int, exitAnim: Int) {

    }


}
