package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bytedance.ies.web.jsbridge2.BaseStatefulMethod;

import org.json.JSONObject;

/**
 * The "upload" bridge method of a live web page: lets the user pick an image from the page's
 * fragment and answers the page with the picked file's uri.
 */
public class UploadFragment extends BaseStatefulMethod<JSONObject, JSONObject> {
    public static final int REQUEST_CODE = 1001;
    public final Fragment fragment;

    public UploadFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void invoke(JSONObject params, ComponentHolder context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onTerminate() {
    }

    /**
     * A cancelled pick (or no file) answers the page with a failure.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            finishWithFailure();
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("uri", data.getData().toString());
            finishWithResult(result);
        } catch (Exception e) {
            finishWithFailure(e);
        }
    }
}
