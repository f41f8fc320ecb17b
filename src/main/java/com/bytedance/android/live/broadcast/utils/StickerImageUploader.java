/*
 * Uploads sticker images one at a time through a single shared instance. enqueue puts a task into
 * a bounded list, newest first, and processNext takes the front task, checks that its file exists,
 * and shrinks it on an IO thread. Back on the main thread it posts the result as a multipart JPEG
 * along with the room and user ids. The uploading flag makes sure only one task is in flight:
 * every success, failure or skip clears the flag and calls processNext again, so the chain runs
 * until the list is empty. release breaks the chain by disposing both subscriptions and dropping
 * the queue.
 */
package com.bytedance.android.live.broadcast.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.retrofit2.mime.MultipartTypedOutput;
import com.bytedance.retrofit2.mime.TypedFile;
import com.bytedance.retrofit2.mime.TypedOutput;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import unnamed.AppLogger;
import unnamed.ExtraBaseModel;
import unnamed.RxUtils;
import unnamed.ServiceLocator;

public class StickerImageUploader {

    /**
     * Holds at most 20 waiting tasks; because push inserts at the front and poll removes from the
     * front, the most recently enqueued task is uploaded first.
     */
    public BoundedRecentList<UploadTask> pendingTasks = new BoundedRecentList(20);
    /**
     * Subscription of the running upload request; release disposes it.
     */
    public Disposable uploadDisposable;
    /**
     * Subscription of the running background compression; release disposes it.
     */
    public Disposable compressDisposable;
    /**
     * True from the moment processNext takes a task until that task's upload or compression
     * finishes or is skipped; it blocks a second task from starting in parallel.
     */
    public boolean uploading;

    public static StickerImageUploader getInstance() {
        return StickerImageUploader.InstanceHolder.getInstance();
    }

    /**
     * A task whose filePath is already queued is moved to the front rather than added twice.
     * processNext is a no-op while another task is running, so calling it here only starts work
     * when the uploader is idle.
     */
    public void enqueue(StickerImageUploader.UploadTask task) {
        pendingTasks.push(task);

        if (!pendingTasks.isEmpty()) {
            processNext();
        }
    }

    /**
     * Re-encodes the bitmap as JPEG until the encoded bytes are 300 KB or less, then decodes those
     * bytes back into a new bitmap.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        // 压缩后的字节流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 将位图数据写入到字节流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 质量压缩的开始值
        int quality = 90;
        // 判断压缩后图片的大小
        while (baos.toByteArray().length / 1024 > 300) {
            // The stream is cleared so that each pass measures only the latest encoding. For
            // example, if quality 100 gives 800 KB and 90 gives 400 KB, then 80 gives 250 KB and
            // the loop stops after three encodings.
            baos.reset();
            // 按当前质量重新压缩，每次降低10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // The quality that was just used is lowered by 10 for the next pass; the loop
            // condition is checked against the bytes of the previous encoding.
            quality -= 10;
        }
        // 从字节流对象中读取数据
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // The returned bitmap is rebuilt from the final JPEG bytes, so it carries the reduced
        // quality.
        return BitmapFactory.decodeStream(bais, null, null);
    }

    /**
     * Picks a decode subsample factor from the longer side only: wider images compare width to
     * reqWidth, taller ones compare height to reqHeight, and square images or ones within the
     * bound stay at 1. The division truncates, so a 1800x1200 image with reqWidth 600 gives 3,
     * while a 1500-wide one gives 2.
     */
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;

