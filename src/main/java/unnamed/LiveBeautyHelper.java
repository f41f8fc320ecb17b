package unnamed;

import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;

/**
 * The beauty values on the camera, each a fraction from 0 to 1: the overall beauty (skin) level,
 * big eyes and face lift, kept in the live preferences so the beauty panel and the next
 * broadcast show them.
 */
public class LiveBeautyHelper {

    public float getBeautyLevel() {
        return LivePluginProperties.BEAUTY_SKIN_PARAM.getValue();
    }

    public void setBeautyLevel(float level) {
        LivePluginProperties.BEAUTY_SKIN_PARAM.setValue(level);
    }

    public void setBeautySkin(float value) {
        LivePluginProperties.BEAUTY_SKIN_PARAM.setValue(value);
    }

    public void setBigEyes(float value) {
        LivePluginProperties.BIG_EYES_PARAM.setValue(value);
    }

    public void setFaceLift(float value) {
        LivePluginProperties.FACE_LIFT_PARAM.setValue(value);
    }
}
