/*
 * Reads the device's connectivity state through the Android ConnectivityManager and
 * TelephonyManager system services and reports it as a boolean, a NetworkType, a lowercase label
 * or an IPv4 address string. getNetworkType does the classification, and getNetworkAccessType and
 * isWifi build on it. The availability checks and the address lookup query the system on their
 * own. Each method returns a fallback value instead of throwing, and no state is kept between
 * calls.
 */
package com.bytedance.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class NetworkUtils {
   /**
    * Categories reported by getNetworkType and labelled by getNetworkTypeName; NONE has no label.
    */
   public enum NetworkType {
      NONE,
      MOBILE,
      _2G,
      _3G,
      WIFI,
      _4G,
      _5G
   }

   /**
    * True only when the service exists, an active network is reported and it is available; a
    * missing service, no active network or any exception gives false.
    */
   public static boolean isNetworkAvailable(Context context) {
      boolean unavailable = false;

      boolean available;
      try {
         ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
         if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            available = unavailable;
            if (info == null) {
               return available;
            }

            available = unavailable;
            if (info.isAvailable()) {
               available = true;
            }
         } else {
            available = unavailable;
         }
      } catch (Exception e) {
         available = unavailable;
         return available;
      }

      return available;
   }

   /**
    * NONE reaches the default branch, and a null argument makes the enum switch throw; both return
    * the empty string.
    */
   public static String getNetworkTypeName(NetworkType networkType) {
      String result = "";

      try {
         switch (networkType) {
            case WIFI:
               return "wifi";
            case _2G:
               return "2g";
            case _3G:
               return "3g";
            case _4G:
               return "4g";
            case MOBILE:
               return "mobile";
            case _5G:
               return "5g";
            default:
               return result;
         }
      } catch (Exception e) {
         return result;
      }
   }

   /**
    * No service, or no available active network, gives NONE; type 1 gives WIFI, and type 0 is
    * refined by the telephony code. Any other type gives MOBILE, and so does any Throwable, such
    * as a failure when the phone service is null.
    */
   public static NetworkType getNetworkType(Context context) {
      try {
         ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
         if (manager == null) {
            return NetworkType.NONE;
         }

         NetworkInfo info = manager.getActiveNetworkInfo();
         if (info != null && info.isAvailable()) {
            int type = info.getType();
            if (1 == type) {
               return NetworkType.WIFI;
            }

            if (type == 0) {
               // TelephonyManager network type codes
               int networkType = ((TelephonyManager)context.getSystemService("phone")).getNetworkType();
               // _2G is never returned from here. Codes not listed fall through to MOBILE.
               switch (networkType) {
                  case 3:
                  case 5:
                  case 6:
                  case 8:
                  case 9:
                  case 10:
                  case 12:
                  case 14:
                  case 15:
                     return NetworkType._3G;
                  case 13:
                     return NetworkType._4G;
                  case 20:
                     return NetworkType._5G;
                  default:
                     return NetworkType.MOBILE;
               }
            }

            return NetworkType.MOBILE;
         }

         return NetworkType.NONE;
      } catch (Throwable e) {
         return NetworkType.MOBILE;
      }
   }

   /**
    * Example: on Wi-Fi this gives "wifi", and with no available network NONE maps to "".
    */
   public static String getNetworkAccessType(Context context) {
      return getNetworkTypeName(getNetworkType(context));
   }

   /**
    * A failure inside getNetworkType reports MOBILE, so it yields false here.
    */
   public static boolean isWifi(Context context) {
      return NetworkType.WIFI == getNetworkType(context);
   }

   /**
    * Like isNetworkAvailable, but the active network must also be connected.
    */
   public static boolean isNetworkConnected(Context context) {
      try {
         ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
         // Unlike isNetworkAvailable, this requires isConnected, and any exception gives false.
         NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
         return info != null && info.isConnected();
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * The first non-loopback IPv4 address of the device's interfaces, or null when there is none.
    */
   public static String getIpAddress(Context context) {
      try {
         // Interfaces and addresses are visited in the order the system lists them, and the first
         // match wins. Loopback and IPv6 addresses are skipped, and any exception during
         // enumeration gives null.
         for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
               if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                  return address.getHostAddress();
               }
            }
         }
      } catch (Exception e) {
         return null;
      }
      return null;
   }
}
