/*
 * Registers an "upload" stateful JS bridge method and routes activity results to it. Each time the
 * bridge asks the provider for the method, a new UploadFragment wrapping the given fragment is
 * created and stored. onActivityResult forwards only to the most recently created one.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bytedance.android.livesdk.browser.factory.IJsBridgeManager;
import com.bytedance.android.livesdk.browser.jsbridge.IUploadJSBUtil;
import com.bytedance.ies.web.jsbridge2.BaseStatefulMethod;

public final class UploadJsbUtil implements IUploadJSBUtil {
    public UploadFragment uploadFragment;

    /**
     * The static accessors let the anonymous provider read and write the field through the outer
     * instance.
     */
    public static final UploadFragment getUploadFragment(UploadJsbUtil $this) {
        return $this.uploadFragment;
    }

    public static final void setUploadFragment(UploadJsbUtil $this, UploadFragment uploadFragment2) {
        $this.uploadFragment = uploadFragment2;
    }

    public void registerJsb(IJsBridgeManager jsBridgeManager, Fragment fragment) {
        jsBridgeManager.getJsBridge2().registerStatefulMethod("upload", new BaseStatefulMethod.Provider() {
            @Override
            public final UploadFragment provideMethod() {
                setUploadFragment(UploadJsbUtil.this, new UploadFragment(fragment));
                return getUploadFragment(UploadJsbUtil.this);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UploadFragment uploadFragment2 = this.uploadFragment;
        // Results that arrive before any upload method has been provided are dropped.
        if (uploadFragment2 != null) {
            uploadFragment2.onActivityResult(requestCode, resultCode, data);
        }
    }
}
