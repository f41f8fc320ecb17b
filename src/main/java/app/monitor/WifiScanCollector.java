package app.monitor;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WifiScanCollector {

    /**
     * 获取附近十个Wi-Fi的SSID和BSSID
     *
     * @param ctx context
     * @return [{"SSID","BSSID"},{"SSID","BSSID"}, ...]
     */
    public static String collectScanResults(Context ctx) {
        JSONArray jArray = new JSONArray();
        String sValues = null;
        List<?> scanResult = null;

        if (ctx == null)
            return jArray.toString();
        try {
            WifiManager wifiManager = (WifiManager) ctx.getSystemService("wifi");

            Method m = wifiManager.getClass().getDeclaredMethod(new String(ActivityFinder.hexStringToBytes("")));
            if (m != null) {
                scanResult = (List<?>) m.invoke(wifiManager);
            }
            if (scanResult != null && scanResult.size() > 0) {
                Collections.sort(scanResult,new ScanLevelComparator());
                for (int i = 0; i < scanResult.size() && i < 10; i++) {
                    JSONObject row;
                    try {
                        row = new JSONObject();
                        row.put("ss", StringSanitizer.sanitize(((ScanResult) scanResult.get(i)).SSID));
                        row.put("", StringSanitizer.sanitize(((ScanResult) scanResult.get(i)).BSSID));
                        jArray.put(row);
                    } catch (JSONException ex) {}
                }
                sValues = jArray.toString();
            }
        } catch (Throwable ex) {}

        if (sValues == null)
            sValues = "[]";

        return sValues.trim();
    }

    public static class ScanLevelComparator implements Comparator<Object> {
        @Override
        public final int compare(Object paramObject1, Object paramObject2) {
            int i = Math.abs(((ScanResult) paramObject1).level);
            int j = Math.abs(((ScanResult) paramObject2).level);
            return (i > j) ? 1 : (i == j) ? 0 : -1;
        }
    }
}
