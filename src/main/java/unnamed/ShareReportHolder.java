/*
 * Mutable wrapper holding one ShareReportResult given at construction.
 */
package unnamed;

import com.bytedance.android.livesdk.chatroom.model.ShareReportResult;

public class ShareReportHolder {

    public ShareReportResult result;

    public ShareReportHolder(ShareReportResult result) {
        this.result = result;
    }
}
