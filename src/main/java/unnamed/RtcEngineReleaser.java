/*
 * Destroys the engine selected by a key by loading its class by name and invoking its no-argument
 * public destroy method through reflection. Three keys are recognised. Any other key is reported
 * through OnerReport.error with code -1. A null key throws NullPointerException from the string
 * switch.
 */
package unnamed;

import com.ss.video.rtc.oner.report.OnerReport;

import java.lang.reflect.Method;

public final class RtcEngineReleaser {
	public static void releaseEngine(String key) {
		switch (key) {
			case "byte":
				try {
					Class<?> rtcEngineClass = Class.forName("com.ss.video.rtc.engine.RtcEngine");
					Method rtcEngineDestroyMethod = rtcEngineClass.getMethod("destroy");
					// The Class object is passed as the invocation target. Any reflection failure,
					// such as a missing class or method or an exception thrown by destroy, is
					// printed and ends the call.
					rtcEngineDestroyMethod.invoke(rtcEngineClass);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				break;
			case "agora":
				try {
					Class<?> rtcEngineClass = Class.forName("io.agora.rtc.RtcEngine");
					Method rtcEngineDestroyMethod = rtcEngineClass.getMethod("destroy");
					rtcEngineDestroyMethod.invoke(rtcEngineClass);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				break;
			case "zego":
				try {
					Class<?> zegoEngineClass
							= Class.forName("com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.engine.ZegoLiveRoomEngine");
					Method zegoDestroyMethod = zegoEngineClass.getMethod("destroy");
					zegoDestroyMethod.invoke(zegoEngineClass);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				break;
			default:
				OnerReport.error(-1, "unknown data provider: " + key);
				break;
		}

	}
}
