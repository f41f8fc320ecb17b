/*
 * Defines a leveled logging sink that takes a non-null tag and message at debug, verbose, info,
 * warning and error levels. The error level has an overload that also takes a nullable Throwable.
 */
package com.bytedance.bytewebview.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ILogger {

    void d(@NonNull String tag, @NonNull String msg);

    void v(@NonNull String tag, @NonNull String msg);

    void i(@NonNull String tag, @NonNull String msg);

    void w(@NonNull String tag, @NonNull String msg);

    void e(@NonNull String tag, @NonNull String msg, @Nullable Throwable e);

    void e(@NonNull String tag, @NonNull String msg);

}
