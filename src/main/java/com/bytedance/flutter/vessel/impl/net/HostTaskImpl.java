/*
 * Runs download and upload tasks on behalf of the Flutter side and reports their progress back as
 * bridge events posted to a given view. Downloads go through the shared Downloader, are saved
 * under the app's files directory, and are refused when the target path would escape it. Uploads
 * pick an image or video uploader, keep it in a map keyed by a generated task ID, and feed its
 * listener events through handleNotify. That map entry lives until the upload completes, fails or
 * is cancelled, and the uploader is stopped and closed at that point.
 */
package com.bytedance.flutter.vessel.impl.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.bytedance.flutter.vessel.bridge.VesselBridgeManager;
import com.bytedance.flutter.vessel.host.api.network.IHostTaskService;
import com.bytedance.flutter.vessel.utils.GsonUtils;
import com.bytedance.flutter.vessel.utils.IdGen;
import com.bytedance.flutter.vessel.utils.Utils;
import com.ss.android.socialbase.downloader.depend.AbsDownloadListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.ttuploader.TTImageInfo;
import com.ss.ttuploader.TTImageUploader;
import com.ss.ttuploader.TTImageUploaderListener;
import com.ss.ttuploader.TTVideoInfo;
import com.ss.ttuploader.TTVideoUploader;
import com.ss.ttuploader.TTVideoUploaderListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;

/**
 * 执行下载和上传任务
 */
public class HostTaskImpl implements IHostTaskService {

    /**
     * Event codes as delivered by the uploader listeners' onNotify; handleNotify compares the raw
     * event value against these.
     */
    private static final int UPLOAD_COMPLETE = 1;
    private static final int UPLOAD_FAIL = 2;
    private static final int UPLOAD_PROGRESS_UPDATE = 3;


    private static final String UPLOAD_DEFAULT_DOMAIN = "vas-lf-x.snssdk.com";

    private static final int UPLOAD_CANCEL = 4;


    /**
     * Kept for the Downloader, which needs a context both to start and to cancel tasks.
     */
    private Context context;
    /**
     * Base directory for every download; doDownloadFile resolves save paths relative to it and
     * rejects targets outside it.
     */
    private File fileDir;

    /**
     * Live uploaders keyed by the task ID returned to Flutter, so cancelUpload and releaseUploader
     * can find them later.
     */
    private Map<Long, TTImageUploader> imageUploaderMap;
    private Map<Long, TTVideoUploader> videoUploaderMap;

    public HostTaskImpl(Context context) {
        this.context = context;
        fileDir = context.getFilesDir();

        imageUploaderMap = new HashMap<>();
        videoUploaderMap = new HashMap<>();
    }

    /**
     * 将文件全路径拆分为文件名和目录
     *
     * @return first为文件名，second为目录
     */
    private Pair<String, String> generateFileName(String fullPath) {
        // Splits at the last slash. For example "a/b/c.txt" gives name "c.txt" and directory
        // "a/b/", and "a/" gives name "" and directory "a/".
        String path = "";
        String fileName = "";
        if (TextUtils.isEmpty(fullPath)) {
            // With no path given, a timestamp-based name such as "1700000000000.tmp" is used and
            // the file lands directly in the base directory.
            fileName = System.currentTimeMillis() + ".tmp";// 文件名
            path = "";
            return new Pair<>(fileName, path);
        } else {
            Pattern p = Pattern.compile("(.*\\/)([^\\/]*)$");
            Matcher m = p.matcher(fullPath);

            // A bare name with no slash is returned whole, with an empty directory.
            if (!fullPath.contains("/")) {//路径不存在，返回文件名
                return new Pair<>(fullPath, path);
            }
            if (m.find()) {
                path = m.group(1);
                fileName = m.group(2);
            }
            return new Pair<>(fileName, path);
        }
    }

