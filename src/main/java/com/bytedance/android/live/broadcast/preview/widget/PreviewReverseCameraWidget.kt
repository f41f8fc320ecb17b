/*
 * Toolbar button that flips between cameras. A click computes the opposite camera type, and
 * switchCamera stores it and sends two analytics events. It then tells the live-params listener,
 * if one is available, and saves the type to preferences so the next instance starts from it.
 */
package com.bytedance.android.live.broadcast.preview.widget

import android.view.View
import com.bytedance.android.live.broadcast.R
import com.bytedance.android.live.broadcast.preview.widget.base.PreviewToolBaseWidget
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties
import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveParamsListener
import kotlin.jvm.functions.Function0
import unnamed.ChannelBinder
import unnamed.EventBuilder
import unnamed.EventFactory

/**
 * 翻转摄像头控件
 */
class PreviewReverseCameraWidget(
    private val getLiveParamsListener: Function0<ILiveParamsListener?>
) : PreviewToolBaseWidget() {

    private val TITLE_RES = R.string.ttlive_reverse_camera

    // 当前摄像头类型：0 为后置，1 为前置，初始取自已保存的偏好
    private var cameraType: Int = LivePluginProperties.KEY_LIVE_CAMERA_TYPE.value

    override fun getTitleRes(): Int = TITLE_RES

    override fun getIconRes(): Int = R.drawable.ttlive_ic_start_live_camera_switch_c_new

    override fun onClick(view: View) {
        // 在前置与后置之间切换
        switchCamera(1 - cameraType)
    }

    fun reportCameraSwitch() {
        val gm = EventBuilder.create("camera_switch")
        ChannelBinder.bind(gm, dataChannel)
        gm.setEventBelong("live")
        gm.setEventType("click")
        gm.sendAsync()

        val fm = EventFactory.create("ttlive_switch_camera")
        fm.setEventModule("preview")
        fm.putString("select_camera_type", if (cameraType == 0) "back" else "front")
        fm.sendAsync()
    }

    fun switchCamera(targetCameraType: Int) {
        // Assigned before reporting so both events record the new camera, not the old one.
        cameraType = targetCameraType
        reportCameraSwitch()
        getLiveParamsListener()?.onReverseCamera(targetCameraType)
        LivePluginProperties.KEY_LIVE_CAMERA_TYPE.set(cameraType)
    }
}
