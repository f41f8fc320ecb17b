/*
 * Static helpers for logging: a network check routed through a delegate that can be set once, a
 * flush of LogManager, and conversion of a string to UTF-8 bytes.
 */
package com.bytedance.frameworks.baselib.log;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import unnamed.LogManager;

public final class LogLib {
  /**
   * Until setDelegate replaces it, the network is always reported as unavailable.
   */
  public static ILogDelegate delegate = new DefaultLogDelegate();
  
  public static boolean initialized = false;
  
  public static boolean checkNetworkAvailable(Context paramContext) {
    return delegate.isNetworkAvailable(paramContext);
  }
  
  public static void flushLogs(Context paramContext) {
    try {
      // Flush failures are swallowed.
      LogManager.getInstance(paramContext).flush(null, 0, 0L);
    } catch (Exception exception) {}
  }
  
  /**
   * Only the first call has any effect; a null delegate keeps the default but still locks out
   * later calls.
   */
  public static void setDelegate(ILogDelegate paramILogDelegate) {
    if (initialized)
      return; 
    if (paramILogDelegate != null)
      delegate = paramILogDelegate; 
    initialized = true;
  }
  
  public static byte[] toUtf8Bytes(String paramString) {
    byte[] arrayOfByte;
    try {
      // Null or empty input yields null rather than an empty array.
      if (paramString != null && paramString.length() > 0) {
        arrayOfByte = paramString.getBytes("UTF-8");
      } else {
        arrayOfByte = null;
      } 
    } catch (UnsupportedEncodingException unsupportedEncodingException) {
      // Falls back to the platform default charset.
      arrayOfByte = paramString.getBytes();
    } 
    return arrayOfByte;
  }
  
  public interface ILogDelegate {
    boolean isNetworkAvailable(Context param1Context);
  }
  
  public static class DefaultLogDelegate implements ILogDelegate {
    @Override
    public boolean isNetworkAvailable(Context param1Context) {
      return false;
    }
  }
}
