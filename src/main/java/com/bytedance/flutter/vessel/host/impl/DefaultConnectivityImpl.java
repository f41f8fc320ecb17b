/*
 * Tracks the device's network connection and reports changes to Flutter through the bridge. The
 * constructor registers a receiver for connectivity and Wi-Fi broadcasts on the application
 * context. Each broadcast re-runs checkConnectivity, which sorts the active network into wifi,
 * mobile or none and stores that ordinal. setNetworkType posts a "Connectivity.typeChanged" event
 * only when the stored ordinal changes, so repeated broadcasts with the same state send nothing. A
 * separate static path grades mobile links by generation, with a reflective NR check on API 28 and
 * above.
 */
package com.bytedance.flutter.vessel.host.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.bytedance.flutter.vessel.bridge.VesselBridgeManager;
import com.bytedance.flutter.vessel.host.api.device.IHostConnectivityService;

import java.lang.reflect.Method;

import com.google.gson.JsonObject;

public class DefaultConnectivityImpl implements IHostConnectivityService {

    /**
     * The ordinals of these constants (wifi 0, mobile 1, none 2) are the ints returned by
     * checkConnectivity and sent in events, so reordering them changes the values Flutter
     * receives.
     */
    public enum ConnectivityResult {
        wifi,
        mobile,
        none
    }

    public enum NetworkType {
        UNKNOWN(-1),
        NONE(0),
        WIFI(1),
        MOBILE_2G(2),
        MOBILE_3G(3),
        MOBILE_4G(4),
        MOBILE_5G(5);

        public int getValue() {
            return nativeInt;
        }

        /**
         * The value is set explicitly rather than taken from the ordinal: UNKNOWN is -1, so each
         * value is one less than its constant's ordinal.
         */
        public final int nativeInt;

        NetworkType(int nativeInt) {
            this.nativeInt = nativeInt;
        }

    }

