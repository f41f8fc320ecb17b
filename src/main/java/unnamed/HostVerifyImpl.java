package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.android.livesdkapi.host.IHostVerify;

/**
 * The host's identity verification before going live. The app ships no verification screen, so
 * nothing is verified: there is no intent and the result stays cancelled.
 */
public class HostVerifyImpl implements IHostVerify {
    @Override
    public Intent getVerifyActivityIntent(Context context) {
        return null;
    }

    @Override
    public void verifyForStartLive(Activity from, int requestCode, String windowMode) {
        verifyForStartLive(from, requestCode, windowMode, null);
    }

    @Override
    public void verifyForStartLive(Activity from, int requestCode, String windowMode, Bundle bundle) {
    }

    @Override
    public int getResultCode() {
        return Activity.RESULT_CANCELED;
    }

    @Override
    public String getReturnUrl() {
        return null;
    }
}