        if (width > height && width > reqWidth) {
            inSampleSize = (int) ((double) width / (double) reqWidth);
        } else if (width < height && height > reqHeight) {
            inSampleSize = (int) ((double) height / (double) reqHeight);
        }
        return inSampleSize;
    }

    /**
     * Returns the original file when it is under 300 KB. Otherwise it returns a new, smaller JPEG
     * in the app cache directory, or null if writing fails.
     */
    public File compressImageFile(String fileSrc) {
        File file = new File(fileSrc);
        long length = file.length() / 1024;
        // Uses whole kilobytes after integer division, so a file of 307,199 bytes (299 KB) is
        // still returned unchanged.
        if (length < 300) {
            return file;
        }
        // 第一次解析BitmapFactory.Options对象，只解析图片的尺寸
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // 不真正加载到内存，节约内存资源
        opt.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight, which
        // calculateInSampleSize needs before the real decode.
        BitmapFactory.decodeFile(fileSrc, opt);
        // 第二次解析Options，解析图片到内存
        opt.inJustDecodeBounds = false;
        // Limits are 600 wide for landscape and 800 tall for portrait.
        opt.inSampleSize = calculateInSampleSize(opt, 600, 800);
        // 拿到bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(fileSrc, opt);
        // 质量压缩
        Bitmap compressBitmap = compressBitmap(bitmap);
        // 保存压缩后的图片到缓存文件夹
        File saveFile;
        try {
            Context appContext = TTLiveSDK.hostService().appContext().context();
            // A random UUID name keeps each compressed copy from overwriting an earlier one.
            saveFile = new File(appContext.getCacheDir() + File.separator + UUID.randomUUID().toString() + ".jpg");
            FileOutputStream out = new FileOutputStream(saveFile);
            compressBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A null return is handled in startUpload as a compression failure, and the queue
            // moves on.
            return null;
        }
        return saveFile;
    }

    /**
     * After this call no callback from the disposed work should restart the chain, and the next
     * enqueue begins from an empty list.
     */
    public void release() {
        if (compressDisposable != null && !compressDisposable.isDisposed()) {
            compressDisposable.dispose();
        }
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
        }
        pendingTasks.clear();
        uploading = false;
    }

    /**
     * 使用一个定长消息队列，在超出长度后踢除先进入队列的消息
     */
    public static class BoundedRecentList<T> {
        public final List<T> items;
        public final int capacity;

        public BoundedRecentList(int capacity) {
            // The backing list is synchronized, so each single call is thread-safe, but push's
            // remove-then-add sequence is not atomic as a whole.
            this.items = Collections.synchronizedList(new ArrayList(capacity));
            this.capacity = capacity;
        }

        /**
         * The new item replaces any equal entry and always goes to index 0.
         */
        public void push(T item) {
            this.removeExists(item);
            if (this.capacity <= this.items.size()) {
                // When the list is full, the last element, which is the oldest, is dropped to make
                // room.
                this.items.remove(this.capacity - 1);
            }
            this.items.add(0, item);
        }

        public final void removeExists(T item) {
            int idx = this.items.indexOf(item);
            if (idx != -1) {
                this.items.remove(item);
            }
        }

        public void clear() {
            this.items.clear();
        }

        /**
         * Returns null when empty, which processNext treats as the end of the queue.
         */
        public T poll() {
            if (this.items.size() == 0) {
                return null;
            } else {
                return this.items.remove(0);
            }
        }

        public boolean isEmpty() {
            return this.items.size() == 0;
        }
    }

    private File compressTaskFile(StickerImageUploader.UploadTask task) throws Exception {
        return StickerImageUploader.this.compressImageFile(task.filePath);
    }

    /**
     * Runs on the main thread with the compression result; a null file skips the task and advances
     * the queue.
     */
    private void startUpload(StickerImageUploader.UploadTask task, File file) throws Exception {
        if (file == null) {
            AppLogger.log("StickerImageUploader", "compress file fail->" + task.filePath);
            uploading = false;
            processNext();
            return;
        }

        MultipartTypedOutput output = new MultipartTypedOutput();
        // The server receives the image as a multipart part named "data" with type image/jpeg.
        output.addPart("data", new TypedFile("image/jpeg", file));
        // The API is looked up each time through the service locator. The request's success or
        // error callback is what releases the uploading flag for the next task.
        uploadDisposable = ServiceLocator.getInstance()
                .getService(StickerImageUploader.UploadStickerImageApi.class)
                .upload(output, task.roomId, task.userId)
                .compose(RxUtils.createSubject())
                .subscribe((response) -> {
                    StickerImageUploader.this.onUploadSuccess(task, response);
                }, (throwable) -> {
                    StickerImageUploader.this.onUploadError(task, (Throwable) throwable);
                });
    }

    /**
     * The response body is not inspected; any successful response counts as done.
     */
    private void onUploadSuccess(StickerImageUploader.UploadTask task, ExtraBaseModel stickerImageResult) throws Exception {
        AppLogger.log("StickerImageUploader", "upload sticker success pic->" + task.filePath);
        uploading = false;
        processNext();
    }

    /**
     * Reached when compressTaskFile throws on the IO thread; the task is dropped without retry.
     */
    private void onCompressError(StickerImageUploader.UploadTask task, Throwable throwable) throws Exception {
        AppLogger.log("StickerImageUploader", "compress file  throw error->" + task.filePath);
        uploading = false;
        processNext();
    }

    /**
     * A failed upload is logged and dropped without retry.
     */
    private void onUploadError(StickerImageUploader.UploadTask task, Throwable throwable) throws Exception {
        AppLogger.log("StickerImageUploader", "upload sticker fail pic->" + task.filePath);
        uploading = false;
        processNext();
    }

    /**
     * Has no effect while a task is in flight. Otherwise it claims the flag first, then polls, so
     * an empty queue or a missing file releases the flag again.
     */
    public final void processNext() {
        if (uploading) {
            return;
        }
        uploading = true;
        StickerImageUploader.UploadTask task = (StickerImageUploader.UploadTask) pendingTasks.poll();
        if (task == null) {
            uploading = false;
            return;
        }

        // Tasks whose file no longer exists are skipped, and the next one is tried straight away
        // by recursion.
        if (!new File(task.filePath).exists()) {
            uploading = false;
            processNext();
            return;
        }

        // subscribeOn puts the compression on the IO scheduler, and observeOn delivers the result,
        // or the error, on the main thread where startUpload and the flag updates run.
        compressDisposable = Flowable.fromCallable(
                () -> StickerImageUploader.this.compressTaskFile(task)
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                        (file) -> {
                            StickerImageUploader.this.startUpload(task, file);
                        },
                        (throwable) -> StickerImageUploader.this.onCompressError(task, throwable)
                );
    }

    /**
     * Describes one upload; the id argument is not stored.
     */
    public static class UploadTask {
        public String filePath;
        public long roomId = 0;
        public long userId = 0;

        public UploadTask(String id, String filePath, long roomId, long userId) {
            this.filePath = filePath;
            this.roomId = roomId;
            this.userId = userId;
        }

        /**
         * Two tasks are equal whenever their file paths match, whatever their room or user ids;
         * BoundedRecentList relies on this to drop duplicates.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof StickerImageUploader.UploadTask) {
                return TextUtils.equals(((StickerImageUploader.UploadTask) obj).filePath, filePath);
            } else {
                return false;
            }
        }
    }

    public StickerImageUploader() {

    }

    /**
     * The instance is created when this holder class is first loaded.
     */
    public static class InstanceHolder {

        public static StickerImageUploader instance = new StickerImageUploader();

        public static StickerImageUploader getInstance() {
            return instance;
        }
    }

    /**
     * The body goes in the POST request, and the room and user ids are sent as query parameters.
     */
    public interface UploadStickerImageApi {
        @POST("/webcast/review/upload_green_screen/")
        Single<ExtraBaseModel<Object>> upload(@Body TypedOutput body, @Query("room_id") long roomId, @Query("user_id") long userId);
    }
}
