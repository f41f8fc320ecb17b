/*
 * Base Flutter activity that, right after creation, opens two method channels on its engine's Dart
 * executor. One uses the standard codec and one uses JSON, and both route to methodCallHandler.
 */
package com.bytedance.buzzvideo.flutter.impl.activity

import android.os.Bundle
import com.bytedance.common.flutter.FlutterAnimatedActivity
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodChannel
import unnamed.FlutterGlobalMethodHandler

abstract class BaseFlutterActivity : FlutterAnimatedActivity() {

    /**
     * Subclasses may override this handler. It is read only once, in initChannels, so later
     * changes do not reach the channels.
     */
    open var methodCallHandler: MethodChannel.MethodCallHandler = FlutterGlobalMethodHandler()

    lateinit var globalChannel: MethodChannel
    lateinit var globalChannelJson: MethodChannel

    fun initChannels() {
        globalChannel = MethodChannel(flutterEngine?.dartExecutor, "buzzvideo/global_channel")
        globalChannelJson =
            MethodChannel(
                flutterEngine?.dartExecutor,
                "buzzvideo/global_channel_json",
                JSONMethodCodec.INSTANCE
            )
        globalChannel.setMethodCallHandler(methodCallHandler)
        globalChannelJson.setMethodCallHandler(methodCallHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initChannels()
    }
}
