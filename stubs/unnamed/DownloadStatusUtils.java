// Stand-in for the downloader SDK's status helper over its statuses (1 prepare, 2 start,
// 3 connected, 4 downloading, 5 retry, -1 failed, -2 paused, -3 done, -4 canceled, -7 intercepted):
// failed is -1; uncompleted is a download under way or paused.
package unnamed;

public final class DownloadStatusUtils {
    private DownloadStatusUtils() {
    }

    public static boolean isFailedStatus(int status) {
        return status == -1;
    }

    public static boolean isUnCompletedStatus(int status) {
        return (status >= 1 && status <= 5) || status == -2;
    }
}
