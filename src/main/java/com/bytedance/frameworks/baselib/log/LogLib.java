/*
 * Holds a process-wide, replaceable network-availability check, plus helpers that flush the log
 * manager and encode text as UTF-8.
 */
package com.bytedance.frameworks.baselib.log;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import unnamed.LogManager;

public final class LogLib {
  /**
   * Until setDelegate installs another delegate, this default always reports no network.
   */
  public static ILogDelegate delegate = new DefaultLogDelegate();
  
  public static boolean initialized = false;
  
  public static boolean checkNetworkAvailable(Context context) {
    return delegate.isNetworkAvailable(context);
  }
  
  public static void flushLogs(Context context) {
    try {
      // Any exception from flushing is swallowed, so callers get no failure signal.
      LogManager.getInstance(context).flush(null, 0, 0L);
    } catch (Exception exception) {}
  }
  
  /**
   * Only the first call has any effect: it installs a non-null delegate and then locks out later
   * changes, so a first call with null keeps the default for good.
   */
  public static void setDelegate(ILogDelegate logDelegate) {
    if (initialized)
      return; 
    if (logDelegate != null)
      delegate = logDelegate; 
    initialized = true;
  }
  
  public static byte[] toUtf8Bytes(String text) {
    byte[] bytes;
    try {
      // Null or empty text yields null rather than an empty array: "" gives null, while "a" gives
      // one byte.
      if (text != null && text.length() > 0) {
        bytes = text.getBytes("UTF-8");
      } else {
        bytes = null;
      } 
    } catch (UnsupportedEncodingException unsupportedEncodingException) {
      // Only reached if UTF-8 is unsupported. text is non-null here, and the platform
      // charset is used instead.
      bytes = text.getBytes();
    } 
    return bytes;
  }
  
  public interface ILogDelegate {
    boolean isNetworkAvailable(Context context);
  }
  
  public static class DefaultLogDelegate implements ILogDelegate {
    @Override
    public boolean isNetworkAvailable(Context context) {
      return false;
    }
  }
}
