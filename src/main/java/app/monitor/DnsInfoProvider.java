package app.monitor;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import org.json.JSONArray;

import unnamed.AppContextHolder;

/**
 * DNS解析信息
 */
public final class DnsInfoProvider extends CallRouter.Handler2 {
    @Override
    public Object call(int cmd, long args, String stringArg, Object objectArg) throws Throwable {
        JSONArray jSONArray = new JSONArray();
        Context context = AppContextHolder.getInstance().getContext().getApplicationContext();
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            int dns1 = dhcpInfo.dns1;
            StringBuilder dnsInfo = new StringBuilder();
            dnsInfo.append(dns1 & 0xFF);
            dnsInfo.append((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
            dnsInfo.append(dns1 >> 8 & 0xFF);
            dnsInfo.append((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
            dnsInfo.append(dns1 >> 16 & 0xFF);
            dnsInfo.append((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
            dnsInfo.append(dns1 >> 24 & 0xFF);
            jSONArray.put(dnsInfo.toString());
            int dns2 = dhcpInfo.dns2;
            dnsInfo.setLength(0);
            dnsInfo.append(dns2 & 0xFF);
            dnsInfo.append((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
            dnsInfo.append(dns2 >> 8 & 0xFF);
            dnsInfo.append((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
            dnsInfo.append(dns2 >> 16 & 0xFF);
            dnsInfo.append((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
            dnsInfo.append(dns2 >> 24 & 0xFF);
            jSONArray.put(dnsInfo.toString());
        } catch (Throwable error) {
            String message = (String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{});
        }
        return jSONArray.toString();
    }
}
