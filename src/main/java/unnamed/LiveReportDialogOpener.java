/*
 * Opens the live SDK's report flow for a user by building a report request and handing it, with
 * the caller's context, to the global live service.
 */
package unnamed;

import android.content.Context;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.utility.IOpenReportDialog;
import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdkapi.service.ILiveService;

public class LiveReportDialogOpener implements IOpenReportDialog {

    @Override
    public void openReportDialog(Context context, User user) {
        ILiveService liveService = TTLiveSDKContext.getLiveService();
        // The user's id fills both id slots, and the request is tagged with the fixed source
        // string.
        LiveReportRequest request = new LiveReportRequest(0L, user.getId(), user.getId(), user.getSecUid(), "start_broadcast");
        request.setUser(user);
        liveService.liveReport(context, request);
    }
}
