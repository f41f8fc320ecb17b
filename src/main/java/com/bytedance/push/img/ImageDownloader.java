/*
 * Declares a bitmap download for an image request, annotated to run on a worker thread and allowed
 * to return null.
 */
package com.bytedance.push.img;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import unnamed.ImageRequest;

public interface ImageDownloader {
    @Nullable
    @WorkerThread
    Bitmap downloadImage(@NonNull ImageRequest request);
}
