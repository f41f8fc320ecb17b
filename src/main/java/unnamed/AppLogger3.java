/*
 * Singleton logger that hands messages to Logger3 under the tag "<appId>-<TAG>", reading the app
 * id from AppHolder.CrashReporterHolder on each call. The message lambda is invoked here, before
 * Logger3 is called, so it always runs. Five methods append the location that called them through
 * buildLogWithStack. The two Caller methods append up to three locations through buildCallerLog.
 * Both builders count stack frames from themselves, so adding a wrapper method shifts every index.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * 日志记录器，在日志内容后附加调用位置。
 */
public final class AppLogger3 {
  public static final AppLogger3 INSTANCE = new AppLogger3();

  public final void logVerbose(String TAG, Function0<String> log) {
    Intrinsics.checkNotNullParameter(TAG, "TAG");
    Intrinsics.checkNotNullParameter(log, "log");
    Logger3.verbose(AppHolder.CrashReporterHolder.get().getAppId() + "-" + TAG, buildLogWithStack(log));
  }

  /**
   * 打印调试类型日志
   *
   * @param TAG 日志标签
   * @param log 日志内容
   */
  public final void logDebug(String TAG, Function0<String> log) {
    Intrinsics.checkNotNullParameter(TAG, "TAG");
    Intrinsics.checkNotNullParameter(log, "log");
    Logger3.debug(AppHolder.CrashReporterHolder.get().getAppId() + "-" + TAG, buildLogWithStack(log));
  }

  /**
   * 打印调试类型日志，且仅打印调用者的堆栈
   */
  public final void logDebugCaller(String TAG, Function0<String> log){
    Intrinsics.checkNotNullParameter(TAG, "TAG");
    Intrinsics.checkNotNullParameter(log, "log");
    Logger3.debug(AppHolder.CrashReporterHolder.get().getAppId() + "-" + TAG, buildCallerLog(log, 3));
  }

  /**
   * Logs at info level with the caller's stack only, as logDebugCaller does at debug level.
   */
  public final void logInfoCaller(String TAG, Function0<String> log) {
    Intrinsics.checkNotNullParameter(TAG, "TAG");
    Intrinsics.checkNotNullParameter(log, "log");
    Logger3.info(AppHolder.CrashReporterHolder.get().getAppId() + "-" + TAG, buildCallerLog(log, 3));
  }

  /**
   * 打印一般信息
   *
   * @param TAG 日志标签
   * @param log 日志内容
   */
  public final void logInfo(String TAG, Function0<String> log) {
    Intrinsics.checkNotNullParameter(TAG, "TAG");
    Intrinsics.checkNotNullParameter(log, "log");
    Logger3.info(AppHolder.CrashReporterHolder.get().getAppId() + "-" + TAG, buildLogWithStack(log));
  }

  /**
   * 打印警告类型日志
   *
   * @param TAG 日志标签
   * @param log 日志内容
   */
  public final void logWarning(String TAG, Function0<String> log) {
    Intrinsics.checkNotNullParameter(TAG, "TAG");
    Intrinsics.checkNotNullParameter(log, "log");
    Logger3.warning(AppHolder.CrashReporterHolder.get().getAppId() + "-" + TAG, buildLogWithStack(log));
  }

  /**
   * 打印错误类型日志
   *
   * @param TAG 日志标签
   * @param e   错误对象
   */
  public final void logError(String TAG, Throwable e) {
    Intrinsics.checkNotNullParameter(TAG, "TAG");
    // Logs the throwable with an empty message and no caller location, unlike the other levels.
    Logger3.error(AppHolder.CrashReporterHolder.get().getAppId() + "-" + TAG, "", e);
  }

  /**
   * 打印一定错误类型日志
   *
   * @param TAG 日志标签
   * @param t   错误对象
   * @param log 日志内容
   */
  public final void logErrorWithThrowable(String TAG, Throwable t, Function0<String> log) {
    Intrinsics.checkNotNullParameter(TAG, "TAG");
    Intrinsics.checkNotNullParameter(t, "t");
    Intrinsics.checkNotNullParameter(log, "log");
    Logger3.error(AppHolder.CrashReporterHolder.get().getAppId() + "-" + TAG, buildLogWithStack(log), t);
  }

  /**
   * 构建包含方法堆栈的日志输出。
   *
   * @param log 日志内容
   * @return 返回包括方法堆栈的日志
   */
  public final String buildLogWithStack(Function0<String> log) {
    Intrinsics.checkNotNullParameter(log, "log");
    // Frame 0 is this method, frame 1 the log method that called it and frame 2 that method's
    // caller, which is the location appended below; calling this method directly reports its
    // caller's caller instead.
    StackTraceElement[] stacks = new Throwable().getStackTrace();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(log.invoke());
    stringBuilder.append(" (");
    Intrinsics.checkNotNullExpressionValue(stacks, "stacks");
    stringBuilder.append(formatCallerLocation(stacks, 2));
    stringBuilder.append(")");
    // 如果调用经过 LiveData，则跳过 LiveData 内部的堆栈，找到其外部调用者
    if(StringsKt.contains(formatCallerLocation(
            stacks, 4),
                    "LiveData",
                    false)) {
      // Walks on from frame 4 until a file name lacks "LiveData". For example, if frames 4 and 5
      // are LiveData.java, nextCaller ends at 5 and frame 6 is appended. An index past the end
      // yields "", which stops the loop.
      int nextCaller = 3;
      while(StringsKt.contains(formatCallerLocation(stacks, nextCaller + 1), "LiveData", false)) {
        nextCaller++;
      }
      stringBuilder.append(" - (" + formatCallerLocation(stacks, nextCaller + 1) + ")");
    }
    return stringBuilder.toString();
  }

  /**
   * 仅生成调用者的方法堆栈
   *
   * @param log 日志内容
   * @return 返回调用方法堆栈
   */
  public final String buildCallerLog(Function0<String> log, int maxUnwrapCount) {
    // Locations start at frame 2, the caller of the Caller log method, as in buildLogWithStack.
    StackTraceElement[] stacks = new Throwable().getStackTrace();
    Intrinsics.checkNotNullExpressionValue(stacks, "stacks");
    String result = log.invoke();
    int methodCount = 0;
    int idx = 0;
    for (StackTraceElement stack : stacks) {
      // 达到最大层数后不再追加
      if (methodCount == maxUnwrapCount) break;
      String location = formatCallerLocation(stacks, idx + 2);
      // Frames with no file name format as "null:<line>"; they are skipped and do not count toward
      // maxUnwrapCount.
      if (!StringsKt.startsWith(location, "null:", false)) {
        // The separator follows idx, not methodCount. Three kept frames read "msg (A.java:10) -
        // (B.java:20) - (C.java:30)".
        String str = idx == 0 ? "" : " -";
        result += str + " (" + location + ")";
        methodCount += 1;
      }
      idx++;
    }
    return result;
  }

  /**
   * 格式化调用者的信息
   *
   * @param stacks 调用堆栈的数组
   * @param countOfStacks 堆栈深度
   * @return 格式化的调用者信息
   */
  public final String formatCallerLocation(StackTraceElement[] stacks, int countOfStacks) {
    // Returns "" for an index past the end; otherwise "File.java:line", with "null" for a missing
    // file name.
    return stacks.length <= countOfStacks ? "" : stacks[countOfStacks].getFileName() + ":" + stacks[countOfStacks].getLineNumber();
  }
}