    // WiMAX 和以太网按 wifi 处理
    private static ConnectivityResult getNetworkType(int type) {
        // Any type not listed here, even a connected one, maps to none.
        switch (type) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
                return ConnectivityResult.mobile;
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_WIMAX:
            case ConnectivityManager.TYPE_ETHERNET:
                return ConnectivityResult.wifi;
            default:
                return ConnectivityResult.none;
        }
    }

    /**
     * Unlike checkConnectivity, this tests isAvailable rather than isConnected. Any Throwable
     * raised while querying the services ends at NONE below.
     */
    public static NetworkType getNetworkType(Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                int type = info.getType();
                if (ConnectivityManager.TYPE_WIFI == type) {
                    return NetworkType.WIFI;
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    int networkTypeN = telephonyManager.getNetworkType();
                    switch (networkTypeN) {
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            return NetworkType.MOBILE_3G;

                        // 尝试识别 5G 网络, 兼容非 5G 编译环境
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            // LTE is promoted to 5G only when the API level is at least 28 and the
                            // reflective check reports NR connected. For example, LTE on API 27
                            // gives MOBILE_4G without any reflection.
                            if (Build.VERSION.SDK_INT >= 28) {
                                // NetworkRegistrationInfo.NR_STATE_CONNECTED
                                if (isNRConnected(telephonyManager)) {
                                    return NetworkType.MOBILE_5G;
                                }
                            }
                            return NetworkType.MOBILE_4G;

                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                        case 19: // name: TelephonyManager.NETWORK_TYPE_LTE_CA, 4G 载波聚合
                            return NetworkType.MOBILE_4G;

                        case 20: // name: TelephonyManager.NETWORK_TYPE_NR
                            return NetworkType.MOBILE_5G;

                        case TelephonyManager.NETWORK_TYPE_GSM:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        // The default branch also catches every code not listed, including
                        // NETWORK_TYPE_UNKNOWN, so an unrecognised generation reads as 2G.
                        default:
                            return NetworkType.MOBILE_2G;
                    }
                } else {
                    return NetworkType.UNKNOWN;
                }
            } else {
                return NetworkType.NONE;
            }
        } catch (Throwable e) {
        }
        return NetworkType.NONE;
    }

    private static boolean isNRConnected(TelephonyManager telephonyManager) {
        try {
            // getServiceState is called by reflection. The returned object's own declared methods
            // are then scanned for getNrStatus or getNrState, and the first match is used.
            // getDeclaredMethods does not search superclasses. If no match is found, or any
            // reflective step throws, the result is false and the caller falls back to 4G.
            Object info = telephonyManager.getClass().getDeclaredMethod("getServiceState").invoke(telephonyManager);
            Method method;
            for (Method temp : info.getClass().getDeclaredMethods()) {
                if (temp.getName().equals("getNrStatus") || temp.getName().equals("getNrState")) {
                    method = temp;
                    method.setAccessible(true);
                    int status = (Integer) method.invoke(info);
                    // NetworkRegistrationInfo.NR_STATE_CONNECTED
                    return status == 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private final ConnectivityManager mConnectivityManager;
    private final Context mContext;
    /**
     * Holds the last reported ConnectivityResult ordinal and starts at none, so a first check that
     * also finds none posts no event.
     */
    private int mNetworkType = ConnectivityResult.none.ordinal();
    /**
     * Set only in registerReceiver, and it keeps a second call from adding another receiver.
     */
    private boolean mIsReceiverRegisted = false;
    private final WifiManager mWifiManager;

    /**
     * This is an inner, non-static class so that its callback can reach this instance's
     * checkConnectivity and setNetworkType.
     */
    public class NetworkConnectChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                    || WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())
                    || WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // checkConnectivity already stores and posts the new value, so this outer
                // setNetworkType call finds no change and sends nothing.
                setNetworkType(checkConnectivity());
            }
        }
    }

    public DefaultConnectivityImpl(Context context) {
        super();
        this.mContext = context;
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Each instance registers its own receiver as soon as it is constructed.
        registerReceiver(context);
    }

    private void registerReceiver(Context context) {
        if (mIsReceiverRegisted || context == null) return;
        IntentFilter filters = new IntentFilter();
        filters.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filters.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filters.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        BroadcastReceiver receiver = new NetworkConnectChangeReceiver();
        // The receiver is registered on the application context rather than on the context passed
        // in.
        context.getApplicationContext().registerReceiver(receiver, filters);
        mIsReceiverRegisted = true;
    }

    private void setNetworkType(int networkType) {
        // A change is posted only when the ordinal differs. For example, two broadcasts that both
        // resolve to wifi (0) produce a single event.
        if (mNetworkType != networkType) {
            mNetworkType = networkType;
            JsonObject eventData = new JsonObject();
            eventData.addProperty("type", networkType);
            VesselBridgeManager.postEventToFlutter(null, "Connectivity.typeChanged", eventData);
        }
    }

    @Override
    public int checkConnectivity() {
        ConnectivityResult r = ConnectivityResult.none;
        try {
            NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
            // A network that is present but not yet connected is reported as none.
            if (info != null && info.isConnected()) {
                r = getNetworkType(info.getType());
            }
        } catch (Exception e) {

        }
        // Every call publishes any change as a side effect, so direct callers can trigger the
        // Flutter event as well as the receiver.
        setNetworkType(r.ordinal());
        return r.ordinal();
    }

    @Override
    public String getWifiName() {
        WifiInfo wifiInfo = mWifiManager != null ? mWifiManager.getConnectionInfo() : null;
        if (wifiInfo != null) {
            String ssid = wifiInfo.getSSID();
            if (ssid != null) {
                // When the SSID comes back as this placeholder, the connection state of the Wi-Fi
                // network decides the message: connected gives "no permission.", otherwise "wifi
                // is not connected.".
                if ("<unknown ssid>".equals(ssid)) {
                    return mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected() ? "no permission." : "wifi is not connected.";
                } else {
                    // getSSID may wrap the name in double quotes, and they are stripped here, so
                    // "\"Office\"" becomes Office.
                    return ssid.replaceAll("\"", "");
                }
            }
        }
        // Returns null when there is no Wi-Fi manager, no connection info or no SSID.
        return null;
    }
}
