package unnamed;

import android.os.Handler;
import com.ss.android.ugc.effectmanager.effect.model.EffectQRCode;

/**
 * Stands in for the effect platform SDK's task that asks which effect a QR code names (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class QRCodeInfoRequest extends EffectPlatformTask {
    public final EffectQRCode code;

    public QRCodeInfoRequest(HostInfoProvider effectContext, EffectQRCode code, String requestId, Handler handler) {
        super(effectContext, requestId, handler);
        this.code = code;
    }
}
