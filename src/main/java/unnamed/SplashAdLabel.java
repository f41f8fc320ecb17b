/*
 * Holds the display attributes of a splash-ad label, filled from a JSON object and read through
 * the label-info interface getters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.ad.splash.ISplashAdLabelInfo;

import org.json.JSONObject;

public class SplashAdLabel implements ISplashAdLabelInfo {
    public String bgColorHexStr;
    public String labelText;
    public int positionIndex;
    public String textColorHexStr;

    @Override // com.ss.android.ad.splash.ISplashAdLabelInfo
    public String getBgColorHexStr() {
        return this.bgColorHexStr;
    }

    @Override // com.ss.android.ad.splash.ISplashAdLabelInfo
    public int getPositionIndex() {
        return this.positionIndex;
    }

    @Override // com.ss.android.ad.splash.ISplashAdLabelInfo
    public String getTextColorHexStr() {
        return this.textColorHexStr;
    }

    @Override // com.ss.android.ad.splash.ISplashAdLabelInfo
    public String getLabelText() {
        return this.labelText;
    }

    @NonNull
    public static SplashAdLabel fromJson(@Nullable JSONObject jsonObject) {
        SplashAdLabel label = new SplashAdLabel();
        if (jsonObject != null) {
            label.bgColorHexStr = jsonObject.optString("background_color");
            label.positionIndex = jsonObject.optInt("position");
            label.textColorHexStr = jsonObject.optString("text_color");
            label.labelText = jsonObject.optString("text");
        }
        return label;
    }
}