    /**
     * 判断目标文件是否位于应用文件目录之内
     */
    private boolean isInsideFileDir(File target) {
        try {
            // Canonical paths resolve "..", "." and symlinks, so "files/../x" is compared by where
            // it really points.
            String base = fileDir.getCanonicalPath();
            String path = target.getCanonicalPath();
            // Appending the separator stops a sibling like "/data/files2" from matching base
            // "/data/files" by prefix alone. An IOException counts as outside.
            return path.equals(base) || path.startsWith(base + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 停止并释放任务对应的上传器
     */
    private void releaseUploader(long taskID) {
        // Looks in both maps because the caller only has the task ID. Removing first means a
        // second completion or failure event finds nothing and does nothing.
        TTVideoUploader uploader = videoUploaderMap.remove(taskID);
        if (uploader != null) {
            uploader.stop();
            uploader.close();
        }
        TTImageUploader imageUploader = imageUploaderMap.remove(taskID);
        if (imageUploader != null) {
            imageUploader.stop();
            imageUploader.close();
        }
    }

    /**
     * 通知flutter侧上传状态更新
     */
    private void handleNotify(View view, long taskID, int state, long progress) {
        // Events other than complete, fail and progress post nothing and leave the uploader in its
        // map.
        switch (state) {
            case UPLOAD_COMPLETE:
                JsonObject data = new JsonObject();
                data.addProperty("task_id", taskID);
                VesselBridgeManager.postEventToFlutter(view, "upload_complete", data);
                // Completion and failure are terminal, so the uploader is released right after
                // Flutter is told.
                releaseUploader(taskID);
                break;
            case UPLOAD_FAIL:
                data = new JsonObject();
                data.addProperty("task_id", taskID);
                VesselBridgeManager.postEventToFlutter(view, "upload_fail", data);
                releaseUploader(taskID);
                break;
            case UPLOAD_PROGRESS_UPDATE:
                data = new JsonObject();
                data.addProperty("task_id", taskID);
                // The progress value is the listener's offset argument, passed through unchanged.
                data.addProperty("progress", progress);
                VesselBridgeManager.postEventToFlutter(view, "upload_progress_update", data);
                break;
        }
    }

    /**
     * 上传图片
     *
     * @param params flutter侧传过来的参数
     * @return 返回任务ID
     */
    private long uploadImage(final View view, JsonObject params) {
        TTImageUploader imageUploader = null;
        try {
            // If the uploader can't be constructed, Integer.MIN_VALUE is returned in place of a
            // task ID, and Flutter must treat it as a failure.
            imageUploader = new TTImageUploader();
        } catch (Exception e) {
            e.printStackTrace();
            return Integer.MIN_VALUE;
        }

        // The upload host is taken from the "url" parameter; if no domain can be extracted, the
        // default domain is used.
        String domain = Utils.getDomainFromUrl(params.get("url").getAsString());
        if (TextUtils.isEmpty(domain)) {
            domain = UPLOAD_DEFAULT_DOMAIN;
        }
        String filePath = params.get("filePath").getAsString(); // 上传本地图片文件路径

        // Only the "userKey" and "authorization" entries of the header map are used. Both stay
        // empty strings when no header is supplied.
        Map<String, String> headers = GsonUtils.fromJsonToMap(params.get("header"));
        String userKey = "";
        String authorization = "";
        if (headers != null) {
            userKey = Utils.getSafeStringFromMap("userKey", headers);
            authorization = Utils.getSafeStringFromMap("authorization", headers);
        }

        // Registers a single file, so the count is 1 and the array holds that one path.
        imageUploader.setFilePath(1, new String[]{filePath});
        imageUploader.setUserKey(userKey);
        imageUploader.setAuthorization(authorization);
        imageUploader.setImageUploadDomain(domain);

        // 开始上传
        final long taskId = IdGen.get().nextId();
        imageUploader.setListener(new TTImageUploaderListener() {
            @Override
            public void onNotify(int event, long offset, TTImageInfo info) {
                handleNotify(view, taskId, event, offset);
            }
        });

        // The uploader is put into the map before start(). If it were added afterwards and start
        // reported completion straight away, releaseUploader would find nothing and the entry
        // would linger.
        imageUploaderMap.put(taskId, imageUploader);
        imageUploader.start();
        return taskId;
    }

    /**
     * 上传视频
     *
     * @param params flutter侧传过来的参数
     * @return 返回任务ID
     */
    private long uploadVideo(final View view, JsonObject params) {
        // Same flow as uploadImage, using the video uploader and its own path and domain setters.
        TTVideoUploader uploader = null;
        try {
            uploader = new TTVideoUploader();
        } catch (Exception e) {
            e.printStackTrace();
            return Integer.MIN_VALUE;
        }

        String domain = Utils.getDomainFromUrl(params.get("url").getAsString());
        if (TextUtils.isEmpty(domain)) {
            domain = UPLOAD_DEFAULT_DOMAIN;
        }
        String filePath = params.get("filePath").getAsString(); // 上传本地视频文件路径

        Map<String, String> headers = GsonUtils.fromJsonToMap(params.get("header"));
        String userKey = "";
        String authorization = "";
        if (headers != null) {
            userKey = Utils.getSafeStringFromMap("userKey", headers);
            authorization = Utils.getSafeStringFromMap("authorization", headers);
        }

        uploader.setPathName(filePath);
        uploader.setUserKey(userKey);
        uploader.setAuthorization(authorization);
        uploader.setVideoUploadDomain(domain);

        // 开始上传
        final long taskId = IdGen.get().nextId();
        // The remaining listener callbacks are satisfied with no-op or default answers; only
        // onNotify reaches Flutter.
        uploader.setListener(new TTVideoUploaderListenerInVessel() {
            @Override
            public void onNotify(int event, long offset, TTVideoInfo info) {
                handleNotify(view, taskId, event, offset);
            }

            @Override
            public String getStringFromExtern(int key) {
                return null;
            }

            @Override
            public int videoUploadCheckNetState(int errorCode, int tryCount) {
                return 0;
            }

            @Override
            public void onLog(int what, int code, String info) {

            }
        });

        videoUploaderMap.put(taskId, uploader);
        uploader.start();
        return taskId;
    }

    /**
     * Supplies an empty onUploadVideoStage so the anonymous listener in uploadVideo only has to
     * implement the other callbacks.
     */
    public abstract class TTVideoUploaderListenerInVessel implements TTVideoUploaderListener {

        @Override
        public void onUploadVideoStage(int stage, long fileSize) {

        }
    }

    /**
     * 取消下载
     */
    @Override
    public void cancelDownload(int taskID) {
        Downloader.getInstance(context).cancel(taskID);
    }

    /**
     * 取消上传
     */
    @Override
    public void cancelUpload(long taskID) {
        // Video tasks are checked first, then image tasks. An unknown ID is silently ignored, and
        // unlike completion or failure, no event is posted to Flutter.
        TTVideoUploader uploader = videoUploaderMap.get(taskID);
        if (uploader != null) {
            uploader.stop();
            uploader.close();
            videoUploaderMap.remove(taskID);
            return;
        }
        TTImageUploader imageUploader = imageUploaderMap.get(taskID);
        if (imageUploader != null) {
            imageUploader.stop();
            imageUploader.close();
            imageUploaderMap.remove(taskID);
            return;
        }
    }

    /**
     * 下载文件
     *
     * @param params flutter侧传过来的参数
     * @return 返回任务ID
     */
    public int doDownloadFile(final View view, JsonObject params) {
        // A missing "filePath" becomes "", which yields a timestamp-named file in the base
        // directory.
        String fileUrl = params.get("url").getAsString();
        Pair<String, String> pair = generateFileName(
                GsonUtils.isNotNull(params.get("filePath")) ? params.get("filePath").getAsString() : "");
        Map<String, String> headers = GsonUtils.isNotNull(params.get("header"))
                ? GsonUtils.fromJsonToMap(params.get("header")) : null;

        File saveDir = new File(fileDir, pair.second);
        // Rejects paths that leave the files directory. For example, filePath "../x" resolves to a
        // sibling of the base directory and returns Integer.MIN_VALUE without starting a download.
        if (!isInsideFileDir(new File(saveDir, pair.first))) {
            return Integer.MIN_VALUE;
        }

        // Stays null when no header is supplied, and each header entry becomes one HttpHeader
        // otherwise.
        List<HttpHeader> extraHeaders = null;
        if (headers != null) {
            extraHeaders = new LinkedList<>();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                extraHeaders.add(new HttpHeader(entry.getKey(), entry.getValue()));
            }
        }

        // The download ID is returned to Flutter and is the ID that later events carry as task_id
        // and that cancelDownload expects.
        return Downloader.with(context)
                // 下载的url，必传参数
                .url(fileUrl)
                // 设置下载文件名
                .name(pair.first)
                // 设置下载文件在本地的存储路径
                .savePath(saveDir.getAbsolutePath())
                .extraHeaders(extraHeaders)
                .mainThreadListener(new AbsDownloadListener() {

                    @Override
                    public void onProgress(DownloadInfo info) {
                        if (info == null) {
                            return;
                        }
                        // A final progress report is left to onSuccessed. This check also returns
                        // early when both counts are 0, so that case never reaches the division.
                        if (info.getCurBytes() == info.getTotalBytes()) {
                            // 下载完成时不上报进度
                            return;
                        }
                        // For example, 250 of 1000 bytes gives 25.0. The raw byte counts are sent
                        // alongside the percentage.
                        double percent = (double) info.getCurBytes() / (double) info.getTotalBytes() * 100.0;
                        JsonObject data = new JsonObject();
                        data.addProperty("task_id", info.getId());
                        data.addProperty("progress", percent);
                        data.addProperty("total_bytes_done", info.getCurBytes());
                        data.addProperty("total_bytes_expected", info.getTotalBytes());
                        VesselBridgeManager.postEventToFlutter(view, "download_progress_update", data);
                    }

                    @Override
                    public void onSuccessed(DownloadInfo info) {
                        super.onSuccessed(info);

                        JsonObject data = new JsonObject();
                        data.addProperty("task_id", info.getId());
                        // Success is always reported as status 200, whatever the server actually
                        // returned.
                        data.addProperty("status_code", 200);
                        data.addProperty("file_path", info.getTargetFilePath());
                        VesselBridgeManager.postEventToFlutter(view, "download_complete", data);
                    }

                    @Override
                    public void onFailed(DownloadInfo info, BaseException e) {
                        super.onFailed(info, e);

                        JsonObject data = new JsonObject();
                        data.addProperty("task_id", info.getId());
                        data.addProperty("err_msg", e.getErrorMessage());
                        VesselBridgeManager.postEventToFlutter(view, "download_fail", data);
                    }

                })
                .download();
    }

    /**
     * 上传文件
     *
     * @param params flutter侧传过来的参数
     * @return 返回任务ID
     */
    public long doUploadFile(final View view, JsonObject params) {
        // A missing fileType defaults to "video", and any value other than "image" is also treated
        // as video.
        String type = GsonUtils.isNotNull(params.get("fileType"))
                ? params.get("fileType").getAsString() : "video"; // 枚举值: image/video

        switch (type) {
            case "image":
                return uploadImage(view, params);
            default:
                return uploadVideo(view, params);

        }
    }
}
