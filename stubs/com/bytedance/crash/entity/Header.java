// Stand-in for the crash SDK's report header: the JSON head of a report. d starts one with the
// app's package and process, c adds the device's build, a the app's version; g, u and v add the
// params, device and extra info an assembly gives (a map's entries, or the value under that name).
package com.bytedance.crash.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

import unnamed.AppInfo5;

public class Header {
    private final JSONObject json = new JSONObject();

    public static Header d(Context context) {
        Header header = new Header();
        header.put("package", context.getPackageName());
        header.put("process_name", AppInfo5.getProcessName());
        return header;
    }

    public static void c(Header header) {
        header.put("os", "Android");
        header.put("os_version", Build.VERSION.RELEASE);
        header.put("device_model", Build.MODEL);
        header.put("device_brand", Build.BRAND);
    }

    public static void a(Header header) {
        Context context = AppInfo5.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            header.put("app_version", info.versionName);
            header.put("version_code", info.versionCode);
        } catch (Exception ignored) {
        }
    }

    public void g(Object params) {
        add("params", params);
    }

    public void u(Object device) {
        add("device", device);
    }

    public void v(Object extra) {
        add("extra", extra);
    }

    public JSONObject j() {
        return json;
    }

    private void add(String name, Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(key, object.opt(key));
            }
        } else {
            put(name, value);
        }
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
