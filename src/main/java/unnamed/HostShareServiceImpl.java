/*
 * Forwards a share-panel request to the BdpShareService obtained from BdpManager, turning the Gson
 * JsonObject into text with toString and parsing that text into a BdpShareInfoModel.
 */
package unnamed;

import com.google.gson.JsonObject;

import android.app.Activity;

import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.serviceapi.hostimpl.share.BdpShareCallback;
import com.bytedance.bdp.serviceapi.hostimpl.share.BdpShareInfoModel;
import com.bytedance.bdp.serviceapi.hostimpl.share.BdpShareService;
import com.bytedance.flutter.vessel.host.api.business.IHostShareService;
import com.bytedance.transbridgefluimpl.util.Calls;

public class HostShareServiceImpl implements IHostShareService {
    @Override
    public void showSharePanel(Activity activity, JsonObject info, Calls.RCallBack<String> callBack) {
        // Looked up on each call; this class keeps no reference to the service between requests.
        BdpShareService service = BdpManager.getInst().getService(BdpShareService.class);
        service.share(activity, BdpShareInfoModel.parse(info.toString()), new BdpShareCallback() {
        });
    }
}
