// Stand-in for the APM SDK's IAlogUploadStrategy: picks the log files to upload for a time range.
package com.bytedance.apm.alog;

import android.content.Context;

import java.util.List;

public interface IAlogUploadStrategy {
    List<String> getUploadAlogFiles(Context context, String logPath, long startSeconds, long endSeconds);
}
