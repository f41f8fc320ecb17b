package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkUtils2 {
   /**
    * True only when an active network exists and reports itself available. A missing service, no
    * active network or any exception gives false.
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
    * Types without a case, including NONE, map to an empty string. A null argument also ends up as
    * an empty string through the catch.
    */
   public static String networkTypeToString(NetworkUtils.NetworkType networkType) {
      String result = "";

      try {
         switch (networkType) {
            case WIFI:
               return "wifi";
            case MOBILE_2G:
               return "2g";
            case MOBILE_3G:
               return "3g";
            case MOBILE_4G:
               return "4g";
            case MOBILE:
               return "mobile";
            case MOBILE_5G:
               return "5g";
            default:
               return result;
         }
      } catch (Exception e) {
         return result;
      }
   }

   /**
    * Any Throwable, such as a missing phone service, is reported as MOBILE rather than NONE.
    */
   public static NetworkUtils.NetworkType detectNetworkType(Context context) {
      try {
         ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
         if (manager == null) {
            return NetworkUtils.NetworkType.NONE;
         }

         NetworkInfo info = manager.getActiveNetworkInfo();
         if (info != null && info.isAvailable()) {
            int type = info.getType();
            // Type 1 is ConnectivityManager.TYPE_WIFI, and type 0 below is TYPE_MOBILE.
            if (1 == type) {
               return NetworkUtils.NetworkType.WIFI;
            }

            if (type == 0) {
               // TelephonyManager network type codes
               int networkType = ((TelephonyManager)context.getSystemService("phone")).getNetworkType();
               // MOBILE_2G is never returned from here. Codes not listed fall through to MOBILE.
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
                     return NetworkUtils.NetworkType.MOBILE_3G;
                  case 13:
                     return NetworkUtils.NetworkType.MOBILE_4G;
                  case 20:
                     return NetworkUtils.NetworkType.MOBILE_5G;
                  default:
                     return NetworkUtils.NetworkType.MOBILE;
               }
            }

            return NetworkUtils.NetworkType.MOBILE;
         }

         return NetworkUtils.NetworkType.NONE;
      } catch (Throwable e) {
         return NetworkUtils.NetworkType.MOBILE;
      }
   }

   public static String getNetworkType2(Context context) {
      return networkTypeToString(detectNetworkType(context));
   }

   public static boolean isWifiConnected() {
      // Uses the app-wide context, so it can be called without a caller context.
      return "wifi".equals(getNetworkType2(AppInfo5.getContext()));
   }
}
